// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so consuming is answered at once through this callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
