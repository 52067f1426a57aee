/*
 * Result holding a game order id, a payment method string and a string map of action details, all
 * fixed at construction with no setters. ribangetGameOrderId and ribangetPaymentMethod each call a
 * helper with throwaway arguments and drop its result before returning the field.
 * ribangetActionInfo returns its field directly.
 */
package com.cyveria.ribanuserpayment.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain holder for game order id, payment method and action info. Unlike most beans here, it does
 * not implement JsonConvertible.
 */
public class GameOrderResult {
    long gameOrderId;
    Map<String, String> actionInfo;

    /**
     * Both flags are never read or changed after their false initializers.
     */
    volatile boolean enbale_GamepadPayload = false;
    String paymentMethod;
    volatile boolean is_Time_zmReady = false;


    /**
     * Stores the caller's map reference, so later edits to it show through ribangetActionInfo.
     */
    public GameOrderResult(long gameOrderId, String paymentMethod, Map<String, String> actionInfo) {
        this.gameOrderId = gameOrderId;
        this.paymentMethod = paymentMethod;
        this.actionInfo = actionInfo;
    }



    /**
     * Returns true for any arguments, and ribangetPaymentMethod ignores the result.
     */
    public boolean alertExitFlagSecond(boolean shouldAg, HashMap<String, Float> mainMap){

        return true;
    }



    /**
     * Returns a fixed non-null string whatever the arguments, so the length() call in
     * ribangetGameOrderId cannot throw.
     */
    public String heatOutputLower(float beforeMart, HashMap<String, Long> dimensMap){


        HashMap scriptsDict = new HashMap<String, Long>();


        return "premultiplyoffset";
    }


    public Map<String, String> ribangetActionInfo() {
        return actionInfo;
    }

    public long ribangetGameOrderId() {

        float basereferrerMaydo = 7969f;
        HashMap lanhaiDict = new HashMap<String, Long>();
        // heatOutputLower ignores the float and the empty map; length() gives 17 and is dropped.
        String label = heatOutputLower(basereferrerMaydo,lanhaiDict);
        label.length();

        return gameOrderId;
    }

    public String ribangetPaymentMethod() {

        boolean flag = false;

        HashMap staticVoiceso = new HashMap<String, Float>();

        alertExitFlagSecond(flag, staticVoiceso);

        return paymentMethod;
    }
}
