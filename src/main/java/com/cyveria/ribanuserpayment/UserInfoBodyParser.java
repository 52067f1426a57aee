package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Turns a user info response body into QuavevelUserInfoResult through the shared gson instance of
 * QuavevelUserPaymentSDK.
 */
public final class UserInfoBodyParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, QuavevelUserInfoResult.class);
    }
}
