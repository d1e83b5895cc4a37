/*
 * Registers itself as an observer of the given activity's lifecycle as soon as it is built, so
 * every ON_START reaches onStart. Premium users see nothing. Otherwise a loaded interstitial is
 * shown; if none is loaded, one is requested. An ad requested on one start is therefore shown on a
 * later start.
 */
package com.melvator.copykeyboard.AppOpen;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.R;

/**
 * Shows an ad each time the activity comes to the front, unless the user is premium; the
 * activity's ON_START reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver {
    private final FragmentActivity activity;
    private final InterstitialAd appOpenAd;

    public AppOpenManager(FragmentActivity activity) {
        this.activity = activity;
        appOpenAd = new InterstitialAd(activity);
        appOpenAd.setAdUnitId(activity.getString(R.string.admob_interstrialerid));
        // Registration happens in the constructor, so the activity's next start already triggers
        // onStart without any further call.
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (SharedPrefencesMethod.getPremium(activity)) {
            return;
        }
        // The first start after construction finds nothing loaded and only requests an ad.
        if (appOpenAd.isLoaded()) {
            appOpenAd.show();
        } else {
            appOpenAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
