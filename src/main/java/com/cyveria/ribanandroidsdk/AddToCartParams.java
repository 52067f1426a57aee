package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

/**
 * Event parameter map keyed by QuavevelStrings names; every value, the amount included, is stored as
 * a String.
 */
public final class AddToCartParams extends HashMap {
    public AddToCartParams(double amount, String currencyType, String paramValue) {
        // "%f" uses the default locale and six decimals, so 1.5 becomes "1.500000", or "1,500000"
        // where the locale uses a decimal comma.
        this.put(QuavevelStrings.aliyun_price_key, String.format("%f", amount));
        this.put(QuavevelStrings.aliyun_currency_key, currencyType);
        this.put(QuavevelStrings.aliyun_product_id_key, paramValue);
    }
}
