package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps the body to QuavevelUserInfoResult through the shared gson instance, exactly as
 * UserInfoBodyParser does.
 */
public final class UserInfoGsonBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement jsonElement) {
        return QuavevelUserPaymentSDK.gson.fromJson(jsonElement, QuavevelUserInfoResult.class);
    }
}
