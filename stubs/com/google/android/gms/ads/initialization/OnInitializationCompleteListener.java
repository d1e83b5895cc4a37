// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so initialisation completes at once; this is its callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
