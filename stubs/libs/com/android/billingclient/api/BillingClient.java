/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing). There is no Play
 * Store here: the connection always succeeds, the user owns no purchases, no product details are
 * ever found, a started purchase flow never completes (no purchase update is ever sent), and
 * acknowledging answers that the item is not owned. So the app stays unpaid. Only a test can hand
 * it more, through Store: the products the store offers (their details answer the app's queries)
 * and the purchases it reports as owned, which must still pass the app's own signature check.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    /** Response codes. */
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    /** Product types. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * What the store holds, for a test to set: nothing until a test calls offer or own, and
     * nothing again after clear. Never set by the app or a run's start.
     */
    public static final class Store {
        private static final List<ProductDetails> products = new ArrayList<>();
        private static final List<Purchase> purchases = new ArrayList<>();

        private Store() {
        }

        /** The store offers this product from now on: product-details queries for its id find it. */
        public static synchronized void offer(ProductDetails details) {
            products.add(details);
        }

        /** The store reports this purchase as owned from now on. */
        public static synchronized void own(Purchase purchase) {
            purchases.add(purchase);
        }

        /** Back to an empty store. */
        public static synchronized void clear() {
            products.clear();
            purchases.clear();
        }

        static synchronized List<ProductDetails> products(QueryProductDetailsParams params) {
            List<ProductDetails> found = new ArrayList<>();
            for (ProductDetails details : products) {
                for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                    if (asked.getProductId().equals(details.getProductId())) {
                        found.add(details);
                    }
                }
            }
            return found;
        }

        static synchronized List<Purchase> purchases() {
            return new ArrayList<>(purchases);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new LocalBillingClient(listener);
        }
    }

    /** The stand-in's client: the store's products and purchases are Store's (none unless a test set them). */
    private static final class LocalBillingClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean connected;

        LocalBillingClient(PurchasesUpdatedListener listener) {
        }

        private static BillingResult result(int code, String message) {
            return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            main.post(() -> {
                connected = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!connected) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
            }
            // The flow is started and never completes: no purchase update follows.
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            main.post(() -> listener.onAcknowledgePurchaseResponse(
                    result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.")));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            main.post(() -> listener.onProductDetailsResponse(
                    result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                    connected ? Store.products(params) : Collections.emptyList()));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            main.post(() -> listener.onQueryPurchasesResponse(
                    result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                    connected ? Store.purchases() : Collections.emptyList()));
        }
    }
}
