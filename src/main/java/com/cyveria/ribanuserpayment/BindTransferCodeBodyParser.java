package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps a bind transfer code response body to QuavevelBindTransferCodeResult through the shared gson
 * instance.
 */
public final class BindTransferCodeBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, QuavevelBindTransferCodeResult.class);
    }
}
