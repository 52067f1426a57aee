/*
 * Drives an optional API class, found by name at run time, entirely through reflection.
 * quavevelOnInit registers dynamic proxies as the API's web-ad and interstitial listeners, then
 * calls its static doInit. Other methods pass show, enable and readiness calls on to its static
 * methods. quavevelOnInitWaiting starts init only when an attribution source and a stored ad URL
 * both exist. It runs init at once if attribution info is ready, or later through an
 * AttributionHandler on the main looper. Apart from the two setters, each method returns quietly,
 * with false or nothing, when the class is missing or a reflective call fails.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelAttributionInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class QuavevelProFactory {
    /**
     * Set through quavevelSetInterstitialAdListener; no method here calls it.
     */
    public interface QuavevelProInterstitialAdListener {
        void onInterstitialAdLoaded(Map<String,Object> adInfo);
        void onInterstitialAdLoadFailed(Map<String,Object> adInfo);
        void onInterstitialAdPlayStart(Map<String,Object> adInfo);
        void onInterstitialAdPlayFailed(Map<String,Object> adInfo);
        void onInterstitialAdClose(Map<String,Object> adInfo);
    }
    /**
     * Both this field and shareInstance return the single FactoryHolder.factory object.
     */
    public static final QuavevelProFactory instance = FactoryHolder.factory;
    public QuavevelListener listener = null;
    public QuavevelProInterstitialAdListener interstitialListener = null;
    /**
     * One handler backs both proxy listeners made in quavevelOnInit, so calls on either listener
     * interface reach the same object.
     */
    public final AdListenerProxy proxyHandler = new AdListenerProxy();

    public static final String apiClassName ;
    public static final String webAdListenerClassName;
    public static final String interstitialAdListenerClassName;
    public static final String interstitialAdListenerName;

    static {
        // Names are assembled at run time; for example this one becomes "com.quavevel.core.QuavevelApi".
        apiClassName = "com." + "Quavevel".toLowerCase() + ".core.QuavevelApi";
        // Both listener interfaces share the API class's package, so changing that package means
        // changing all three names.
        webAdListenerClassName = "com." + "Quavevel".toLowerCase() + ".core.QuavevelWebAdListener";
        interstitialAdListenerClassName = "com." + "Quavevel".toLowerCase() + ".core.QuavevelInterstitialAdListener";
        // Name of the static setter that receives the interstitial listener proxy.
        interstitialAdListenerName = "setQuavevelInterstitialListener";
    }

    /**
     * Looks the class up on every call. Any failure, including ClassNotFoundException, returns
     * null, and every caller in this class treats null as "API not present".
     */
    public static Class getApiClass() {
        try {
            return Class.forName(apiClassName);
        } catch (Exception e) {
            return null;
        }
    }
    public static QuavevelProFactory shareInstance(){
        return FactoryHolder.factory;
    }

    /**
     * Both listeners are installed before doInit runs. If any reflective step throws, the later
     * steps are skipped and only a log line records it.
     */
    public void quavevelOnInit(Activity activity,String channelName,String quavevelId,String quavevelUrl){
        try {
            Log.i("Quavevel","pro - "+channelName + " - "+quavevelId +" - "+quavevelUrl);
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return;
            Log.i("Quavevel","pro - o");
             Method method = apiClass.getDeclaredMethod("setWebAdListener",Class.forName(webAdListenerClassName));
             // The proxy uses the listener interface's own class loader, so its type matches the
             // parameter type used to look up setWebAdListener.
             Object webAdListener = Proxy.newProxyInstance( Class.forName(webAdListenerClassName).getClassLoader(), new Class[]{Class.forName(webAdListenerClassName)}, proxyHandler);
             method.invoke(null,webAdListener);

            Method setInterstitialListener = apiClass.getDeclaredMethod(interstitialAdListenerName,Class.forName(interstitialAdListenerClassName));
            Object interstitialListener = Proxy.newProxyInstance( Class.forName(interstitialAdListenerClassName).getClassLoader(), new Class[]{Class.forName(interstitialAdListenerClassName)}, proxyHandler);
            setInterstitialListener.invoke(null,interstitialListener);

            // doInit takes the URL first: (activity, quavevelUrl, channelName, quavevelId). This differs
            // from the order of this method's parameters.
            Method doInit = apiClass.getDeclaredMethod("doInit", Activity.class, String.class ,String.class,String.class);
            // Passes null as the receiver because doInit is called as a static method.
            doInit.invoke(null,activity,quavevelUrl,channelName,quavevelId);

        } catch (Exception e) {
            // Method.invoke wraps the called method's exception in InvocationTargetException;
            // getCause reaches it, and String.valueOf turns a missing cause or message into
            // "null".
            Throwable cause = e.getCause();
            final String causeMessage = String.valueOf(cause != null ? cause.getMessage() : null);

            Log.i("Quavevel","pro-err-init: " + causeMessage,e);
        }
    }
    public void quavevelOnInitWaiting(Activity activity) {
        try {
            Log.i("Quavevel","pro - w - 0");
            QuavevelAttributionInterface attribution = QuavevelAndroidSDK.ribangetAttrInstance();
            // With no attribution source or an empty stored ad URL, the method returns and init
            // never runs.
            if(attribution == null) return;
            String adUrl = QuavevelAndroidSDK.database.adUrl;
            if(TextUtils.isEmpty(adUrl)) return;
            QuavevelAttributionInfo attributionInfo = attribution.getAttributionInfo();
            if (attributionInfo != null) {
                Log.i("Quavevel","pro - w - 1");
                String network = attributionInfo.network;
                String campaign = attributionInfo.campaign;
                // Attribution network is passed as channelName and campaign as quavevelId.
                quavevelOnInit(activity, network, campaign, adUrl);
            }else {
                // Attribution is not known yet, so the handler calls quavevelOnInit later on the
                // main thread, with the same activity and URL.
                attribution.ribanregisterAttributionChangeHandler(new AttributionHandler(this, Looper.getMainLooper(),activity,adUrl));
            }
        }catch(Exception ignored){}
    }
    /**
     * Calls the API's static no-argument showUrl and ignores every failure.
     */
    public void quavevelShowWebAd(){
        try {
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return;
            Method method = apiClass.getDeclaredMethod("showUrl");
            method.invoke(null);
        } catch (Exception e) {
        }
    }
    /**
     * Only stores the listener; nothing in this class reads it.
     */
    public void quavevelSetListener(QuavevelListener initListener) {
        this.listener = initListener;
    }
    public void quavevelShowInterstitialAd(){
        try {
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return;
            Method method = apiClass.getDeclaredMethod("showInterstitialAd");
            method.invoke(null);
        } catch (Exception e) {
            // Errors are logged only when the database's debug flag is set.
            if(QuavevelAndroidSDK.database.debug)
                Log.e("quavevelMax","showInterstitialAd: i - e",e);
        }
    }
    public void quavevelSetInterstitialAdListener(QuavevelProInterstitialAdListener interstitialListener)
    {
        this.interstitialListener = interstitialListener;
    }
    public boolean quavevelEnableInterstitialAd() {
        try {
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return false;
            Method method = apiClass.getDeclaredMethod("enableInterstitialAd");
            // If the method returns null, unboxing throws and the catch returns false.
            Boolean result = (Boolean) method.invoke(null);
            boolean enabled = result;
            Log.i("quavevelMax", "enableInterstitial: i - i " + result);
            return enabled;
        } catch (Exception e) {
            if(QuavevelAndroidSDK.database.debug)
                Log.e("quavevelMax", "enableInterstitial: i - e",e);
            return false;
        }
    }
    public boolean quavevelIsReadyInterstitialAd() {
        try {
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return false;
            Method method = apiClass.getDeclaredMethod("isReadyInterstitialAd");
            // A null result throws when it is unboxed, and the catch returns false.
            return (Boolean) method.invoke(null);
        } catch (Exception e) {
            if(QuavevelAndroidSDK.database.debug)
                Log.e("quavevelMax", "hasInterstitial: i - e",e);
            return false;
        }
    }
    /**
     * Any failure, including a null result, leaves ready false.
     */
    public boolean quavevelIsReady() {
        boolean ready = false;
        try {
            Class apiClass = QuavevelProFactory.getApiClass();
            if(apiClass == null) return false;
            Method method = apiClass.getDeclaredMethod("isReady");
            ready = (Boolean) method.invoke(null);
        } catch (Exception ignored) {

        }
        return ready;
    }
}
