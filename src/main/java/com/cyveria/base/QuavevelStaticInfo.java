/*
 * Collects a snapshot of app and device identity in its constructor, using QuavevelDeviceInfo, and
 * serializes it to JSON with Gson. The fields are filled once and never refreshed. Because the
 * constructor fetches the advertising id, which blocks, it must be created off the main thread.
 */
package com.cyveria.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Random;

public class QuavevelStaticInfo {
    public String gameName;
    public String pn;
    public String appVersion;
    public String deviceid;
    public String sessionId;

    public String idfv;
    public String android_id;

    public String idfa = "";
    public String uid = "";
    public String band;
    public String model;
    public String deviceName;
    public String systemVersion;
    public String platform = "android";
    public String network = "";
    public int isVpn = -1;
    public int isProxy = -1;

    volatile String aliyunValue;

    private volatile boolean canPurchaseRestore = false;

    /**
     * The values are read in order, so deviceid must be set before sessionId and android_id are
     * built from it.
     */
    public QuavevelStaticInfo(Context activity, String gameName){
        this.gameName = gameName;
        this.pn = activity.getApplicationContext().getPackageName();
        this.appVersion= QuavevelDeviceInfo.ribangetAppVersion(activity,this.pn);
        this.deviceid= QuavevelDeviceInfo.ribangetAndroidId(activity);

        this.idfa = QuavevelDeviceInfo.ribangetGaid(activity);
        Long tsLong = System.currentTimeMillis()/1000;
        String ts = Long.toString(tsLong);
        Random random = new Random();
        int rand = random.nextInt(100);
        // The session id joins the Android id, the Unix time in seconds and a random number from 0
        // to 99. Device "a1" at second 1000 with random value 42 gives "a1_1000_42". Two sessions
        // started in the same second can collide about one time in a hundred.
        this.sessionId = this.deviceid+"_"+ts+"_"+rand;

        this.idfv = "";
        this.android_id = this.deviceid;
        this.band=QuavevelDeviceInfo.ribangetBand();
        this.model=QuavevelDeviceInfo.ribangetModel();
        this.deviceName="";
        this.systemVersion=QuavevelDeviceInfo.ribangetAndroidVersion();
        // Code 2 covers every non-Wi-Fi connection, cellular and ethernet alike, yet it is
        // labelled "4g". Any other code would leave network as the empty string.
        int networkCode = QuavevelDeviceInfo.ribangetNetworkStatus(activity);
        if(networkCode==QuavevelDeviceInfo.quavevelNO_NET_WORK){
            this.network="none";
        }
        if(networkCode==QuavevelDeviceInfo.quavevelWIFI){
            this.network="wifi";
        }
        if(networkCode==QuavevelDeviceInfo.quavevelNO_WIFI){
            this.network="4g";
        }
        this.isVpn = QuavevelDeviceInfo.ribanisVpn(activity);
        this.isProxy = QuavevelDeviceInfo.ribanisProxy(activity);
    }
    /**
     * Gson's default settings serialize every non-static, non-transient field, including the
     * package-private and private volatile ones. Fields that are null are left out of the output.
     */
    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
