/*
 * Carries three strings (game id, system and pn), set once by the constructor and turned into JSON
 * by Gson. Each getter calls one helper (computeFlag, computeLevel or computeRatio) with throwaway
 * arguments and drops its constant result. Neither the getter results nor the JSON depend on those
 * helpers.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * Holds game id, system and pn, and the getters return the constructor values. Serialization also
 * includes configTotalShow_size, plus eventSecond_string when it is non-null.
 */
public class ShopItemsRequest implements JsonConvertible {
    private volatile String eventSecond_string;
    volatile double configTotalShow_size = 0d;
    String gameId;
    String system;
    String pn;


    public ShopItemsRequest(String gameId, String system, String pn) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }


    /**
     * computeLevel and computeFlag both return 0f regardless of their maps.
     */
    private float computeLevel(HashMap<String, Integer> voiceMap){

        HashMap levelMap = new HashMap<String, Integer>();
        return 0f;
    }


    /**
     * Both booleans and the map are ignored, and the local flagMap is never filled.
     */
    private float computeFlag(HashMap<String, Double> transitionDict, boolean isJetpack, boolean anotherModel){

        HashMap flagMap = new HashMap<String, Double>();
        return 0f;
    }



    /**
     * Returns 7864 for any arguments; ribangetSystem discards it.
     */
    private double computeRatio(int horizontalPriority, long tintNurl, String transfeairpot){
        return 7864;
    }





    public String ribangetGameId() {

        HashMap phs = new HashMap<String, Double>();

        computeFlag(phs,false,true);

        return gameId;
    }

    public String ribangetPn() {

        HashMap toUpload = new HashMap<String, Integer>();
        computeLevel(toUpload);

        return pn;
    }

    public String ribangetSystem() {


        int a = 713;
        long b = 1750l;
        String c = "sdallocx";
        // a, b and c only feed computeRatio, which ignores them.
        computeRatio(a,b,c);

        return system;
    }

    /**
     * For ("g1", "android", "p") the output holds "gameId":"g1", "system":"android" and "pn":"p",
     * plus "configTotalShow_size":0.0.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
