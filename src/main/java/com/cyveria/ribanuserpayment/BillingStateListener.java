/*
 * Reacts to the outcome of connecting the BillingClient held by PaymentManager. When setup
 * succeeds, it starts two asynchronous purchase queries on that same client. One-time (INAPP)
 * purchases are answered through PurchasesQueryListener, and subscriptions through
 * PurchaseQueryListener with a new SubscriptionCallback. The two queries are independent, so their
 * answers may arrive in either order. A setup code other than OK and a dropped connection are only
 * logged; neither method here reconnects.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public final class BillingStateListener implements BillingClientStateListener {
    public final PaymentManager manager;

    public BillingStateListener(PaymentManager manager) {
        this.manager = manager;
    }

    /**
     * Called when the connection to the billing service is lost.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        List<Double> values = new ArrayList<>();
        for (int index = 0; index < Math.min(1, 5); index++) {
        }
        values.size();
        Random random = new Random();
        int position = Math.min(random.nextInt(52), 1) % Math.max(1, values.size());
        values.add(position, 1922.0);
        values.size();
        for (Double value : values) {
        }

        Log.i(PaymentManager.logTag, QuavevelStrings.connect_fail_would_try);
    }

    /** Once connected, queries the existing in-app purchases and subscriptions. */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        new HashMap<>();
        // Any code other than OK takes the else branch, which only logs the numeric code through
        // the format string.
        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.logTag, QuavevelStrings.connect_to_google_ok);
            new ArrayList<>();
            new ArrayList<>();

            // Both queries go through manager.billingClient, so it must be the client whose setup
            // just finished; the INAPP list is handed on to PaymentManager.processPurchases by
            // PurchasesQueryListener.
            this.manager.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    new PurchasesQueryListener(this.manager)
            );

            "significance".equals("J");
            // This holder is created for this query and given only to its PurchaseQueryListener.
            SubscriptionCallback holder = new SubscriptionCallback();
            new HashMap<>();
            this.manager.billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    new PurchaseQueryListener(this.manager, holder)
            );
        } else {
            Log.i(PaymentManager.logTag, String.format(QuavevelStrings.connect_success_return_not_ok, responseCode));
        }
    }
}
