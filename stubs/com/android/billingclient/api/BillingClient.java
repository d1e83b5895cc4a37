// Stand-in for the Google Play Billing library, which is not served here: there is no store, so
// setup succeeds, every product asked for is offered, no payment can be taken (the purchase flow
// reports USER_CANCELED), the purchase history is empty and consuming succeeds. All answers are
// given synchronously. Only the public static test hooks below change that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    /** Test hook: code startConnection answers with; SERVICE_DISCONNECTED calls onBillingServiceDisconnected instead. */
    public static int setupResponse = BillingResponseCode.OK;

    /** Test hook: SKUs querySkuDetailsAsync answers with; null means the products asked for. */
    public static List<String> products = null;

    /** Test hook: SKUs in the purchase history that queryPurchaseHistoryAsync answers with. */
    public static List<String> history = new ArrayList<>();

    private static BillingClient latestClient;

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: restores setupResponse, products and history to their defaults and forgets the latest client. */
    public static void reset() {
        setupResponse = BillingResponseCode.OK;
        products = null;
        history = new ArrayList<>();
        latestClient = null;
    }

    /** Test hook: hands a PURCHASED, unacknowledged purchase of sku with OK to the most recently built client's listener. */
    public static void deliverPurchase(String sku) {
        if (latestClient == null || latestClient.purchasesUpdatedListener == null) {
            throw new IllegalStateException("No BillingClient with a PurchasesUpdatedListener was built");
        }
        Purchase purchase = new Purchase(sku, Purchase.PurchaseState.PURCHASED, "token-" + sku, false);
        latestClient.purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        if (setupResponse == BillingResponseCode.SERVICE_DISCONNECTED) {
            listener.onBillingServiceDisconnected();
        } else {
            listener.onBillingSetupFinished(new BillingResult(setupResponse));
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : products != null ? products : params.skus) {
            details.add(new SkuDetails(sku));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** No payment can be taken: the listener hears USER_CANCELED (before this returns OK). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null);
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (String sku : history) {
            records.add(new PurchaseHistoryRecord(sku));
        }
        listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The library's build throws without a listener or without enablePendingPurchases. This
         * stub accepts both.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            latestClient = client;
            return client;
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }
}
