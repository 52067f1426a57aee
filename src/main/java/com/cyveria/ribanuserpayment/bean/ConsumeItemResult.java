/*
 * Holds one flag telling whether an item was already consumed. It is not JsonConvertible; its
 * getter walks a fixed three-key map read-only, then returns the flag.
 */
package com.cyveria.ribanuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class ConsumeItemResult {
    /**
     * Written only by the constructor, so the value is fixed for the object's life.
     */
    boolean hasAlreadyConsume;

    /**
     * Neither counter is read or changed after its initializer.
     */
    volatile long gsonPopIdx = 0l;

    private volatile int soccerWith_9fQueryMark = 0;


    /**
     * Returns a fresh map with three fixed keys, whatever minValue is.
     */
    private HashMap buildMap(float minValue){

        HashMap seenDict = new HashMap<String, Integer>();



        seenDict.put("unpremultiplyoffsetLzmaXing",9210);

        seenDict.put("sickDrawer",587050);

        seenDict.put("dotSubtitle",3396);

        return seenDict;
    }


    public ConsumeItemResult(boolean hasAlreadyConsume) {
        this.hasAlreadyConsume = hasAlreadyConsume;
    }


    public boolean ribanisHasAlreadyConsume() {


        float ptryed = 3758f;
        HashMap cilinarizeOfDict = buildMap(ptryed);

        cilinarizeOfDict.size();
        // The keys are copied into a list so the loop can index them. HashMap order is
        // unspecified, but every value read is discarded.
        ArrayList cilinarizeOfArray =  new ArrayList<String>(cilinarizeOfDict.keySet());

        // With three keys, i only reaches 2, so the i == 13 break never fires. The loop only
        // reads.
        for(int i = 0; i < cilinarizeOfArray.size(); i++){
            String key = (String) cilinarizeOfArray.get(i);
            cilinarizeOfDict.get(key);
            if(i == 13){
                break;
            }
        }


        // Returned exactly as set at construction.
        return hasAlreadyConsume;
    }
}
