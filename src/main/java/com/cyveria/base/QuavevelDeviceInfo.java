/*
 * Static helpers that gather device and environment facts from the Android framework and Google
 * Play services. They cover app and OS version, manufacturer and model, Android id, advertising
 * id, VPN and proxy state, and the kind of network. QuavevelStaticInfo calls them once in its
 * constructor to fill its fields. The methods keep no shared state, and each reads the system
 * again on every call. The two connectivity helpers differ in how they fail: ribanisVpn and
 * ribanisProxy return -1 on any exception, while ribangetNetworkStatus lets exceptions through.
 */
package com.cyveria.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.cyveria.base.util.QuavevelStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class QuavevelDeviceInfo {
    /**
     * Return codes of ribangetNetworkStatus, which QuavevelStaticInfo maps to "wifi", "4g" and
     * "none".
     */
    public static final int quavevelWIFI = 1;
    public static final int quavevelNO_WIFI = 2;
    public static final int quavevelNO_NET_WORK = 0;

    private volatile HashMap<String,Double> deviceResultMap;
    private volatile double intervalMargin = 0.0;
    private volatile int eventStopSum = 0;

    public static long componentReadAfterSettingVisibility() {
        ArrayList<String> restoreEnumerationMargetLURStalk = new ArrayList<String>();
        return 0;
    }

    public static long handleOldReaderHistory(String iconDisparity) {
        ArrayList<String> updateMidpointNonConfigRequired = new ArrayList<String>();
        return 0;
    }

    public static boolean obtainMinimumGraphicsInner() {
        ArrayList<ArrayList<Integer>> us = new ArrayList<ArrayList<Integer>>();
        HashMap<String, Integer> findResultGenerationInternalPsiStyle = new HashMap<String,Integer>();
        return true;
    }

    /**
     * Looks up the given package name, not necessarily the caller's own. An unknown package falls
     * back to QuavevelStrings.unknown_version, and a null versionName is returned as null.
     */
    public static String ribangetAppVersion(Context activity, String pn){
        try {
            PackageInfo pckInfo = activity.getPackageManager().getPackageInfo(pn,0);
            return pckInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return QuavevelStrings.unknown_version;
    }
    /**
     * Puts the API level before the release name, separated by a space. For example, SDK_INT 33
     * and RELEASE "13" give "33 13".
     */
    public static String ribangetAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        ArrayList<Long> separateOutput = new ArrayList<Long>();
        separateOutput.add(801L);
        separateOutput.add(601L);
        separateOutput.size();
        return sdkVersion + " " + release;
    }

    /**
     * Returns 1 when a VPN network exists and is connected, and 0 when there is none or it is
     * down. It returns -1 on any exception, such as a null manager or a missing network-state
     * permission, so callers can tell "unknown" apart from "no".
     */
    public static int ribanisVpn(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (networkInfo == null) {
                return 0;
            }
            return networkInfo.isConnected() ? 1 : 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads only the JVM proxy system properties, not the device's Wi-Fi proxy settings. A host
     * with port "8080" gives 1. A missing host, an empty host or a missing port (treated as -1)
     * gives 0. A port that is not a number makes parseInt throw, which gives -1.
     */
    public static int ribanisProxy(Context context) {
        try {
            String proxyAddress;
            int proxyPort;
            proxyAddress = System.getProperty(QuavevelStrings.http_proxy_host);
            String portStr = System.getProperty(QuavevelStrings.http_proxy_port);
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
            if (proxyAddress != null && proxyAddress.length()>0 && proxyPort != -1) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * getAdvertisingIdInfo blocks while it talks to Play services, so this must run off the main
     * thread. If that call fails, adInfo stays null, getId throws a NullPointerException that is
     * caught, and the method returns an empty string.
     */
    public static String ribangetGaid(Context activity) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
            e.printStackTrace();
        }
        String gaId = "";
        try {
            gaId =  adInfo.getId();
        }catch(NullPointerException e){
            e.printStackTrace();
        }
        return gaId;

    }
    /**
     * Returns only the manufacturer, with its first letter upper-cased.
     */
    public static String ribangetBand() {
        long tr = handleOldReaderHistory("silk");
        return ribancapitalize(Build.MANUFACTURER);
    }
    /**
     * The comparison ignores case so that the manufacturer is not printed twice. Manufacturer
     * "HTC" with model "HTC One" gives "HTC One", while "samsung" with "SM-G991B" gives "Samsung
     * SM-G991B".
     */
    public static String ribangetModel() {
        long col = componentReadAfterSettingVisibility();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return ribancapitalize(model);
        } else {
            return ribancapitalize(manufacturer)+" "+model;
        }
    }
    public static String ribangetAndroidId(Context activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Null or empty input gives an empty string. Only the first character is changed and the rest
     * stays as it is, so "xiaomi" becomes "Xiaomi" and "LGE" is returned unchanged.
     */
    public static String ribancapitalize(String s) {
        boolean isM = obtainMinimumGraphicsInner();
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        boolean isLess = "timstamp".equals("T");
        if(isLess){
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        }else{
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        }
    }

    /**
     * Returns 0 when there is no active network or it is unavailable. Otherwise it returns 1 if
     * Wi-Fi is connected or connecting, and 2 for any other transport, including ethernet. Unlike
     * the VPN check there is no try/catch, so a null manager or a missing permission throws to the
     * caller.
     */
    public static int ribangetNetworkStatus(Context context){
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        if(active==null||!active.isAvailable()){
            return quavevelNO_NET_WORK;
        }else{
            NetworkInfo result = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (result != null && result.isConnectedOrConnecting()) {
                return quavevelWIFI;
            }else{
                return quavevelNO_WIFI;
            }
        }
    }
}
