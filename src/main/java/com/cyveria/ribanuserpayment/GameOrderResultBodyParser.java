package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.BChange;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Maps the order creation response to BChange through the shared gson instance.
 */
public final class GameOrderResultBodyParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, BChange.class);
    }
}
