// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so the purchase history is answered at once through this callback.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
