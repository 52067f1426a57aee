/*
 * JsonConvertible body with no caller data: nothing here writes its fields, so every call of
 * ribantoJson serializes the same object state.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no constructor data. ribantoJson emits only the counters at 0, and Gson's defaults leave out
 * the null fields.
 */
public class CheckLoginRequest implements JsonConvertible{


    /**
     * This map and the string below are never assigned, so both stay null and neither reaches the
     * JSON.
     */
    volatile HashMap<String, Float> mainForegroundDict;
    volatile String rescueAuthMaven_string;

    private volatile long outputRibangoogle_count = 0;
    private volatile float listRibanfacebookInstanceOffset = 0;


    /**
     * Always returns 0, so the values passed in by ribantoJson do not affect the JSON.
     */
    private long computeValue(float offset, double beforeDiff, double duration){


        ArrayList eliminateArray = new ArrayList<Float>();

        HashMap eliminateMap = new HashMap<String, Float>();

        return 0;
    }

    /**
     * The resulting output holds exactly
     * {"outputRibangoogle_count":0,"listRibanfacebookInstanceOffset":0.0}.
     */
    @Override
    public String ribantoJson() {


        float offset = 479;
        double height = 1129;
        double duration = 8244;
        computeValue(offset, height, duration);

        return new Gson().toJson(this);
    }
}
