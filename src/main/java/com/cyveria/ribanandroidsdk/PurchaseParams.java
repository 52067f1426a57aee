/*
 * Purchase parameters: the price, currency and product-id entries shared with the cart and
 * checkout maps, plus paymentId under the transaction-id key.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Locale;

public final class PurchaseParams extends HashMap {
    public PurchaseParams(double paymentAmount, String transactionCurrency, String purchaseContentValue, String paymentId) {
        // Formatted with a decimal point in every locale, e.g. 9.99 becomes "9.990000".
        this.put(QuavevelStrings.aliyun_price_key, String.format(Locale.US, "%f", paymentAmount));
        this.put(QuavevelStrings.aliyun_currency_key, transactionCurrency);
        this.put(QuavevelStrings.aliyun_product_id_key, purchaseContentValue);
        // A null paymentId is still stored, because HashMap accepts null values.
        this.put(QuavevelStrings.aliyun_transacation_id_key, paymentId);
    }
}
