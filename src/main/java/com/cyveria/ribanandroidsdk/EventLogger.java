/*
 * Turns typed event calls into fresh parameter maps and hands each one to LogDispatcher.ribanlog
 * under a fixed event key. The class has no fields, so calls share no state and may come in any
 * order. Amount formatting and key choice live in the *Params classes, not here.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.attribution.QuavevelCustomEvent;
import com.cyveria.base.log.ThirdUploadLogger;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Forwards cart, checkout, purchase, subscription and origin-JSON events to LogDispatcher.ribanlog as
 * parameter maps. Custom events, ad shows, level, login, register and game start send nothing
 * through LogDispatcher here.
 */
public final class EventLogger implements ThirdUploadLogger {

    /**
     * The only method whose key comes from QuavevelStringsNext instead of LogEvents. Both strings
     * pass through unchecked; json is not parsed here.
     */
    @Override
    public final void quavevelOriginJson(String eventName, String json) {

        List<Object> objects2 = new ArrayList<>();
        List<Object> testNums2 = new ArrayList<>();

        testNums2.size();
        testNums2.add(Math.min(new Random().nextInt(82), 1)%Math.max(1, testNums2.size()), (int) 44110482.16420521);
        for(int i = 0; i < Math.min(1, objects2.size()); i ++){
            if(i < testNums2.size()){
                testNums2.add(((Double)objects2.get(i)).intValue());
            }
        }

        testNums2.size();
        testNums2.add(Math.min(new Random().nextInt(52), 1)%Math.max(1, testNums2.size()), (int) 15202.446421337187);
        for(int i = 0; i < testNums2.size(); i ++){
            testNums2.get(i);
        }
        testNums2.size();

        // The event name travels inside the map; the log call itself always uses
        // QuavevelStringsNext.ev_j.
        LogDispatcher.ribanlog(QuavevelStringsNext.ev_j, new OriginJsonParams(eventName, json));
    }

    /**
     * No-op: noti_type and map are dropped, so custom events given in this form never reach
     * LogDispatcher.
     */
    @Override
    public final void ribanlogCustom(String noti_type, Map map) {

    }

    /**
     * The amount is formatted by AddToCartParams, e.g. 2.0 becomes "2.000000", before dispatch
     * under quavevelADD_TO_CART. The final on the currency parameter only blocks reassignment
     * inside this method.
     */
    @Override
    public final void ribanaddToCart(double checkoutTotalAmount, final String checkoutCurrencyType, String checkoutItemName) {

        List<Object> objects;

        objects = new ArrayList<>();
        LogDispatcher.ribanlog(LogEvents.quavevelADD_TO_CART,new AddToCartParams(checkoutTotalAmount, checkoutCurrencyType, checkoutItemName));
    }

    /**
     * Works only on local collections and returns without calling LogDispatcher, so registration
     * produces no log event.
     */
    @Override
    public final void ribanregisterEvent() {
        List<Object> objects = new ArrayList<>();
        Map map = new HashMap();
        Map origin = new HashMap();

        for(Object value : objects){
            origin.put("breakAiring",0.0);
            if(origin.size()>2){
                break;
            }
        }

        Iterator iterator = map.keySet().iterator();
        while(iterator.hasNext()){
            origin.put("configured",(Double) map.get(iterator.next()));
            if(origin.size() >0){
                break;
            }
        }

        for(Object object : origin.entrySet()){
        }
        origin.size();
    }

    /**
     * Dispatches nothing: every collection is local and discarded when the method returns.
     */
    @Override
    public final  void ribangameStart() {

        Map map = new HashMap();
        Map origin = new HashMap();
        List<Object> objects2 = new ArrayList<>();
        List<Object> testNums2 = new ArrayList<>();
        List<Object> valuesDouble = new ArrayList<>();

        for(int i = 0; i < Math.min(1, objects2.size()); i ++){
            if(i < valuesDouble.size()){

                break;
            }
        }
        for(int i = 0; i < Math.min(1, testNums2.size()); i ++){
            if(i < valuesDouble.size()){

                break;
            }
        }

        valuesDouble.size();
        valuesDouble.add(Math.min(new Random().nextInt(74), 1)%Math.max(1, valuesDouble.size()), (float) 5343);

        valuesDouble.size();
        valuesDouble.add(Math.min(new Random().nextInt(80), 1)%Math.max(1, valuesDouble.size()), 0.0f);

        valuesDouble.size();
        for(Object object : valuesDouble){

        }
    }

    /**
     * Sends the same three keys as add-to-cart, through CheckoutParams. Only the event key
     * quavevelINIT_CHECKOUT tells the two apart.
     */
    @Override
    public final void ribaninitCheckout(double checkoutTotalAmount, String checkoutCurrencyType, String checkoutItemName) {
        List<Object> objects;
        Map map;

        objects = new ArrayList<>();
        map = new HashMap();

        LogDispatcher.ribanlog(LogEvents.quavevelINIT_CHECKOUT,new CheckoutParams(checkoutTotalAmount, checkoutCurrencyType, checkoutItemName));
    }

    /**
     * No-op: all six arguments, the revenue value included, are ignored.
     */
    @Override
    public final void ribanadShow(String placement, String adPlatform, String adSource, String adFormat, String adUnitName, double value) {

    }

    /**
     * Whatever the ThirdUploadLogger default method does is the whole behaviour here.
     */
    @Override
    public final void ribanlogCustomWithEvent(QuavevelCustomEvent customEvent) {
        ThirdUploadLogger.super.ribanlogCustomWithEvent(customEvent);
    }

    /**
     * The level number is ignored and nothing is dispatched.
     */
    @Override
    public final void ribanlevel(int level){
        List<Object> objects;
        List<Object> values;

        objects = new ArrayList<>();
        values = new ArrayList<>();
    }

    /**
     * Login produces no LogDispatcher call.
     */
    @Override
    public final void ribanlogin() {
        List<Object> objects = new ArrayList<>();

        objects.size();
        objects.add(Math.min(new Random().nextInt(48), 1) % Math.max(1, objects.size()), (int) 1549);

        objects.size();
        for(int i = 0; i < objects.size(); i ++){
            objects.get(i);
        }
    }

    /**
     * Like checkout, but PurchaseParams adds paymentId as a fourth entry under the transaction-id
     * key.
     */
    @Override
    public final void ribanpurchase(double checkoutTotalAmount, final String checkoutCurrencyType, String checkoutItemName, String paymentId) {
        LogDispatcher.ribanlog(LogEvents.quavevelPURCHASE,new PurchaseParams(checkoutTotalAmount, checkoutCurrencyType, checkoutItemName, paymentId));
    }

    /**
     * Unlike the other amount events, subscriptionValue ends up under the order-id key, not the
     * product-id key.
     */
    @Override
    public final void ribansubscription(double amount, final String currencyType, String subscriptionValue){

        for (int i =0; i<Math.min(1, 12);i++){
        }
        ("reminders" + "measurements".charAt(0)).getClass();

        LogDispatcher.ribanlog(LogEvents.quavevelSUBSCRIPTION,new SubscriptionParams(amount, currencyType, subscriptionValue));
    }
}
