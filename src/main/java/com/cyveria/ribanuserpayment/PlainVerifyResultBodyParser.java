package com.cyveria.ribanuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.QFLogin;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Same mapping as VerifyResultBodyParser, from body to QFLogin with a new Gson per call.
 */
public final class PlainVerifyResultBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        Gson gson = new Gson();
        return gson.fromJson(element, QFLogin.class);
    }
}
