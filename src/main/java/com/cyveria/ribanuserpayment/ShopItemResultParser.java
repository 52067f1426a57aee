package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.ribanuserpayment.inter.JsonParser2;

/**
 * Maps the shop items response body to QuavevelShopItemResult with the shared gson.
 */
public final class ShopItemResultParser implements JsonParser2 {
    @Override
    public final Object parse(JsonElement bodyJson) {
        return QuavevelUserPaymentSDK.gson.fromJson(bodyJson, QuavevelShopItemResult.class);
    }
}
