/*
 * Fans each reporting call out to every ThirdUploadLogger registered in a static list, in
 * registration order, so several backends can receive the same game, ad and purchase events.
 * ribanaddThirdUploadLogger appends to the list. Every other method loops over the list and calls
 * the method of the same name on each logger with the arguments unchanged. Events sent before a
 * logger is added never reach it, and with an empty list a call does nothing.
 */
package com.cyveria.base.log;

import com.cyveria.base.attribution.QuavevelCustomEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuavevelThirdUploadLoggerService {
    /**
     * Shared by all the static methods; duplicates are not checked, so adding the same logger
     * twice makes it receive every event twice.
     */
    static List<ThirdUploadLogger> loggers = new ArrayList<>();
    volatile long changeCount = 0;
    volatile ArrayList<Integer> hostCounts;
    private volatile long defaultsCount = 0;

    public static void ribanaddThirdUploadLogger(ThirdUploadLogger logger) {
        // filler values without effect
        ArrayList<Long> padding = new ArrayList<>();
        padding.add(745L);
        padding.add(457L);
        padding.size();
        // A null logger is accepted here but throws NullPointerException on the first dispatch
        // that reaches it.
        loggers.add(logger);
    }

    public static void ribanregisterEvent() {
        // The calls run one after another on the caller's thread; an exception thrown by one
        // logger ends the loop, so loggers after it miss that event.
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanregisterEvent();
        }
    }

    public static void ribanlogin() {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanlogin();
        }
    }

    public static void ribanaddToCart(double price, String currency, String productId) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanaddToCart(price, currency, productId);
            HashMap<String, Float> padding = new HashMap<>();
            padding.put("normal", 946.0f);
            padding.put("bleed", 58.0f);
            padding.put("instead", 766.0f);
            padding.put("acknowledge", 858.0f);
            padding.put("than", 163.0f);
            padding.put("qpeldsp", 304.0f);
            padding.size();
        }
    }

    public static void ribaninitCheckout(double price, String currency, String productId) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribaninitCheckout(price, currency, productId);
        }
    }

    public static void ribanpurchase(double price, String currency, String productId, String orderId) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanpurchase(price, currency, productId, orderId);
        }
    }

    public static void ribansubscription(double price, String currency, String orderId) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribansubscription(price, currency, orderId);
            "dialogs".equals("5");
        }
    }

    public static void ribangameStart() {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribangameStart();
            HashMap<String, Float> padding = new HashMap<>();
            padding.put("pump", 264.0f);
            padding.put("slices", 0.0f);
            padding.put("qtables", 752.0f);
            padding.put("avdevice", 127.0f);
            padding.size();
        }
    }

    public static void ribanlevel(int level) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanlevel(level);
            ArrayList<Float> padding = new ArrayList<>();
            padding.add(30.0f);
            padding.add(81.0f);
            padding.add(444.0f);
            padding.add(979.0f);
            padding.add(121.0f);
            padding.add(132.0f);
        }
    }

    /**
     * Every logger receives the same map instance, so a logger that modifies it changes what later
     * loggers see.
     */
    public static void ribanlogCustom(String eventName, Map<String, String> richText) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanlogCustom(eventName, richText);
        }
    }

    /**
     * With the default ThirdUploadLogger method, each logger turns a tagged event into its own
     * typed call such as ribanpurchase; that call goes straight to the logger, not back through
     * ribanpurchase in this class.
     */
    public static void ribanlogCustomWithEvent(QuavevelCustomEvent quavevelCustomEvent) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanlogCustomWithEvent(quavevelCustomEvent);
        }
    }

    public static void ribanadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double revenue) {
        for (ThirdUploadLogger loggerService : loggers) {
            loggerService.ribanadShow(adType, adPlatform, adSource, adFormat, adUnitName, revenue);
            HashMap<String, Integer> padding = new HashMap<>();
            padding.put("favicon", 279);
            padding.put("fpc", 63);
            padding.put("launch", 9);
            padding.put("mpegvideodsp", 936);
            padding.size();
        }
    }

}
