package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Maps the body to QuavevelUserInfoResult through the shared gson instance, exactly as
 * UserInfoBodyParser does.
 */
public final class UserInfoGsonBodyParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement jsonElement) {
        return QuavevelUserPaymentSDK.gson.fromJson(jsonElement, QuavevelUserInfoResult.class);
    }
}
