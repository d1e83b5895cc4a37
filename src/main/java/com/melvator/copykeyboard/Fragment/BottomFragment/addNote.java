/*
 * Lets the user type a note, saves it under a random UUID through SharedPrefencesMethod, refreshes
 * the noteList fragment and closes itself by popping the back stack. onCreateView inflates the
 * layout, wires the views and click handlers, then sets up a banner and an interstitial ad.
 * saveText reads that interstitial, so it relies on setAdmob having run first. Until the rate flag
 * is stored, saving opens a rating dialog instead of closing straight away. Non-premium users get
 * ads.
 */
package com.melvator.copykeyboard.Fragment.BottomFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.R;

import java.util.UUID;

public class addNote extends Fragment {

    private View view;

    private FragmentManager supportFragmentManager;

    private noteList noteList;

    private EditText addword_edittext;
    /**
     * Created in setAdmob during onCreateView, so it exists before the save button can be pressed;
     * saveText calls isLoaded on it.
     */
    public InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bot_addnote, container, false);
        initUI();
        setAdmob();
        return view;
    }

    private void initUI() {
        //find UI
        addword_edittext=view.findViewById(R.id.addword_edittext);
        // Focusing first and then forcing the keyboard open puts the cursor in the note field. The
        // same toggle call is reused later to close the keyboard, because toggleSoftInput flips
        // its current state.
        addword_edittext.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);




        //get noteList instance
        supportFragmentManager=getActivity().getSupportFragmentManager();
        // Looked up by its class name as tag; saveText and the dialog buttons call into this
        // reference, so the note list must already be registered under that tag.
        noteList = (noteList) supportFragmentManager .findFragmentByTag(noteList.class.getName());
        initClickListener();
    }

    private void initClickListener() {
        view.findViewById(R.id.addword_close).setOnClickListener(v -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            // Leaves without saving; popBackStackImmediate removes this fragment at once rather
            // than on a later frame.
            getActivity().getSupportFragmentManager().popBackStackImmediate();

        });


        //add text
        view.findViewById(R.id.bot_addword_save).setOnClickListener(v1 -> {
            //get text from edittext
            String word=addword_edittext.getText().toString().trim();
            //check empty or not
            if (!TextUtils.isEmpty(word)){
                //if not empty save here
                saveText(word);
            }else{
                //if text empty warning user
                Method.showsnackbar(v1,getString(R.string.fillAllPlace));
            }
        });
    }

    /**
     * Example: typing "  hello " stores a note with a fresh UUID and the text "hello", since the
     * caller trims and rejects empty input. Each save makes a new id, so saving the same text
     * twice gives two notes.
     */
    private void saveText(String word) {
        //generate note instance
        Note note=new Note(UUID.randomUUID().toString(),word);

        //add note to shared Preferences
        SharedPrefencesMethod.addNote(getContext(),note);

        //refresh notelist fragment
        noteList.getNotes();

        //close keyboards and fragment
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // On the first-time path the fragment stays open behind the dialog, because each dialog
        // button pops the back stack itself; the else path pops right away.
        if (!SharedPrefencesMethod.getFirstRate(getContext())){
            //not rated yet, show rate dialog
            showRateDialog();
            // The interstitial can open over the rate dialog. In both branches an ad shows only if
            // it has finished loading; otherwise nothing is shown and nothing retries.
            if (!SharedPrefencesMethod.getPremium(getContext())) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }else{
            if (!SharedPrefencesMethod.getPremium(getContext())) {
                //if not premiumMember
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
    }


    //ads Part
    private void setAdmob() {
        //set Bannerads
        AdView mAdView = view.findViewById(R.id.addnote_adview);
        // The banner is requested only for non-premium users and becomes visible once loaded; for
        // premium users it is removed from the layout with GONE.
        if (!SharedPrefencesMethod.getPremium(getContext())) {
            //if not premiumMember
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }else{
            //if it is premiumMember remove ads
            mAdView.setVisibility(View.GONE);
        }


        // The interstitial is loaded for every user; premium status is checked only when it would
        // be shown.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstrialerid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
        });

    }

    /**
     * Blocking rating prompt: setCancelable(false) stops back presses and outside taps from
     * dismissing it, so the user must pick one of three buttons. Each button stores the rate flag,
     * so later saves skip the dialog.
     */
    private void showRateDialog() {
        Dialog dialog=new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_showrate);
        dialog.setCancelable(false);
        Button dialog_showrate_rate =dialog.findViewById(R.id.dialog_showrate_rate);
        Button dialog_showrate_no =dialog.findViewById(R.id.dialog_showrate_no);
        Button dialog_showrate_later =dialog.findViewById(R.id.dialog_showrate_later);
        dialog_showrate_rate.setOnClickListener(v -> {
            SharedPrefencesMethod.setFirstRate(getContext(),true);
            // Rate opens the store page with a view intent and, unlike the other two buttons,
            // shows no ad.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.melvator.copykeyboard&hl=tr&gl=US");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            getContext().startActivity(myAppLinkToMarket);
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            dialog.cancel();
        });
        dialog_showrate_no.setOnClickListener(v -> {
            SharedPrefencesMethod.setFirstRate(getContext(),true);
            // These buttons show the note list's interstitial rather than this fragment's own, and
            // they check loading before premium status.
            if (noteList.mInterstitialAd.isLoaded()){
                if (!SharedPrefencesMethod.getPremium(getContext())) {
                    noteList.mInterstitialAd.show();
                }
            }
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            dialog.cancel();
        });
        dialog_showrate_later.setOnClickListener(v -> {
            SharedPrefencesMethod.setFirstRate(getContext(),true);
            if (noteList.mInterstitialAd.isLoaded()){
                if (!SharedPrefencesMethod.getPremium(getContext())) {
                    noteList.mInterstitialAd.show();
                }
            }
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            dialog.cancel();
        });
        dialog.show();
    }



    /**
     * Only delegates to the superclass; the keyboard is not hidden here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
