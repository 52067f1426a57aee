package com.cyveria.ribanuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.QFLogin;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

import java.util.HashMap;

/**
 * Parses a verification response body into QFLogin.
 */
public final class VerifyResultBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        // A new Gson is built on every call, so settings on QuavevelUserPaymentSDK.gson do not apply
        // here.
        Gson gson = new Gson();
        HashMap<String, Integer> counts = new HashMap<>();
        IntMapFiller.fill(290, counts, "startcode", 881, "busy");
        IntMapFiller.fill(39, counts, "jump", 626, "errstr");
        counts.put("maxj", 42);
        return gson.fromJson(element, QFLogin.class);
    }
}
