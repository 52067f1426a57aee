/*
 * Its PlayerBean output must match the cast in RoleLoginCallback. Changing the type in one place
 * breaks the other.
 */
package com.cyveria.ribanuserpayment;

import com.google.gson.JsonElement;
import com.cyveria.ribanuserpayment.bean.PlayerBean;
import com.cyveria.ribanuserpayment.inter.ResponseParser;

/**
 * Maps the role login response body to PlayerBean through the shared gson instance.
 */
public final class PlayerBodyParser implements ResponseParser {
    @Override
    public final Object parse(JsonElement element) {
        return QuavevelUserPaymentSDK.gson.fromJson(element, PlayerBean.class);
    }
}
