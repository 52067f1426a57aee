/*
 * Forwards the app's analytics calls to the Adjust SDK, one Adjust event per call, each keyed by
 * an event token held in a public field. QuavevelAdjust.init copies the tokens from its config
 * into these fields and then registers the tracker with QuavevelThirdUploadLoggerService, which is
 * how the riban methods get called. Every sending method first checks its own token with
 * isValidToken, so an event whose token was left empty is dropped without any call to Adjust. Cart
 * and checkout events carry currency and price as partner parameters, while purchase and
 * subscription events carry revenue.
 */
package com.cyveria.ribanadjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cyveria.base.log.ThirdUploadLogger;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AdjustEventTracker事件上报
 */
public final class AdjustEventTracker implements ThirdUploadLogger {

    /**
     * Empty by default and filled by QuavevelAdjust.init. A token rejected by isValidToken turns its
     * method into a no-op.
     */
    public String gameStartEventToken = "";
    /**
     * Like gameStartEventToken, each of these tokens gates exactly one method, named after it, and
     * can be set separately, so one event type can be off while the rest still report.
     */
    public String registerEventToken = "";
    public String loginEventToken = "";
    public String addToCartEventToken = "";
    public String initCheckoutEventToken = "";
    public String purchaseEventToken = "";
    public String subscriptionEventToken = "";



    /**
     * Accepts a token only if it is non-null and at least two characters long: null, "" and "a"
     * give false, "ab" gives true. Every sending method checks its token with this first.
     */
    public static boolean isValidToken(String token) {
        new ArrayList<>();
        return token != null && token.length() > 1;
    }

    /**
     * Sends nothing to Adjust; neither the event name nor the JSON is passed on to an AdjustEvent.
     */
    @Override
    public final void quavevelOriginJson(String eventName, String json) {
        new ArrayList<>();
        HashMap<String, Long> originMap = new HashMap<>();
        HashMap<String, Long> counters = new HashMap<>();
        counters.put("heartbeat", 735L);
        counters.put("agent", 616L);
        counters.put("lowest", 676L);
        counters.put("stable", 183L);
        counters.put("madeExactlyOmpose", (long) 9868.0F);
        Long zero = 0L;
        counters.put("pipSave", zero);
        counters.put("negative", (long) 7);
        for (Map.Entry<String, Long> entry : originMap.entrySet()) {
            counters.put("show", zero);
            if (counters.size() > 0) {
                break;
            }
        }
        ArrayList<String> keys = new ArrayList<>(counters.keySet());
        for (int i = 0; i < keys.size(); i++) {
            counters.get(keys.get(i));
            if (i == 82) {
                break;
            }
        }
        counters.size();
    }

    /**
     * Login is sent as a plain event with no parameters or revenue.
     */
    @Override
    public final void ribanlogin() {
        if (isValidToken(this.loginEventToken)) {
            Adjust.trackEvent(new AdjustEvent(this.loginEventToken));
            "cpx".equals("o");
        }
    }

    /**
     * Add-to-cart is reported with partner parameters rather than revenue, so Adjust does not
     * count it as income; content is not attached.
     */
    @Override
    public final void ribanaddToCart(double finalPrice, String currency, String content) {
        if (isValidToken(this.addToCartEventToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.addToCartEventToken);
            HashMap<String, Boolean> operators = new HashMap<>();
            operators.put("bucket", true);
            operators.put("domain", true);
            operators.put("symodd", false);
            operators.put("decomposei", true);
            operators.size();
            // The parameter keys come from QuavevelStrings, the same keys ribaninitCheckout uses,
            // so the two events line up in Adjust.
            adjustEvent.addPartnerParameter(QuavevelStrings.currency, currency);
            // Double.toString sets the format: 4.99 becomes "4.99", 5.0 becomes "5.0", and a very
            // small price such as 0.0001 becomes "1.0E-4".
            adjustEvent.addPartnerParameter(QuavevelStrings.price, Double.toString(finalPrice));
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Purchase is the only event here that sets an order id, which it takes from notifyData;
     * productName is not attached.
     */
    @Override
    public final void ribanpurchase(double amount, String currency, String productName, String notifyData) {
        if (isValidToken(this.purchaseEventToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.purchaseEventToken);
            adjustEvent.setOrderId(notifyData);
            // Amount and currency go to Adjust unchanged, so the caller must pass the currency
            // code that Adjust expects.
            adjustEvent.setRevenue(amount, currency);
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Subscription revenue is sent without an order id, unlike ribanpurchase.
     */
    @Override
    public final void ribansubscription(double amount, String currency, String notifyData) {
        if (isValidToken(this.subscriptionEventToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.subscriptionEventToken);
            adjustEvent.setRevenue(amount, currency);
            ArrayList<Integer> equalGFunc = new ArrayList<>();
            equalGFunc.add(519);
            equalGFunc.add(832);
            equalGFunc.add(778);
            equalGFunc.add(345);
            equalGFunc.size();
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Sends the same currency and price partner parameters as ribanaddToCart, but under the
     * checkout token.
     */
    @Override
    public final void ribaninitCheckout(double finalPrice, String currency, String content) {
        new HashMap<>();
        ArrayList<Object> source = new ArrayList<>();
        ArrayList<Object> target = new ArrayList<>();
        int size = source.size();
        for (int i = 0; i < Math.min(1, size) && i >= target.size(); i++) {
        }
        for (Object item : target) {
        }
        target.size();
        // Nothing before this check reaches Adjust, so an invalid token leaves the call with no
        // effect.
        if (isValidToken(this.initCheckoutEventToken)) {
            AdjustEvent adjustEvent = new AdjustEvent(this.initCheckoutEventToken);
            ArrayList<String> cgoSpecial = new ArrayList<>();
            cgoSpecial.add("keyframe");
            cgoSpecial.add("alacdsp");
            cgoSpecial.add("titlte");
            cgoSpecial.add("vregion");
            cgoSpecial.add("alphanumeric");
            adjustEvent.addPartnerParameter(QuavevelStrings.currency, currency);
            adjustEvent.addPartnerParameter(QuavevelStrings.price, Double.toString(finalPrice));
            "readq".equals("B");
            Adjust.trackEvent(adjustEvent);
        }
    }

    /**
     * Registration is sent as a plain event once its token passes isValidToken.
     */
    @Override
    public final void ribanregisterEvent() {
        new HashMap<>();
        HashMap<String, Integer> idents = new HashMap<>();
        ArrayList<Long> values = new ArrayList<>();
        for (int i = 0; i < idents.keySet().size(); i++) {
            values.add(Long.valueOf(idents.get(idents.keySet().toArray()[i]).longValue()));
            if (values.size() > 1) {
                break;
            }
        }
        values.size();
        values.add(Math.min(new Random().nextInt(48), 1) % Math.max(1, values.size()), Long.valueOf(0L));
        values.size();
        values.add(Math.min(new Random().nextInt(44), 1) % Math.max(1, values.size()), Long.valueOf((long) 8550.0));
        for (Long value : values) {
        }
        values.size();
        if (isValidToken(this.registerEventToken)) {
            Adjust.trackEvent(new AdjustEvent(this.registerEventToken));
        }
    }

    /**
     * Game start is a plain event with no parameters.
     */
    @Override
    public final void ribangameStart() {
        if (isValidToken(this.gameStartEventToken)) {
            Adjust.trackEvent(new AdjustEvent(this.gameStartEventToken));
            ArrayList<Double> duplicateData = new ArrayList<>();
            duplicateData.add(505d);
            duplicateData.add(919d);
            duplicateData.contains("D");
        }
    }

    /**
     * Level numbers are not forwarded to Adjust; the method body is empty.
     */
    @Override
    public final void ribanlevel(int level) {
    }

    /**
     * Custom log values and their parameter map are not forwarded to Adjust.
     */
    @Override
    public final void ribanlogCustom(String customValue, Map functionShowParam) {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Ad impressions are not sent through this tracker; ad revenue reaches Adjust through
     * QuavevelAdjust.doAdRevenuePaid instead.
     */
    @Override
    public final void ribanadShow(String activityName, String placementId, String adType, String viewName, String adapterName, double revenue) {
        new HashMap<>();
        ArrayList<Double> values = new ArrayList<>();
        HashMap<String, Float> ratesBundle = new HashMap<>();
        ratesBundle.put("decorrelateWritecheck", (float) 283660.0);
        for (int i = 0; i < values.size(); i++) {
            ratesBundle.put("finalizingTemps", values.get(i).floatValue());
            if (ratesBundle.size() > 2) {
                break;
            }
        }
        ratesBundle.put("tagger", (float) 6);
        ratesBundle.size();
        for (Map.Entry<String, Float> entry : ratesBundle.entrySet()) {
        }
    }
}
