/*
 * Loads view animations from the app's animation resources, one static method per resource, each
 * taking the context it loads with. AnimationUtils.loadAnimation builds a new Animation object on
 * every call, so callers can start and change the results independently.
 */
package com.melvator.copykeyboard.Function;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melvator.copykeyboard.R;

public class AnimationMethod {

    public static Animation fade_out(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.fade_out);
    }

    public static Animation shake(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.shake);
    }

    public static Animation fade_in(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.fade_in);
    }

    public static Animation fade_in_1000(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.fade_in_1000);
    }

    public static Animation fade_out_1000(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.fade_out_1000);
    }


    /**
     * Slide, fade and zoom variants each map to one resource; add a method here when a new
     * animation resource is needed.
     */
    public static Animation slide_in_right_1000(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_in_right_1000);
    }

    public static Animation zoom_to_medium_1000(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.zoom_to_medium_1000);
    }


    public static Animation zoom_to_medium_2000(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.zoom_to_medium_2000);
    }


}
