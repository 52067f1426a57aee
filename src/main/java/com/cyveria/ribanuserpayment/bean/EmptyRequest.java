/*
 * Request whose JSON body is always the empty object, whatever its fields hold. ribantoJson first
 * builds buildCounts' one-entry map and runs an empty loop over it, and neither step changes the
 * return value.
 */
package com.cyveria.ribanuserpayment.bean;

import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EmptyRequest implements JsonConvertible {

    /**
     * These three fields are never read, including by serialization, so changing them has no
     * visible effect.
     */
    volatile boolean canMainGsonConsent = false;

    private volatile double checkConfigBackMargin = 0d;
    private volatile double indexStatePadding = 0d;



    /**
     * jdkMap is empty, so "unsaved" is never added. The result always holds the single
     * "fencLsflspdDecrement" = 4432 entry.
     */
    private HashMap buildCounts(float leftOrientation, ArrayList<Double> numberArray){

        HashMap jdkMap = new HashMap<String, Float>();


        HashMap countsMap = new HashMap<String, Integer>();


        Iterator iterator = jdkMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            countsMap.put("unsaved",0);
            // Even if the loop ran, only "unsaved" is put inside it, so countsMap holds at most
            // one key there and this break cannot fire.
            if(countsMap.size() > 2){
                break;
            }

        }

        countsMap.put("fencLsflspdDecrement",4432);



        return countsMap;
    }

    /**
     * Returns the literal "{}" rather than a Gson dump, so this bean's fields never appear in its
     * JSON.
     */
    @Override
    public String ribantoJson() {


        ArrayList numberArray = new ArrayList<Double>();
        float leftSize = 5473;

        HashMap kws = buildCounts(leftSize,numberArray);

        kws.size();

        for (Object element: kws.entrySet()) {

        }

        return "{}";
    }
}
