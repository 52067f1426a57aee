// Stand-in for Google Play Billing's client (not served here): answers unpaid; a purchase goes
// through only after a test calls approveNextPurchase().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** What the signed-in store account owns; it outlives a client, as the store keeps it. */
    static final List<Purchase> owned = new ArrayList<>();
    private static boolean approveNext = false;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready = false;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Test hook: the buyer pays the next launchBillingFlow instead of cancelling it. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always succeeds on the main thread and never calls onBillingServiceDisconnected, while Play
     * Billing binds to the store service, which can fail or drop.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /**
     * Shows no UI and ignores the activity and offer token; the buyer cancels unless
     * approveNextPurchase was called, and readiness is not checked as in Play Billing.
     */
    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        final ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        if (find(details.getProductId(), null) != null) {
            return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
        }
        final boolean paid;
        synchronized (BillingClient.class) {
            paid = approveNext;
            approveNext = false;
        }
        post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            if (paid) {
                Purchase purchase = new Purchase(context.getPackageName(), details.getProductId(), details.productType,
                        params.obfuscatedAccountId, params.obfuscatedProfileId);
                synchronized (owned) {
                    owned.add(purchase);
                }
                purchases.add(purchase);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK with details for every id asked, whereas Play Billing returns only products the
     * store knows.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.productType.equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase = find(null, params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        final BillingResult result = result(purchase);
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener responseListener) {
        Purchase purchase = find(null, params.purchaseToken);
        synchronized (owned) {
            owned.remove(purchase);
        }
        final BillingResult result = result(purchase);
        post(() -> responseListener.onConsumeResponse(result, params.purchaseToken));
    }

    private static BillingResult result(Purchase purchase) {
        return purchase != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
    }

    private static Purchase find(String productId, String purchaseToken) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getProducts().get(0).equals(productId) || purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; Play Billing requires this call before build.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener too, while Play Billing's build throws when none is set.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
