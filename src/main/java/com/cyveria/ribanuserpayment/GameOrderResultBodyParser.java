/*
 * Maps a game order response body to GameOrderResult through the shared gson of
 * QuavevelUserPaymentSDK; a mapping error is not caught and reaches the caller.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.GameOrderResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class GameOrderResultBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, GameOrderResult.class);
    }
}
