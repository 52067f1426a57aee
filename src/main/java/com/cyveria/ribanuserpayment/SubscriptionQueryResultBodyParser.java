/*
 * Maps a subscription query response body to SubscriptionQueryResult with a new Gson for each
 * call, so settings on the shared QuavevelUserPaymentSDK.gson do not apply.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.SubscriptionQueryResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class SubscriptionQueryResultBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, SubscriptionQueryResult.class);
    }
}
