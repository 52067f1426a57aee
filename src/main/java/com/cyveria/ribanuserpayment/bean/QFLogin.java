/*
 * Stores a game order id and a transaction id from the constructor and returns them through two
 * getters. getGameOrderId first builds a flag map with buildFlags and walks it, unboxing each
 * value as a boolean, before it returns the stored id. The walk leaves that id unchanged.
 */
package com.cyveria.ribanuserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds game order id and transaction id. It is not a JsonConvertible, so it has no JSON method of
 * its own.
 */
public class QFLogin {


    long gameOrderId;


    String transactionId;
    private volatile double informationInterstitial_margin = 0d;
    private volatile int unconsumeAnimationShopSum = 0;
    private volatile ArrayList<Double> unitybridgeGoogleBridgeArr;
    private volatile boolean canCustomAttemptDevice = false;



    public QFLogin(long gameOrderId, String transactionId) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
    }


    /**
     * The input map starts empty, so the loop is skipped. The result is always three keys mapped
     * to true, whatever arguments are passed.
     */
    private HashMap buildFlags(boolean textViewhsa, String dataDataProvider, ArrayList<String> dataArray){


        HashMap slopesHse = new HashMap<String, Float>();





        HashMap modifyingMap = new HashMap<String, Boolean>();

        Iterator iterator1 = slopesHse.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry scrollsocMap = (Map.Entry) iterator1.next();
            float value = (float) scrollsocMap.getValue();

            modifyingMap.put("unregistered",value > 0);

            if(modifyingMap.size() > 1){
                break;
            }


        }

        modifyingMap.put("radiansCavsvideo",true);


        modifyingMap.put("invervalDiscovered",true);

        modifyingMap.put("interiorInitializers",true);


        return modifyingMap;
    }

    public long getGameOrderId() {



        String isdebugrcs = "tmcd";
        ArrayList modifyingArray = new ArrayList<String>();
        HashMap newArr = buildFlags(true, isdebugrcs,modifyingArray);
        Iterator iterator = newArr.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Every value that buildFlags puts in the map is a Boolean, so this unboxing cast
            // cannot fail.
            boolean value = (boolean) entry.getValue();

        }
        newArr.size();
        return gameOrderId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
