/*
 * Passes the server's answer to a subscription status query on to the callback held by the
 * PurchaseQueryListener given at construction. On success it takes the subscription items out of
 * SubscriptionQueryResult. On failure it logs a query-subscription-fail event with the state's
 * code and message, writes an error log, and then passes the same state on.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.userpayment.QuavevelSubscriptionData;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.SubscriptionQueryResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SubscriptionQueryCallback implements CyveRiaCallback {
    public final PurchaseQueryListener listener;

    public SubscriptionQueryCallback(PurchaseQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public final void success(Object obj) {
        // The cast requires a SubscriptionQueryResult; any other type throws ClassCastException
        // before the listener's callback is reached.
        SubscriptionQueryResult result = (SubscriptionQueryResult) obj;
        new ArrayList<>();
        // The subscription items are wrapped in QuavevelSubscriptionData before they are passed on.
        this.listener.callback.success(new QuavevelSubscriptionData(result.ribangetSubscriptionItems()));
    }


    @Override
    public final void fail(QuavevelState state) {
        HashMap<String, String> metadata = new HashMap<>();
        // The code is stored as decimal text, for example code 3 becomes "3", and the message goes
        // beside it under the QuavevelStrings keys.
        metadata.put(QuavevelStrings.code, Integer.toString(state.ribangetCode()));
        HashMap<String, Integer> counts = new HashMap<>();
        IntMapFiller.fill(901, counts, "skippable", 616, "filterbank");
        IntMapFiller.fill(85, counts, "allowed", 135, "untrack");
        counts.put("redact", 204);
        counts.put("probabilities", 724);
        counts.size();

        metadata.put(QuavevelStrings.msg, state.ribangetMsg());
        LogDispatcher.ribanlog(ClientLogEvents.clientPaymentQuerySubFail, metadata);
        Map<String, Float> weights = new HashMap<>();
        weights.put("restoration", 174.0f);
        weights.put("stco", 186.0f);
        weights.put("sumary", 710.0f);
        weights.put("evportop", 636.0f);
        weights.put("zeroblob", 345.0f);
        weights.put("rebucket", 583.0f);
        "movtextsub".equals("3");
        Log.e(PaymentManager.logTag, String.format(QuavevelStrings.google_query_subscription_error, state.ribangetCode(), state.ribangetMsg()));
        // The failure reaches the listener's callback only after the event and the error log have
        // both been written.
        listener.callback.fail(state);
    }
}
