/*
 * The shop items request uses this parser. The same shared gson also writes the result into
 * preferences, so stored and fresh results use one field mapping.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps the shop items response body to QuavevelShopItemResult with the shared gson.
 */
public final class ShopItemResultParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement bodyJson) {
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelShopItemResult.class);
    }
}
