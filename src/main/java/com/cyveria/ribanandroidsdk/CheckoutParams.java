/*
 * Packs a checkout into a raw HashMap of three entries: price, currency and product id. It uses
 * the same QuavevelStrings keys as AddToCartParams, and the amount is formatted as a US-locale
 * "%f" string.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Locale;

public final class CheckoutParams extends HashMap {
    public CheckoutParams(double checkoutTotalAmount, String checkoutCurrencyType, String checkoutItemName) {
        this.put(QuavevelStrings.aliyun_price_key, String.format(Locale.US, "%f", checkoutTotalAmount));
        this.put(QuavevelStrings.aliyun_currency_key, checkoutCurrencyType);
        this.put(QuavevelStrings.aliyun_product_id_key, checkoutItemName);
    }
}
