package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Maps a bind transfer code response body to QuavevelBindTransferCodeResult through the shared gson
 * instance.
 */
public final class BindTransferCodeBodyParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, QuavevelBindTransferCodeResult.class);
    }
}
