package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelPurchaseItems;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class PurchaseItemsParser implements ResponseParser {

    @Override
    public Object parse(JsonElement jsonElement) {
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStrings.parse_response_parser + jsonElement.toString());
        // Logs the whole raw response, then maps it onto QuavevelPurchaseItems with Gson. A null
        // element throws at toString.
        return new Gson().fromJson(jsonElement, QuavevelPurchaseItems.class);
    }
}
