// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so a history entry is only its SKU.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private final String sku;

    PurchaseHistoryRecord(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
