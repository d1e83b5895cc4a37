// Stand-in for the Google Mobile Ads library, which is not served here: no ad network exists,
// so initialising does nothing beyond calling the listener back straight away.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Calls the listener back synchronously. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The real library calls back later, not inside initialize.
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}
