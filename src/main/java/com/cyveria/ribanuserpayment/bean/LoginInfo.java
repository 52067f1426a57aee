/*
 * Carries the chosen login type, the selected account's string map, and the device, game, system
 * and package names for a game login, and turns itself into JSON with Gson. Every field is set
 * once in the constructor and read back through getters. Four of those getters first run private
 * helpers whose results they do not return, so each still returns just its stored field. Gson
 * writes every non-static, non-transient field, so the volatile treeSize and margin also appear in
 * the JSON as 0.0, while successList, left null, is omitted by Gson's default null handling.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 登入游戏需要的一些辅助信息
 */
public class LoginInfo implements JsonConvertible {

    private volatile ArrayList<Boolean> successList;

    private volatile double treeSize = 0.0;

    private volatile double margin = 0.0;
    /**
     * 选择的登录方式
     */
    String loginType;
    /**
     * 在登录方式里选中的用户信息
     */
    Map<String, String> loginInfo;
    String deviceId;
    /**
     * 游戏id
     */
    String gameId;
    String system;
    /**
     * 包名字
     */
    String pn;

    /**
     * Stores the loginInfo map reference as given, without copying, so later changes by the caller
     * show through getLoginInfo and in the JSON.
     */
    public LoginInfo(String loginType, Map<String, String> loginInfo,
                         String deviceId, String gameId, String system, String pn) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    /**
     * Returns a new map of Double values: the five fixed keys plus addrinfoUnblur (5829.0) and
     * ascentRecommendPlanartoyuy (5456896.0); packetInfoMap starts empty, so the entry loop makes
     * no pass and no depreciatedh key is added.
     */
    private HashMap buildInfoMap(long packetSize, double abstractRectImportSign,HashMap<String,Integer> hashMap) {
        HashMap packetInfoMap=new HashMap();
        HashMap abstractHashMap=new HashMap();

        abstractHashMap.put("ange",(double)808.0);

        abstractHashMap.put("pubexp",763.0);

        abstractHashMap.put("content",618.0);

        abstractHashMap.put("super",897.0);

        abstractHashMap.put("closed",388.0);

        for(Map.Entry entry:(Set<Map.Entry>)packetInfoMap.entrySet()){
            double value=((String)entry.getValue()).matches("(-)?(^[0-9]+$)|(\\d.\\d+)")? Double.valueOf((String)entry.getValue()):20;
            abstractHashMap.put("depreciatedh",value);
                if(abstractHashMap.size()>0){
                    break;
                }
        }
        abstractHashMap.put("addrinfoUnblur", 5829 + 0.0);

        abstractHashMap.put("ascentRecommendPlanartoyuy", 5456896 + 0.0);
        packetInfoMap=abstractHashMap;

        return packetInfoMap;
    }
    /**
     * Always returns the constant "mult", whatever is passed in.
     */
    private String resolveMode(ArrayList<Boolean>list, HashMap<String,Long> hashMap, long packetSize)    {
        HashMap<String  ,String >  packetModeMap=new HashMap<>();
        ArrayList<String >  packetModeArrayList=new ArrayList<>();
        return "mult";
    }

    /**
     * Traces to the two-element list ["b", 8314]: the first insert index Math.min(r,1) %
     * Math.max(1,0) is 0 for any random r, because anything modulo 1 is 0; the map loop and the
     * empty-bodied loop make no pass because their sources are empty; the last loop inserts "b",
     * charAt(0) of "bstract", at index 0 and breaks.
     */
    private ArrayList buildIndexList(float driftRuntimeWidth, int maxMinBright, HashMap<String,Long> hashMap){
        HashMap abstractHashMap=new HashMap();
        ArrayList packetIndexList=new ArrayList();
        ArrayList indexArrayList=new ArrayList();
        indexArrayList.size();
        indexArrayList.add(Math.min(new Random().nextInt(11),1)%Math.max(1,indexArrayList.size()),(int)8314.0);
        for(int i=0;i<abstractHashMap.keySet().size();i++){
            indexArrayList.add(((Long)abstractHashMap.get(abstractHashMap.keySet().toArray()[i])).intValue());
            if(indexArrayList.size()>1){
                break;
            }
        }

        for(int i=0;i<Math.min(1,packetIndexList.size())&&i>=indexArrayList.size();i++){
        }
        for(int i=0;i<Math.min(1,7);i++){
            if(i<indexArrayList.size()){
                indexArrayList.add(i,("bstract".charAt(i))+(""));
                break;
            }
        }
        return indexArrayList;
    }
    /**
     * Returns {band=true, strengths=false}; the bordered entry would only be added if
     * abstractPacketMap had entries, and it is created empty here.
     */
    private HashMap buildFlagMap(String roleType)  {
        HashMap<String,Float> abstractPacketMap=new HashMap<>();
        HashMap packetMap=new HashMap();

        packetMap.put("band",true);

        for(int i=0;i<abstractPacketMap.keySet().size();i++){
            packetMap.put("bordered",abstractPacketMap.get(abstractPacketMap.keySet().toArray()[i])>0.0F);
            if(packetMap.size()>1){
                break;
            }
        }

        packetMap.put("strengths",false);
        return  packetMap;
    }

    public String getDeviceId() {
        ArrayList packetArrayList=new ArrayList();
       String s=  resolveMode(packetArrayList,new HashMap<String,Long>(),8925L);
        s.length();
        return deviceId;
    }

    public String getGameId() {
        HashMap abstractHashMap;
        ArrayList packetArrayList;

        abstractHashMap=buildFlagMap("encap");

        abstractHashMap.size();

        packetArrayList=new ArrayList(abstractHashMap.keySet());

        for(int i=0;i<packetArrayList.size();i++){
            Object abstractObject=abstractHashMap.get(packetArrayList.get(i));
            if(i==5){
                break;
            }
        }
        return gameId;
    }

    /**
     * 获取登录的用户
     */
    public Map<String, String> getLoginInfo() {

        HashMap packetHashMap=buildInfoMap(1362L,6904.0,new HashMap<String,Integer>());

        packetHashMap.size();

        for(Map.Entry entry:(Set<Map.Entry>)packetHashMap.entrySet()){
        }
        return loginInfo;
    }

    /**
     * 获取登录方式
     */
    public String getLoginType() {

        ArrayList packetArrayList=buildIndexList(7272,8308,new HashMap<String,Long>());

        packetArrayList.size();
        for(int i=0;i<packetArrayList.size();i++){
            packetArrayList.get(i);
        }
        return loginType;
    }

    public String getPn() {
        return pn;
    }

    public String getSystem() {
        return system;
    }

    /**
     * Gson reflects over the instance fields, so the JSON keys are the field names such as
     * loginType, loginInfo and pn, and none of the getters or their helper calls run during
     * serialization.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }

}
