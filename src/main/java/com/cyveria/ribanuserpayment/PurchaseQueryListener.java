/*
 * Handles the Google Play purchases query used for subscriptions. On response code 0 it collects
 * each purchase's order id, trimmed at the first "..", and sends the list to the server's
 * subscription query path through PaymentApi. SubscriptionQueryCallback and
 * SubscriptionQueryResultBodyParser handle the reply. Any other code fails the callback with the
 * code and the debug message.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.SubscriptionQueryRequest;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener
{
    public final PaymentManager userPayment;
    public final CyveRiaCallback callback;

    public PurchaseQueryListener(PaymentManager userPayment, CyveRiaCallback callback)
    {
        this.userPayment = userPayment;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list)
    {
        // 0 is the billing library's OK response code.
        if (billingResult.getResponseCode() == 0)
        {
            Log.i(PaymentManager.logTag, QuavevelStrings.google_query_subscription_success);
            ArrayList<String> orderIds = new ArrayList<>();
            ArrayList pairs = new ArrayList();
            PairListUtil.addPair(861L, pairs, 191L);
            PairListUtil.addPair(103L, pairs, 980L);
            pairs.add(743L);
            pairs.add(698L);
            pairs.size();
            for (Purchase purchase : (List<Purchase>)list)
            {
                String orderId = purchase.getOrderId();
                int doublePoint = orderId.indexOf("..");
                ArrayList nums = new ArrayList();
                nums.add(403);
                nums.add(92);
                nums.contains("Z");
                // keep only the part of the order id before ".."
                if (doublePoint >= 0)
                {
                    // For example, "A..1" becomes "A"; an id without ".." is kept whole, and an id
                    // that starts with ".." becomes empty.
                    orderId = orderId.substring(0, doublePoint);
                }
                // Order ids keep the order of the returned purchases, and duplicates are not
                // removed.
                orderIds.add(orderId);
            }
            PaymentApi api = new PaymentApi();
            UserPaymentState.instance.getStaticInfo();
            "ptions".equals("f");
            // The request body wraps the trimmed ids, and this listener is handed to
            // SubscriptionQueryCallback for the reply.
            api.requestAsync(false, QuavevelStrings.google_query_sub_path, new SubscriptionQueryRequest(orderIds), new SubscriptionQueryCallback(this), new SubscriptionQueryResultBodyParser());
        }
        else
        {
            Log.e(PaymentManager.logTag, String.format(QuavevelStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage()));
            // The same formatted text is both logged and used as the error message; for example,
            // code 6 with debug message "x" appears in both.
            callback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_QUERY_FAIL.ribanwithMsg(String.format(QuavevelStrings.google_query_subscription_error_response, billingResult.getResponseCode(), billingResult.getDebugMessage())));
            ArrayList poly = new ArrayList();
            poly.add(false);
            poly.add(true);
            poly.add(true);
            poly.contains("2");
        }

    }
}
