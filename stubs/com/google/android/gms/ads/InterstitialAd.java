// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so this interstitial never loads and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private boolean loading;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the library, no ad unit ID is required.
     */
    public void loadAd(AdRequest request) {
        loading = true;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** True once loadAd was called; no answer ever comes, so it stays true. */
    public boolean isLoading() {
        return loading;
    }

    /** Always false: nothing loads here. */
    public boolean isLoaded() {
        return false;
    }

    /** Does nothing, as no ad is ever loaded. */
    public void show() {
    }
}
