package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps the login check body to QuavevelCheckLoginResult with the shared gson; a null body yields
 * null.
 */
public final class CheckLoginResultParser implements ResponseParser
{

    @Override
    public final Object parse(JsonElement bodyJson)
    {
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelCheckLoginResult.class);
    }

}
