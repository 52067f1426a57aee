/*
 * Request naming one game order id to consume, turned into JSON by Gson reflection over its
 * non-static fields. getGameOrderId first builds finishBannerOnce's fixed five-entry map and walks
 * it with an empty loop. ribantoJson first builds a random string with buildName. Neither result
 * feeds what the method returns, so both outputs depend only on the field values.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ConsumeItemRequest implements JsonConvertible {
    /**
     * This map and the list below are never assigned, so they stay null and Gson omits them.
     */
    volatile HashMap<String, Boolean> implRemoveDefaultsDict;

    private volatile ArrayList<Double> time_nAnimationSpace_list;
    private volatile float currRunning_max = 0;
    volatile double renderStatus_min = 0d;
    long gameOrderId;

    public ConsumeItemRequest(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public long getGameOrderId() {

        float a = 2835f;
        HashMap b = finishBannerOnce(a);
        for (Object element: b.entrySet()) {

        }
        b.size();

        return gameOrderId;
    }

    /**
     * Builds a new five-entry map on each call, independent of leftValue.
     */
    public HashMap finishBannerOnce(float leftValue)
    {

        HashMap scoreMap = new HashMap<String, Float>();

        scoreMap.put("bswap",259f);

        scoreMap.put("enjin",797f);

        scoreMap.put("additional",705f);

        scoreMap.put("streamfourccMapfile",3545f);

        scoreMap.put("deliverAnother",5274f);

        return scoreMap;
    }



    private String buildName(double levelValue){
        ArrayList glory = new ArrayList<Double>();

        // Draws a random number and drops the min; only the later Random draws decide buildName's
        // result.
        Math.min(1,new Random().nextInt(99));
        String for1 = "gens96";
        String thisis = "arr";

        String goloc = "default_xl";
        // "arr" never equals "default_xl", and the comparison result is ignored anyway.
        thisis.equals(goloc);

        // Each operand is min(1, r) % 3 or % 6, which is 0 or 1. The minimum is 1 only when both
        // random draws are non-zero.
        int eplinecenter = Math.min(Math.min(1,new Random().nextInt(80)) % 3,Math.min(1,new Random().nextInt(32)) % 6);
        if(eplinecenter > 0){
            // The loop bound is min(1, 1) = 1, so at most the "a" of "arr" is appended, giving
            // "gens96a"; otherwise the result stays "gens96".
            for(int i = 0; i < Math.min(1,eplinecenter); i++){
                for1 = for1 + thisis.charAt(i);
            }
        }

        return for1;
    }


    /**
     * buildName's random result is discarded, so the JSON does not depend on it.
     */
    @Override
    public String ribantoJson() {


        double z = 463;
        String afd = buildName(z);
        afd.length();




        // For gameOrderId 42 the output holds "gameOrderId":42, "currRunning_max":0.0 and
        // "renderStatus_min":0.0.
        return new Gson().toJson(this);
    }

}
