/*
 * Logs the sign-out response body and maps it to QuavevelSignOutResult with the shared gson.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelSignOutResult;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

public final class SignOutResultParser implements ResponseParser
{
    @Override
    public final Object parse(JsonElement bodyJson)
    {
        // A null body is only logged as "{}". The null itself still goes to gson, which returns
        // null for a null tree.
        String jsonBody = bodyJson == null ? "{}" : bodyJson.toString();
        Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStringsNext.parse, jsonBody));
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelSignOutResult.class);
    }
}
