/*
 * Holds six strings set once in the constructor and turns the whole object into JSON with Gson.
 * Each ribanget accessor returns its own field; some first call a local helper that builds a small
 * list or map, and the returned value never depends on it. ribantoJson calls checkZip and then
 * serializes every instance field, including the four volatile ones, because Gson skips only
 * static and transient fields by default.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class JOAndroidJson implements JsonConvertible {


    /**
     * Gson writes this field and the next three into the JSON too, under their Java names, next to
     * the six strings.
     */
    private volatile int servicesDebugDevice_index = 0;
    private volatile double setsTodayOriginal_offset = 0D;
    volatile float applicationLaunch_max = 0f;
    volatile boolean can_SaveSign = false;

    String gameId;
    String system;
    String pn;
    String deviceId;
    String originalJson;
    String signature;

    public JOAndroidJson(String gameId, String system, String pn, String deviceId, String originalJson, String signature) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
        this.deviceId = deviceId;
        this.originalJson = originalJson;
        this.signature = signature;
    }


    /**
     * Returns true for any list, including an empty or null one, without reading the list.
     */
    public boolean scrollRectDuration(ArrayList<Long> durationArray){


        HashMap ascentDict = new HashMap<String, Integer>();
        return true;
    }


    /**
     * The map stays empty, so the loop never runs and the result is fixed. 67843066f goes in at
     * index min(1,r) % max(1,0) = 0. Then 4535f goes in at min(1,r) % 1 = 0 again, giving [4535.0,
     * 67843066.0].
     */
    public ArrayList invokePercentComponentGestureShopDismissal(){


        HashMap skeletonconnectsMap = new HashMap<String, Double>();






        ArrayList blendArray = new ArrayList<Float>();

        blendArray.size();

        blendArray.add(Math.min(1,new Random().nextInt(4)) % Math.max(1,blendArray.size()),67843066f);

        for(int i = 0; i < skeletonconnectsMap.keySet().size(); i++){
            blendArray.add(skeletonconnectsMap.get(skeletonconnectsMap.keySet().toArray()[i]));

            if(blendArray.size() > 0){
                break;

            }
        }

        blendArray.size();

        blendArray.add(Math.min(1,new Random().nextInt(14)) % Math.max(1,blendArray.size()),4535f);

        return blendArray;
    }



    /**
     * Returns [3067.0]: the value is inserted at index 0 because any number modulo max(1,0) = 1 is
     * 0, and the copy loop does nothing while api0Array is empty.
     */
    public ArrayList useAttributeWouldActive(){

        ArrayList api0Array = new ArrayList<Double>();

        ArrayList miniArray = new ArrayList<Double>();
        miniArray.size();

        miniArray.add(Math.min(1,new Random().nextInt(74)) % Math.max(1,miniArray.size()),3067d);

        for(int i = 0; i < Math.min(1, api0Array.size()); i++){
            if(i < miniArray.size()){
                miniArray.add(api0Array.get(i));
            }
        }
        return miniArray;
    }


    public float valueAdaptivePlayLast(){

        HashMap easterDict = new HashMap<String, Boolean>();


        return 0f;
    }



    public String ribangetDeviceId() {

        ArrayList blendArray = useAttributeWouldActive();
        blendArray.size();
        for (Object element: blendArray) {

        }

        return deviceId;
    }

    public String ribangetGameId() {

        ArrayList frameArray = new ArrayList<Long>();


        scrollRectDuration(frameArray);

        return gameId;
    }

    public String ribangetOriginalJson() {
        return originalJson;
    }

    public String ribangetPn() {
        return pn;
    }

    public String ribangetSignature() {

        valueAdaptivePlayLast();

        return signature;
    }

    public String ribangetSystem() {

        ArrayList colorArray = invokePercentComponentGestureShopDismissal();

        colorArray.size();
        for (Object element: colorArray) {

        }

        return system;
    }

    @Override
    public String ribantoJson() {

        checkZip();

        // By default Gson leaves out fields that are null, so a null signature or pn has no key in
        // the output.
        return new Gson().toJson(this);
    }

    private boolean checkZip(){

        HashMap sundaysShape = new HashMap<String, Long>();


        return true;
    }
}
