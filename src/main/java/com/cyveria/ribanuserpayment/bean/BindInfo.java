/*
 * Carries a login type and a string-to-string map of login details, both set once by the
 * constructor, and turns them into JSON through JsonConvertible. The two getters each call a
 * private helper, throw away its fixed result, and return the stored field unchanged. ribantoJson
 * uses Gson reflection over every non-static field.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Login bean. Gson serializes loginType and loginInfo plus the private numeric fields, which stay
 * 0 because nothing here assigns them; a null roundedCacheArray is left out.
 */
public class BindInfo implements JsonConvertible {

    private volatile ArrayList<String> roundedCacheArray;

    private volatile double populatePuzzleAnimationMax = 0d;

    private volatile double userUnityUnityMax = 0d;

    private volatile long puzzleSoccer_idx = 0l;
    /**
     * Package-private like loginInfo, so same-package code may reassign it after construction;
     * Gson reads whatever value is current and drops the key when it is null.
     */
    String loginType;
    Map<String, String> loginInfo;

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show up in
     * both ribangetLoginInfo and the JSON.
     */
    public BindInfo(String loginType, Map<String, String> loginInfo) {

        this.loginType = loginType;
        this.loginInfo = loginInfo;
    }




    /**
     * Returns 0f whatever the three collections hold.
     */
    private float computeScore(HashMap<String, Integer> valueMap, HashMap<String, Boolean> ivMap, ArrayList<Double> mapArray){

        return 0f;
    }


    /**
     * Returns -5767 for any input; ribangetLoginInfo discards it and returns the map reference it
     * was given.
     */
    private double computeDuration(String valueStr, long index, long pageSize){

        HashMap scoreMap = new HashMap<String, Long>();
        return -5767;
    }


    public Map<String, String> ribangetLoginInfo() {

        String c = "navigationbar";
        computeDuration(c,1408,255);

        return loginInfo;
    }


    /**
     * computeScore receives three fresh empty collections and its 0f is dropped, so the stored
     * loginType is returned untouched.
     */
    public String ribangetLoginType() {

        ArrayList nowestValueArray = new ArrayList<Double>();
        HashMap transaction0 = new HashMap<String, Integer>();
        HashMap touchStr = new HashMap<String, Boolean>();
        computeScore(transaction0, touchStr, nowestValueArray);

        return loginType;
    }

    /**
     * A new default Gson is built on each call. For loginType "guest" and loginInfo {"id":"7"},
     * the output holds "loginType":"guest" and "loginInfo":{"id":"7"}, plus the three numeric
     * fields as 0.0, 0.0 and 0.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
