// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so onAdLoaded is never called.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
