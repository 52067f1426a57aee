/*
 * Declares the callbacks a reporting backend must implement and supplies one default method that
 * turns a generic custom event into those callbacks. ribanlogCustomWithEvent always reports the
 * event's raw JSON first through quavevelOriginJson. It then matches eventTag against four
 * LogEvents tags and pulls price, currency and identifiers out of the event's logs map for the
 * matching typed method. Any other tag produces only the raw JSON report.
 */
package com.cyveria.base.log;

import android.text.TextUtils;

import com.cyveria.base.attribution.QuavevelCustomEvent;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.Map;

/**
 * One third-party reporting backend. QuavevelThirdUploadLoggerService sends every event to each
 * registered implementation.
 */
public interface ThirdUploadLogger {
    void ribanregisterEvent();

    void ribanlogin();

    default void ribanlogCustomWithEvent(QuavevelCustomEvent quavevelCustomEvent) {
        // A null event or an empty tag is still reported as raw JSON, under
        // QuavevelStringsNext.ct_null as the name, and nothing more.
        if (quavevelCustomEvent == null || TextUtils.isEmpty(quavevelCustomEvent.eventTag)) {
            quavevelOriginJson(QuavevelStringsNext.ct_null, quavevelCustomEvent != null ? quavevelCustomEvent.originalJson : null);
            return;
        }
        // This runs before tag matching, so unrecognized tags and events without logs are still
        // reported once under their eventName.
        quavevelOriginJson(quavevelCustomEvent.eventName, quavevelCustomEvent.originalJson);
        if (LogEvents.quavevelADD_TO_CART.equals(quavevelCustomEvent.eventTag)) {
            double price = 0;
            String currency = "";
            String product_id = "";
            // With no logs map the typed call is skipped entirely; with a map, each missing key
            // keeps its default of 0 or the empty string, e.g. logs holding only price 9.99 gives
            // ribanaddToCart(9.99, "", "").
            if (quavevelCustomEvent.logs != null) {
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.price)) {
                    // The value is turned into a string and then parsed, so both a number and a
                    // numeric string work: a Double 4.5 becomes "4.5" and then 4.5. A present key
                    // with a null value becomes "null", and that or any non-numeric value throws
                    // NumberFormatException out of this method after the raw JSON has been
                    // reported.
                    price = Double.parseDouble(String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.price)));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.currency)) {
                    // String.valueOf turns a null value into the text "null" rather than keeping
                    // the empty-string default.
                    currency = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.currency));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.aliyun_product_id_key)) {
                    product_id = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.aliyun_product_id_key));
                }
                ribanaddToCart(price, currency, product_id);
            }
        } else if (LogEvents.quavevelINIT_CHECKOUT.equals(quavevelCustomEvent.eventTag)) {
            double price = 0;
            String currency = "";
            String product_id = "";
            if (quavevelCustomEvent.logs != null) {
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.price)) {
                    price = Double.parseDouble(String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.price)));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.currency)) {
                    currency = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.currency));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.aliyun_product_id_key)) {
                    product_id = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.aliyun_product_id_key));
                }
                ribaninitCheckout(price, currency, product_id);
            }
        } else if (LogEvents.quavevelPURCHASE.equals(quavevelCustomEvent.eventTag)) {
            double price = 0;
            String currency = "";
            String product_id = "";
            String orderId = "";
            if (quavevelCustomEvent.logs != null) {
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.price)) {
                    price = Double.parseDouble(String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.price)));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.currency)) {
                    currency = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.currency));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.aliyun_product_id_key)) {
                    product_id = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.aliyun_product_id_key));
                }
                // Purchases read the order id from aliyun_transacation_id_key, whereas
                // subscriptions below read it from order_id, so the same logs map can yield
                // different order ids for the two tags.
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.aliyun_transacation_id_key)) {
                    orderId = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.aliyun_transacation_id_key));
                }
                ribanpurchase(price, currency, product_id, orderId);
            }
        } else if (LogEvents.quavevelSUBSCRIPTION.equals(quavevelCustomEvent.eventTag)) {
            // Subscriptions carry no product id; only price, currency and order id are read.
            double price = 0;
            String currency = "";
            String orderId = "";
            if (quavevelCustomEvent.logs != null) {
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.price)) {
                    price = Double.parseDouble(String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.price)));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.currency)) {
                    currency = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.currency));
                }
                if (quavevelCustomEvent.logs.containsKey(QuavevelStrings.order_id)) {
                    orderId = String.valueOf(quavevelCustomEvent.logs.get(QuavevelStrings.order_id));
                }
                ribansubscription(price, currency, orderId);
            }
        }
    }

    /**
     * Called once per ribanlogCustomWithEvent, before any typed method; originalJson is null when
     * the event itself is null.
     */
    void quavevelOriginJson(String eventName, String originalJson);

    void ribanaddToCart(double price, String currency, String productId);

    void ribaninitCheckout(double price, String currency, String productId);

    void ribanpurchase(double price, String currency, String productId, String orderId);

    void ribansubscription(double price, String currency, String orderId);

    void ribangameStart();

    void ribanlevel(int level);

    void ribanlogCustom(String eventName, Map<String, String> richText);

    void ribanadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName,
                     double revenue);

}
