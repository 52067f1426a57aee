package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Turns a user info response body into QuavevelUserInfoResult through the shared gson instance of
 * QuavevelUserPaymentSDK.
 */
public final class UserInfoBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, QuavevelUserInfoResult.class);
    }
}
