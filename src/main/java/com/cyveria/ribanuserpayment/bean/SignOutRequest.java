/*
 * JsonConvertible body with no constructor arguments or setters; ribantoJson calls checkItems on a
 * fresh empty list, then has Gson reflect the object.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;

public class SignOutRequest implements JsonConvertible {

    /**
     * Nothing changes either field, so the output is always
     * {"canDeviceBackgroundPath":false,"paramsQueryMagic_idx":0}.
     */
    private volatile boolean canDeviceBackgroundPath = false;


    private volatile long paramsQueryMagic_idx = 0l;



    /**
     * Returns false for any argument.
     */
    private boolean checkItems(ArrayList<Long> jumpArray){
        // jumpArray and the three local lists are never used.
        ArrayList floatntsArray = new ArrayList<Long>();


        ArrayList desiredAfter = new ArrayList<Integer>();


        ArrayList bphArray = new ArrayList<Float>();

        return false;
    }

    /**
     * The checkItems result is ignored, so the JSON holds the two private fields at their
     * defaults.
     */
    @Override
    public String ribantoJson() {

        ArrayList holderArray = new ArrayList<Long>();
        checkItems(holderArray);

        return new Gson().toJson(this);
    }
}
