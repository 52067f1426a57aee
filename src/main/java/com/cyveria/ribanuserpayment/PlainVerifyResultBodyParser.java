package com.cyveria.ribanuserpayment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.VerifyResult;
import com.cyveria.ribanuserpayment.inter.BodyParser;

/**
 * Same mapping as VerifyResultBodyParser, from body to VerifyResult with a new Gson per call.
 */
public final class PlainVerifyResultBodyParser implements BodyParser {
    @Override
    public final Object parse(JsonElement element) {
        Gson gson = new Gson();
        return gson.fromJson(element, VerifyResult.class);
    }
}
