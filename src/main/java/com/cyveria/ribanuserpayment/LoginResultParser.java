package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Maps the login response body to QuavevelLoginResult with the shared gson.
 */
public final class LoginResultParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement bodyJson) {
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelLoginResult.class);
    }
}
