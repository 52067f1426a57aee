/*
 * Keeps process-wide ad state in a single AdManager. getInstance returns the instance built by the
 * nested holder class. The JVM creates it once, when that holder is first initialized. The
 * constructor starts a named background HandlerThread and binds uiHandler to the main looper. The
 * public fields hold readiness flags, the active config entry, the WebView with its container, the
 * listeners and a floating view. defaultParams keeps baseline values for ad report fields.
 */
package com.quavevel.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class AdManager {

    public static AdManager getInstance() {
        return QuavevelSingleTon.instance;
    }
    public static class QuavevelSingleTon
    {
        public final static AdManager instance = new AdManager();
    }

    public HandlerThread handlerThread = null;
    public Handler uiHandler = null;

    public volatile boolean ready = false;
    /**
     * Boxed Boolean, so besides true and false it has a third state, null, which is its starting
     * value.
     */
    public volatile Boolean pageLoaded=null;
    public volatile boolean loaded= false;

    public AdConfig config = null;
    public AdConfig.Entry currentEntry=null;
    public WebView webView=null;
    public FrameLayout adContainer=null;

    public QuavevelWebAdListener webAdListener=null;
    public QuavevelInterstitialAdListener interstitialListener=null;

    public FloatingAdView floatingView= null;

    /**
     * Double-brace initialization builds an anonymous HashMap subclass; the field is final but the
     * map stays mutable. Numeric defaults are boxed as Double (revenue) and Integer (errorCode),
     * so readers must cast to those types.
     */
    public final Map<String, Object> defaultParams = new HashMap<String, Object>(){{
        put("adType",          "wad");
        put("mediationType",   "max");
        put("adUnitId",        "");
        put("revenue",         0.0);
        put("network",         "");
        put("placementId",     "");
        put("adsourceId",      "");
        put("errorCode",       -1);
        put("errorMsg",        "");
    }};

    public AdManager() {
        handlerThread = new HandlerThread(Constants.HANDLER_THREAD_NAME);
        handlerThread.start();

        Handler handler = new Handler(handlerThread.getLooper());
        uiHandler=new Handler(Looper.getMainLooper());
    }
}
