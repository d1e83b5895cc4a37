// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so product details are answered at once through this callback.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
