// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so purchases only reach this callback as cancellations or from a test hook.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
