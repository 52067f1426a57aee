/*
 * Holds an item id, a payment method, a cpOrderId and a string map of extra values, all fixed by
 * the constructor and read through getters. ribangetCpOrderId, ribangetItemId and
 * ribangetPaymentMethod each first run a private helper (pickDay, pickPattern, buildStakeMap)
 * whose result is dropped. Every getter therefore returns its field exactly as stored.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Payment request bean. ribantoJson serializes it with Gson, which includes the non-static
 * volatile helper fields alongside itemId, paymentMethod, cpOrderId and extraInfo.
 */
public class PaymentParams implements JsonConvertible {
    /**
     * Never assigned, so this map stays null and Gson omits it; the other three appear as 0, false
     * and 0.0.
     */
    volatile HashMap<String, Double> whiteColor_dict;
    volatile int rescueUnconsume_count = 0;
    private volatile boolean is_ManifestPlayerSafe = false;
    volatile double bodyTriggerMin = 0d;


    String itemId;
    String paymentMethod;
    String cpOrderId;
    /**
     * The caller's map reference is kept; Gson writes it as a nested JSON object, or omits it when
     * null.
     */
    Map<String, String> extraInfo;

    public PaymentParams(String itemId, String paymentMethod, String cpOrderId, Map<String, String> extraInfo) {
        this.itemId = itemId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.extraInfo = extraInfo;
    }


    /**
     * ivDict starts empty, so the loop body never runs and its Integer cast is never reached. The
     * result always holds just "lspflpc" = 3.0.
     */
    private HashMap buildStakeMap(boolean isSymlink, int offset){
        HashMap ivDict = new HashMap<String, Double>();

        HashMap stakeMap = new HashMap<String, Double>();
        for(int i = 0; i < ivDict.keySet().size(); i++){
            stakeMap.put("stake",((Integer)ivDict.get(ivDict.keySet().toArray()[i])).doubleValue());
            if(stakeMap.size() > 2){
                break;

            }
        }
        stakeMap.put("lspflpc",3.0d);


        return stakeMap;
    }

    /**
     * Ignores pattern and always returns "fcntl", so ribangetItemId's length() call yields 5 and
     * cannot throw.
     */
    private String pickPattern(String pattern){
        ArrayList patternArray = new ArrayList<String>();

        return "fcntl";
    }

    public String ribangetCpOrderId() {

        ArrayList nochangeArray = new ArrayList<Long>();
        pickDay(nochangeArray, 5527);

        return cpOrderId;
    }





    /**
     * Returns -79 for any input, and ribangetCpOrderId discards it.
     */
    private long pickDay(ArrayList<Long> nochangeArray, int offset){
        ArrayList dayArray = new ArrayList<String>();

        return -79;
    }

    public Map<String, String> ribangetExtraInfo() {
        return extraInfo;
    }

    public String ribangetItemId() {

        String dequeuering = "tesedge";
        pickPattern(dequeuering).length();

        return itemId;
    }

    /**
     * buildStakeMap returns a single entry, so the loop makes one pass before paymentMethod is
     * returned as stored.
     */
    public String ribangetPaymentMethod() {

        HashMap jianguoDict = buildStakeMap(true, 4202);
        jianguoDict.size();
        ArrayList jianguoArray =  new ArrayList<String>(jianguoDict.keySet());
        // With one key, i only takes the value 0, so the i > 48 break never fires.
        for(int i = 0; i < jianguoArray.size(); i++){
            String key = (String) jianguoArray.get(i);
            jianguoDict.get(key);
            if(i > 48){
                break;
            }
        }

        return paymentMethod;
    }

    /**
     * For ("gem", "card", "cp1", null) the output holds "itemId":"gem", "paymentMethod":"card" and
     * "cpOrderId":"cp1" with the three default fields, and has no extraInfo key.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
