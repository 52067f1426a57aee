// Stand-in for Google Play Billing's product details (not served here): made for each product id
// asked.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    final String productType;
    private final String productId;
    private final String jsonString;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        try {
            this.jsonString = new JSONObject().put("productId", productId).put("type", productType).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getProductId() {
        return productId;
    }

    /** One offer for a subscription, null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        // Always one offer whose token is the product id plus a suffix, with no pricing phases as
        // store data would give.
        return Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer"));
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "', parsedJson=" + jsonString + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
