// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so a result is just a response code from BillingClient.BillingResponseCode.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
