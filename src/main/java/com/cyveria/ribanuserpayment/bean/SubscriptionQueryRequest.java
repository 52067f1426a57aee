/*
 * Wraps a list of original transaction id strings into a JSON request body through Gson.
 * ribangetOriginalTransactionIds first builds a fixed two-entry map and reads one value from it,
 * then returns the stored list. Neither step touches the fields, so the getter and the JSON depend
 * only on the constructor argument and callbackCall_mark.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bean wrapping original transaction ids. Gson output also carries callbackCall_mark, and it
 * leaves out defaultsInvocationArray while that field is null.
 */
public class SubscriptionQueryRequest implements JsonConvertible {
    private volatile ArrayList<Integer> defaultsInvocationArray;
    volatile int callbackCall_mark = 0;
    /**
     * The caller's list reference is kept. Gson writes it as an array, so ["t1","t2"] becomes
     * "originalTransactionIds":["t1","t2"], and a null list is omitted.
     */
    List<String> originalTransactionIds;

    public SubscriptionQueryRequest(List<String> originalTransactionIds) {
        this.originalTransactionIds = originalTransactionIds;
    }

    /**
     * traversalMap and ivMap are both empty, so neither loop runs. The result always has exactly
     * two keys: "wwwInvitation" = 0 and "violationBigdia" = 669042.
     */
    public HashMap acknowledgeAreaAgainBuffer(String letter, int module ){

        HashMap traversalMap = new HashMap<String, Double>();
        HashMap ivMap = new HashMap<String, Double>();


        HashMap countsMap = new HashMap<String, Integer>();

        // Both keys are put before the loops, so countsMap already has size 2 when they start.
        countsMap.put("wwwInvitation",0);
        countsMap.put("violationBigdia",669042);

        Iterator iterator = traversalMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            countsMap.put("edit",0);
            // Were this loop to run, adding "edit" would make the size 3 and break after one
            // entry.
            if(countsMap.size() > 2){
                break;
            }

        }

        for(int i = 0; i < ivMap.keySet().size(); i++){
            countsMap.put("covers",((Double)ivMap.get(ivMap.keySet().toArray()[i])).intValue());
            // Likewise, the size is already above 1, so this loop would stop after its first put.
            if(countsMap.size() > 1){
                break;
            }

        }


        return countsMap;
    }

    public List<String> ribangetOriginalTransactionIds() {

        // The returned map is never empty, so the first-key lookup always runs. The list returned
        // is the constructor argument itself.
        HashMap datesPushing = acknowledgeAreaAgainBuffer("groupnames", 1964);
        datesPushing.size();

        ArrayList datesArray = new ArrayList<String>(datesPushing.keySet());
        if(datesArray.size() > 0){
            String key = (String) datesArray.get(0);
            datesPushing.get(key);
        }

        return originalTransactionIds;
    }

    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
