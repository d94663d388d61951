/*
 * Stand-in for Play Billing's ProductDetails. The stand-in's client finds only the products a test
 * put in BillingClient.Store, built with inApp.
 */
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    private ProductDetails(String productId, String productType, String title, OneTimePurchaseOfferDetails offer) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = offer;
    }

    /** A one-time product as the store describes it, for a test to put in BillingClient.Store. */
    public static ProductDetails inApp(String productId, String title, String formattedPrice, long priceAmountMicros, String currencyCode) {
        // Every product this stub builds is a one-time INAPP product with its offer already set.
        // The library has no such public factory and builds ProductDetails from the store's JSON
        // response.
        return new ProductDetails(productId, BillingClient.ProductType.INAPP, title,
                new OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, currencyCode));
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        private OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
