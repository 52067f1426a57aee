package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Locale;

/**
 * Event parameter map keyed by QuavevelStrings names; every value, the amount included, is stored as
 * a String.
 */
public final class AddToCartParams extends HashMap {
    public AddToCartParams(double amount, String currencyType, String paramValue) {
        // "%f" with six decimals and a decimal point in every locale, so 1.5 becomes "1.500000".
        this.put(QuavevelStrings.aliyun_price_key, String.format(Locale.US, "%f", amount));
        this.put(QuavevelStrings.aliyun_currency_key, currencyType);
        this.put(QuavevelStrings.aliyun_product_id_key, paramValue);
    }
}
