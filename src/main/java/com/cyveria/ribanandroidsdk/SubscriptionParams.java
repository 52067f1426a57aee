/*
 * Subscription parameters: the price as a US-locale "%f" string and the currency, with
 * subscriptionValue filed under the order-id key instead of the product-id key.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Locale;

public final class SubscriptionParams extends HashMap {
    public SubscriptionParams(double amount, String currencyType, String subscriptionValue) {
        this.put(QuavevelStrings.aliyun_price_key, String.format(Locale.US, "%f", amount));
        this.put(QuavevelStrings.aliyun_currency_key, currencyType);
        this.put(QuavevelStrings.aliyun_order_id_key, subscriptionValue);
    }
}
