/*
 * Builds string-keyed log payloads for client payment events and hands each one to
 * LogDispatcher.ribanlog under a fixed event name. The event names are taken from QuavevelStrings
 * when the class is initialized. One helper records a payment that has no game order id, using the
 * profile, the transaction id and the raw JSON. The other records a failed payment check, using a
 * state's code and message.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

/**
 * Client event names. Each helper builds a map of strings and sends it to LogDispatcher.ribanlog under
 * one of these names.
 */
public abstract class ClientLogEvents {
    /**
     * Each constant holds the QuavevelStrings value for the event of the same name and is what
     * ribanlog receives as the event name, so renaming a constant leaves the logged name
     * unchanged.
     */
    public static final String clientClickPayment = QuavevelStrings.client_click_payment;
    public static final String clientConsumeItem = QuavevelStrings.client_consume_item;
    public static final String clientLogin = QuavevelStrings.client_login;
    public static final String clientLoginFail = QuavevelStrings.client_login_fail;
    public static final String clientMethodPaymentStart = QuavevelStrings.client_method_payment_start;
    public static final String clientOnestepPayment = QuavevelStrings.client_onestep_payment;
    public static final String clientOnestepPaymentFail = QuavevelStrings.client_onestep_payment_fail;
    public static final String clientOnestepPaymentSuccess = QuavevelStrings.client_onestep_payment_success;
    public static final String clientPaymentCheckFail = QuavevelStrings.client_payment_check_fail;
    public static final String clientPaymentGameOrderIdMiss = QuavevelStrings.client_payment_gameorderid_miss;
    public static final String clientPaymentQuerySubFail = QuavevelStrings.client_payment_querysub_fail;
    public static final String clientReg = QuavevelStrings.client_reg;
    public static final String clientStartPayment = QuavevelStrings.client_start_payment;
    public static final String clientStartPaymentFail = QuavevelStrings.client_start_payment_fail;
    public static final String clientStartPaymentSuccess = QuavevelStrings.client_start_payment_success;
    public static final String clientUnknownException = QuavevelStrings.client_unknow_exception;

    /**
     * Puts the three arguments under the profile, transaction and original-JSON keys and
     * dispatches them once under clientPaymentGameOrderIdMiss. HashMap accepts null values, so a
     * null argument goes into the payload as null, and the dispatcher decides what to do with it.
     */
    public static void logPaymentGameOrderIdMiss(String transactionId, String originalJson, String profileId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(QuavevelStrings.profile_id, profileId);
        hashMap.put(QuavevelStrings.transaction_id, transactionId);
        hashMap.put(QuavevelStrings.ori_json, originalJson);
        // The payload is dispatched before anything else in the method runs, so a later exception
        // here would not undo the log.
        LogDispatcher.ribanlog(clientPaymentGameOrderIdMiss, hashMap);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("loopbreak", Float.valueOf(406.0f));
        hashMap2.put("changeh", Float.valueOf(44.0f));
        hashMap2.put("belongs", Float.valueOf(67.0f));
        hashMap2.put("value", Float.valueOf(813.0f));
        hashMap2.put("deactivate", Float.valueOf(972.0f));
        hashMap2.put("melt", Float.valueOf(487.0f));
        hashMap2.get("Q");
    }

    /**
     * quavevelState must not be null, since its code and message are read directly. The code is
     * logged as decimal text.
     */
    public static void logPaymentCheckFail(QuavevelState quavevelState) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The code is turned into text before it is stored, so a code of -1 is logged as "-1"
        // under the code key.
        hashMap.put(QuavevelStrings.code, Integer.toString(quavevelState.ribangetCode()));
        HashMap hashMap2 = new HashMap();
        hashMap2.put("pictype", Long.valueOf(624L));
        hashMap2.put("covr", Long.valueOf(34L));
        hashMap2.put("installs", Long.valueOf(331L));
        // The message is stored exactly as ribangetMsg returns it. If it is null, the msg key is
        // still present with a null value.
        hashMap.put(QuavevelStrings.msg, quavevelState.ribangetMsg());
        HashMap hashMap3 = new HashMap();
        hashMap3.put("dequant", Double.valueOf(877.0d));
        hashMap3.put("ingetaddr", Double.valueOf(255.0d));
        hashMap3.size();
        // Dispatch happens only after both the code and msg entries are in place, so the event
        // always carries both keys.
        LogDispatcher.ribanlog(clientPaymentCheckFail, hashMap);
    }
}
