// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so setup is answered at once through this callback.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
