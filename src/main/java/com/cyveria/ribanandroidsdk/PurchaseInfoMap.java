/*
 * Packs one purchase's store, ids, date, currency and price into a raw HashMap of strings. The
 * date is formatted with the caller's SimpleDateFormat, so its pattern and zone decide the text,
 * and Double.toString writes a price of 4.99 as "4.99".
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class PurchaseInfoMap extends HashMap {
    public PurchaseInfoMap(String store, String transactionId, String productId, SimpleDateFormat dateFormat,
                    Date purchaseDate, String currency, String priceString, double price) {
        put(QuavevelStrings.store, store);
        put(QuavevelStrings.transaction_id, transactionId);
        put(QuavevelStrings.product_id, productId);
        put(QuavevelStrings.purchase_date, dateFormat.format(purchaseDate));
        put(QuavevelStrings.currency, currency);
        put(QuavevelStrings.price_string, priceString);
        put(QuavevelStrings.price, Double.toString(price));
    }
}
