/*
 * Receives the startup query for one-time (INAPP) purchases sent by BillingStateListener. When
 * Google Play answers OK, it hands the whole purchase list to PaymentManager.processPurchases. Any
 * other response code is logged as an error, and that list is not processed.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchasesQueryListener implements PurchasesResponseListener {
    public final PaymentManager manager;

    public PurchasesQueryListener(PaymentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(PaymentManager.logTag, QuavevelStrings.google_query_purchase_success);

            // The list is passed on as received, so an empty list also reaches processPurchases.
            this.manager.processPurchases(purchases);
            Map<String, Float> weights = new HashMap<>();
            weights.put("dfct", 351.00f);
            weights.put("entropymodedata", 834.00f);
            weights.put("cmov", 638.00f);
            weights.size();
        } else {
            Log.e(PaymentManager.logTag, QuavevelStrings.google_start_up_query_purchase_error);
        }
    }
}
