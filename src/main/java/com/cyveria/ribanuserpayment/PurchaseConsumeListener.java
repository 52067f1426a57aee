/*
 * Play Billing listener for the result of one consume call. It keeps the ConsumeCallback that
 * started the consume, so the logs can name the order id of that purchase.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.cyveria.base.util.QuavevelStrings;

/**
 * Result of consuming a Play purchase. On success the purchase query starts again; on failure only
 * a log is written and nothing retries here.
 */
public final class PurchaseConsumeListener implements ConsumeResponseListener
{
    public final ConsumeCallback consumeCallback;

    public PurchaseConsumeListener(ConsumeCallback consumeCallback)
    {
        this.consumeCallback = consumeCallback;
    }

    @Override
    public final void onConsumeResponse(BillingResult response, String token)
    {
        // In Play Billing, response code 0 is BillingResponseCode.OK. Every other code, whether a
        // user cancel or a service error, takes the failure branch.
        if (response.getResponseCode() == 0)
        {
            // The order id comes from the consumed purchase held by ConsumeCallback, not from the
            // token argument.
            Log.i(PaymentManager.logTag, String.format(QuavevelStrings.consume_google_item_success, consumeCallback.purchase.getOrderId()));
            // Restarts the purchase query schedule, as startConsumeItem also does.
            PurchaseQueryHandler.handler.startQuery();
        }
        else
        {
            Log.e(PaymentManager.logTag, String.format(QuavevelStrings.consume_google_item_fail, consumeCallback.purchase.getOrderId(), response.getResponseCode()));
        }

    }
}
