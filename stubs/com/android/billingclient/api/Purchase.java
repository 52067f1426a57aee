// Stand-in for Google Play Billing's purchase (not served here): made by the stand-in client when
// a test lets a purchase go through.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    final String productType;
    volatile boolean acknowledged = false;
    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final AccountIdentifiers accountIdentifiers;
    private final String originalJson;

    Purchase(String packageName, String productId, String productType, String obfuscatedAccountId, String obfuscatedProfileId) {
        this.productId = productId;
        this.productType = productType;
        this.orderId = "GPA." + UUID.randomUUID();
        this.purchaseToken = UUID.randomUUID().toString();
        this.purchaseTime = System.currentTimeMillis();
        this.accountIdentifiers = new AccountIdentifiers(obfuscatedAccountId, obfuscatedProfileId);
        try {
            this.originalJson = new JSONObject().put("orderId", orderId).put("packageName", packageName)
                    .put("productId", productId).put("purchaseTime", purchaseTime)
                    .put("purchaseState", PurchaseState.PURCHASED).put("purchaseToken", purchaseToken)
                    .put("obfuscatedAccountId", obfuscatedAccountId).put("obfuscatedProfileId", obfuscatedProfileId)
                    .put("acknowledged", false).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        // Always PURCHASED; Play Billing can also report PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /** SHA-256 of the original JSON, Base64 encoded. */
    public String getSignature() {
        // A SHA-256 digest, not a store signature, so a check against the app's Play public key
        // rejects it.
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(originalJson.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
