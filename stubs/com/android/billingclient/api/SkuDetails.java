// Stand-in for the Google Play Billing library, which is not served here: there is no store,
// so a product's details are only its SKU.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
