package com.melvator.copykeyboard.Function;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvator.copykeyboard.R;

/**
 * Fragment swaps that tag each fragment with its class name, so only one back stack entry and
 * lookup exist per fragment class.
 */
public class FragmentMethod {



    /**
     * Replaces with no back stack entry, so Back cannot return to the replaced fragment.
     */
    public static void replaceFragment(int location, FragmentManager fragmentManager, Fragment fragment){

        String fra_tag = fragment.getClass().getName();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open,R.anim.fragment_close,R.anim.fragment_open,R.anim.fragment_close);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.replace(location, fragment, fra_tag);
        ft.commit();
    }

    public static void replaceFragmentwithbackstack(int location, FragmentManager fragmentManager, Fragment fragment){
        String fra_tag = fragment.getClass().getName();
        // If an entry for this class is on the back stack, popping back to it reuses that one and
        // the new instance is discarded; otherwise a tagged fragment already present also blocks a
        // second copy.
        if(!fragmentManager.popBackStackImmediate(fra_tag, 0) && (fragmentManager.findFragmentByTag(fra_tag) == null)) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.fragment_open,R.anim.fragment_close,R.anim.fragment_open,R.anim.fragment_close);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.replace(location, fragment, fra_tag);
            ft.addToBackStack(fra_tag);
            ft.commit();
        }
    }

    public static void replaceFragmentwithbackstackwithoutcontrol(int location, FragmentManager fragmentManager, Fragment fragment){
        String fra_tag = fragment.getClass().getName();
        // Pops any existing entry of this class, and those above it, first, then always adds the
        // new instance, so the class appears once on top of the back stack.
        fragmentManager.popBackStackImmediate(fra_tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open,R.anim.fragment_close,R.anim.fragment_open,R.anim.fragment_close);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.replace(location, fragment, fra_tag);
        ft.addToBackStack(fra_tag);
        ft.commit();
    }



    public static void replaceFragmentwithbackstackwithonedata(int location, FragmentManager fragmentManager, Fragment fragment, String key, String data){
        String fra_tag = fragment.getClass().getName();
        Bundle args = new Bundle();
        // Empty-string concatenation turns a null key into the key "null".
        args.putString(""+key,data);
        fragment.setArguments(args);
        // Arguments are set before the pop and replace, so the fragment has its data when it is
        // created; the pop also takes out an older entry of this class with its old data.
        fragmentManager.popBackStackImmediate(fra_tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open,R.anim.fragment_close,R.anim.fragment_open,R.anim.fragment_close);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.replace(location, fragment, fra_tag);
        ft.addToBackStack(fra_tag);
        ft.commit();
    }

}
