/*
 * The login request uses this parser. The shared QuavevelUserPaymentSDK.gson decides the field
 * mapping, so its configuration controls how login results are read.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps the login response body to QuavevelLoginResult with the shared gson.
 */
public final class LoginResultParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement bodyJson) {
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelLoginResult.class);
    }
}
