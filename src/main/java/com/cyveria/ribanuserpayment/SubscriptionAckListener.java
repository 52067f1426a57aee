/*
 * Receives Google Play's answer to a subscription acknowledge request and only writes the response
 * code and debug message to the debug log; whatever the code, no state changes and no callback is
 * called.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class SubscriptionAckListener implements AcknowledgePurchaseResponseListener {
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        new HashMap<>();
        new HashMap<>();

        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Log.d(PaymentManager.logTag, String.format(QuavevelStrings.ackSubscription, responseCode, msg));

    }
}
