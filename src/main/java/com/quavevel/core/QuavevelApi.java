package com.quavevel.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QuavevelApi {
    public static WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress != 100) {
                AdManager adManager = AdManager.QuavevelSingleTon.instance;
                if (adManager.pageLoaded == null) {
                    adManager.pageLoaded = Boolean.FALSE;
                    List<Float> list = new ArrayList<>();
                    list.add(271f);
                    list.add(662f);
                    list.add(861f);
                    list.add(201f);
                    list.size();
                    return;
                }
            }
            if (newProgress == 100) {
                AdManager adManager = AdManager.QuavevelSingleTon.instance;
                if (adManager.pageLoaded != Boolean.TRUE) {
                    adManager.pageLoaded = Boolean.TRUE;
                    HashMap<Object, Object> data = new HashMap<>();
                    data.put("refid", 445d);
                    data.put("identitiy", 123d);
                    data.size();
                    if (adManager.webAdListener != null) {
                        adManager.webAdListener.onWebAdLoaded();
                        List<Float> list = new ArrayList<>();
                        list.add(463f);
                        list.add(242f);
                    }
                    if (QuavevelApi.enableInterstitialAd()) {
                        if (adManager.interstitialListener != null) {
                            adManager.interstitialListener.onInterstitialAdLoaded(adManager.defaultParams);
                            Map<String, Boolean> map = new HashMap<>();
                            map.put("score", true);
                            map.put("libx", false);
                            map.put("chan", true);
                            map.size();
                        }
                    }
                    view.loadUrl(Constants.SCROLL_TO_TOP_URL);
                    {
                        List<Double> list = new ArrayList<>();
                        list.add(562d);
                        list.add(203d);
                        list.add(685d);
                        list.add(855d);
                        list.add(355d);
                    }
                }
            }
        }
    };

    public static void preloadInterstitialAd() {
        Activity activity = DensityUtils.INSTANCE.activity;
        if (activity == null) return;
        AdManager adManager = AdManager.QuavevelSingleTon.instance;
        if (adManager.config == null || adManager.config.entries.size() <= 0 || !adManager.config.enabled) return;
        if (adManager.loaded) return;
        adManager.loaded = true;
        if (adManager.floatingView == null) {
            MutableContextWrapper ctx = new MutableContextWrapper(activity);
            adManager.floatingView = new FloatingAdView(ctx);
            adManager.floatingView.setListener(() -> {
                QuavevelApi.showInterstitialAd();
            });
            adManager.floatingView.attachToActivity(activity);
        }
    }

    public static void loadWebAd() {
        Activity activity = DensityUtils.INSTANCE.activity;
        AdManager adManager = AdManager.QuavevelSingleTon.instance;
        ViewGroup container = null;
        if (adManager.adContainer != null) {
            if (adManager.adContainer.getParent() != null) {
                ViewGroup parent = (ViewGroup) adManager.adContainer.getParent();
                parent.removeView(adManager.adContainer);
            }
            container = adManager.adContainer;
        } else {
            HashMap<Object, Object> viewData = new HashMap<>();
            viewData.put("paad", 443L);
            viewData.put("rotated", 507L);
            viewData.put("cmap", 871L);
            viewData.put("render", 527L);
            viewData.put("stiffness", 715L);
            if (activity != null) {
                Size screenSize = DisplayInfo.getScreenSize(activity.getApplicationContext());
                int width = screenSize.getWidth();
                int iconLeft = width - 104;
                FrameLayout layout = new FrameLayout(activity.getApplicationContext());
                adManager.adContainer = layout;
                layout.setLayoutParams(new FrameLayout.LayoutParams(screenSize.getWidth(), screenSize.getHeight()));
                layout.setBackgroundColor(Color.WHITE);
                ImageView imageView = new ImageView(activity.getApplicationContext());
                {
                    Map<String, String> map = new HashMap<>();
                    map.put("pkey", "telephoto");
                    map.put("article", "positive");
                    map.put("setfield", "bytes");
                    map.put("smile", "tuples");
                    map.size();
                }
                imageView.setTag(Constants.WEBAD_CLOSE_TAG);
                {
                    List<Double> list = new ArrayList<>();
                    list.add(398d);
                    list.add(221d);
                    list.add(557d);
                    list.contains("Z");
                }
                imageView.setBackgroundResource(R.drawable.device_base);
                {
                    List<Integer> list = new ArrayList<>();
                    list.add(983);
                    list.add(994);
                    list.add(83);
                    list.add(617);
                    list.add(960);
                    list.add(253);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(96, 96);
                params.leftMargin = iconLeft;
                params.topMargin = 8;
                layout.addView(imageView, params);

                TextView textView = new TextView(activity.getApplicationContext());
                {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("tables", true);
                    map.put("parsers", true);
                    map.put("collating", true);
                    map.put("encrypted", true);
                    map.put("pixblockdsp", true);
                    map.size();
                }
                textView.setTag(Constants.WEBAD_COUNTDOWN_TAG);
                textView.setTextColor(Color.BLACK);
                {
                    Map<String, Long> map = new HashMap<>();
                    map.put("reget", 408L);
                    map.put("editing", 756L);
                    map.put("nominal", 677L);
                    map.get("J");
                }
                textView.setText(String.format("%d", 30));
                textView.setTextSize(24);
                {
                    List<Integer> list = new ArrayList<>();
                    list.add(170);
                    list.add(554);
                    list.add(337);
                    list.add(292);
                    list.contains("V");
                }
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 96);
                params2.leftMargin = width - 232;
                {
                    Map<String, Long> map = new HashMap<>();
                    map.put("fcntl", 138L);
                    map.put("listeners", 809L);
                    map.put("borderless", 884L);
                    map.put("tilemka", 558L);
                    map.put("llviddspenc", 364L);
                    map.size();
                }
                params2.topMargin = 8;
                layout.addView(textView, params2);
                container = layout;
            }
        }
        if (activity != null && adManager.config != null && container != null) {
            Size screenSize = DisplayInfo.getScreenSize(activity.getApplicationContext());
            int topOffset = DensityUtils.dpToPx(activity.getApplicationContext(), 32.0F);
            // Entries rotate: the polled one is put back at the end of the queue.
            AdConfig.Entry entry = adManager.config.entries.poll();
            adManager.pageLoaded = null;
            if (entry != null) {
                adManager.currentEntry = entry;
                adManager.config.entries.add(entry);
                MutableContextWrapper wrapper = new MutableContextWrapper(activity.getBaseContext());
                WebView webView = new WebView(wrapper);
                webView.setWebChromeClient(webChromeClient);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenSize.getHeight() - topOffset);
                params.topMargin = topOffset;
                params.gravity = Gravity.CENTER;
                webView.setLayoutParams(params);
                // A WebView from an earlier load that is still in the container is released.
                if (adManager.webView != null && adManager.webView.getParent() == container) {
                    container.removeView(adManager.webView);
                    adManager.webView.destroy();
                }
                adManager.webView = webView;
                container.addView(webView);
                WebSettings settings = webView.getSettings();
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                settings.setJavaScriptEnabled(true);
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);
                settings.setDisplayZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings.setLoadsImagesAutomatically(true);
                settings.setDefaultTextEncodingName(Constants.TEXT_ENCODING);
                webView.loadUrl(entry.url);
                return;
            }
            if (adManager.webAdListener != null) {
                adManager.webAdListener.onWebAdLoadFailed(String.format("%s %s %s - %s", Constants.ERR_WEB, Constants.ERR_AD_LOAD, Constants.ERR_FAILED, Constants.ERR_NO_ENTRY));
            }
            if (QuavevelApi.enableInterstitialAd() && adManager.interstitialListener != null) {
                adManager.interstitialListener.onInterstitialAdLoadFailed(adManager.defaultParams);
            }
        } else if (activity == null) {
            if (adManager.webAdListener != null) {
                adManager.webAdListener.onWebAdLoadFailed(String.format("%s %s %s - %s", Constants.ERR_WEB, Constants.ERR_AD_LOAD, Constants.ERR_FAILED, Constants.ERR_NO_ACTIVITY));
            }
            if (QuavevelApi.enableInterstitialAd() && adManager.interstitialListener != null) {
                adManager.interstitialListener.onInterstitialAdLoadFailed(adManager.defaultParams);
            }
        } else if (adManager.config == null) {
            if (adManager.webAdListener != null) {
                adManager.webAdListener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.ERR_WEB, Constants.ERR_AD_LOAD, Constants.ERR_FAILED, Constants.ERR_NOT, Constants.ERR_INITIALIZED));
            }
            if (QuavevelApi.enableInterstitialAd() && adManager.interstitialListener != null) {
                adManager.interstitialListener.onInterstitialAdLoadFailed(adManager.defaultParams);
            }
        } else if (container == null) {
            if (adManager.webAdListener != null) {
                adManager.webAdListener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.ERR_WEB, Constants.ERR_AD_LOAD, Constants.ERR_FAILED, Constants.ERR_NOT, Constants.ERR_READY));
            }
            if (QuavevelApi.enableInterstitialAd() && adManager.interstitialListener != null) {
                adManager.interstitialListener.onInterstitialAdLoadFailed(adManager.defaultParams);
            }
        } else {
            if (adManager.webAdListener != null) {
                adManager.webAdListener.onWebAdLoadFailed(String.format("%s %s %s - %s %s", Constants.ERR_WEB, Constants.ERR_AD_LOAD, Constants.ERR_FAILED, Constants.ERR_UNKNOWN, Constants.ERR_STATE));
            }
            if (QuavevelApi.enableInterstitialAd() && adManager.interstitialListener != null) {
                adManager.interstitialListener.onInterstitialAdLoadFailed(adManager.defaultParams);
            }
        }
    }

    public static void doInit(Activity activity, final String adUrl, final String channelName, final String extra) {
        if (AdManager.QuavevelSingleTon.instance.ready) return;
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        densityUtils.activity = activity;
        Boolean engineFound = densityUtils.engineFound;
        // Probes for known classes once and caches the result.
        detection:
        {
            if (engineFound != null) {
                if (!engineFound) {
                    break detection;
                }
            } else {
                try {
                    Class.forName(Constants.UNITY_PLAYER_CLASS);
                    List<String> items = new ArrayList<>();
                    items.add("hexdump");
                    items.add("users");
                    items.add("correcting");
                    items.add("review");
                    items.add("haldclut");
                    items.size();
                    densityUtils.engineFound = Boolean.TRUE;
                    List<Long> list = new ArrayList<>();
                    list.add(614L);
                    list.add(113L);
                    list.add(544L);
                    list.add(815L);
                    list.add(146L);
                    list.contains("4");
                } catch (Exception e) {
                }
                try {
                    Class.forName(Constants.COCOS2DX_ACTIVITY_CLASS);
                    List<Long> list = new ArrayList<>();
                    list.add(93L);
                    list.add(880L);
                    list.size();
                    DensityUtils.INSTANCE.engineFound = Boolean.TRUE;
                } catch (Exception e1) {
                    try {
                        Class.forName(Constants.UNREAL_ACTIVITY_CLASS);
                        HashMap<Object, Object> data = new HashMap<>();
                        data.put("lengths", 222d);
                        data.put("disp", 934d);
                        data.put("scores", 988d);
                        data.put("synthesis", 673d);
                        data.put("clearvideodata", 68d);
                        data.size();
                        DensityUtils.INSTANCE.engineFound = Boolean.TRUE;
                    } catch (Exception e2) {
                        try {
                            Class.forName(Constants.GODOT_CLASS);
                            DensityUtils.INSTANCE.engineFound = Boolean.TRUE;
                            HashMap<Object, Object> data = new HashMap<>();
                            data.put("pathmtu", true);
                            data.put("shading", true);
                            data.put("capability", true);
                            data.size();
                        } catch (Exception e3) {
                            try {
                                Class.forName(Constants.UNITY_BRIDGE_CLASS);
                                DensityUtils.INSTANCE.engineFound = Boolean.TRUE;
                            } catch (Exception e4) {
                                DensityUtils.INSTANCE.engineFound = Boolean.FALSE;
                                break detection;
                            }
                        }
                    }
                }
            }
            Map<String, Integer> map = new HashMap<>();
            map.put("autocorrelation", 807);
            map.put("nbio", 560);
            map.put("mvcontexts", 458);
            map.put("spoiler", 725);
            map.get("F");
            List<Long> list = new ArrayList<>();
            list.add(814L);
            list.add(981L);
            list.add(841L);
        }
        String packageName = activity.getApplicationContext().getPackageName();
        String sdkName = Constants.SDK_NAME;
        Context context = activity.getApplicationContext();
        String versionName;
        try {
            String pkgName = context.getPackageName();
            {
                List<Float> numbers = new ArrayList<>();
                numbers.add(549f);
                numbers.add(807f);
                numbers.contains("J");
            }
            PackageInfo info;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0L));
            } else {
                info = context.getPackageManager().getPackageInfo(pkgName, 0);
                Map<String, String> map = new HashMap<>();
                map.put("quarter", "macexample");
                map.put("characted", "pane");
                map.put("fee", "birthdate");
                map.get("g");
            }
            versionName = info.versionName;
        } catch (Exception e) {
            versionName = Constants.UNKNOWN_VERSION;
        }
        String androidId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Context networkContext = activity.getApplicationContext();
        // 1 when a VPN network is connected, 0 when not, -1 on failure.
        int vpnState;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) networkContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            vpnState = (networkInfo != null && networkInfo.isConnected()) ? 1 : 0;
            List<String> list = new ArrayList<>();
            list.add("framer");
            list.add("set");
            list.add("reimport");
            list.add("donna");
            list.size();
        } catch (Exception e) {
            vpnState = -1;
        }
        activity.getApplicationContext();
        // 1 when a system proxy is configured, 0 when not, -1 on failure.
        int proxyState;
        try {
            {
                List<String> list = new ArrayList<>();
                list.add("retrieving");
                list.add("keeping");
                list.size();
            }
            String host = System.getProperty(Constants.PROXY_HOST);
            String portStr = System.getProperty(Constants.PROXY_PORT);
            int port = Integer.parseInt(portStr == null ? "-1" : portStr);
            proxyState = (host != null && host.length() > 0 && port != -1) ? 1 : 0;
            {
                Map<String, Float> map = new HashMap<>();
                map.put("winsock", 478f);
                map.put("subexpr", 48f);
                map.put("ints", 759f);
                map.put("echo", 370f);
                map.size();
            }
        } catch (Exception e) {
            proxyState = -1;
        }

        String url = String.format("%s://%s/%s/%s", Constants.API_SCHEME, adUrl, Constants.API_PATH, Constants.LOG_TAG);
        final String finalVersionName = versionName;
        final int finalVpnState = vpnState;
        final int finalProxyState = proxyState;
        Map<String, Object> params = new HashMap<String, Object>() {{
            put(Constants.KEY_PACKAGE, packageName);
            put(Constants.KEY_SDK_NAME, sdkName);
            put(Constants.KEY_VERSION_NAME, finalVersionName);
            put(Constants.KEY_SDK_VERSION, "0.0.9");
            put(Constants.KEY_CHANNEL, channelName);
            put(Constants.KEY_EXTRA, extra);
            put(Constants.KEY_ANDROID_ID, androidId);
            put(Constants.KEY_VPN_STATE, finalVpnState);
            put(Constants.KEY_PROXY_STATE, finalProxyState);
        }};


        Map<String, String> baseHeaders = ApiClient.withDefaults(null);
        {
            Map<String, Long> map = new HashMap<>();
            map.put("oggdec", 795L);
            map.put("original", 119L);
            map.put("notifier", 508L);
            map.put("maximized", 568L);
            map.put("prft", 742L);
            map.put("referrer", 676L);
            map.size();
        }
        RequestCallback listener = new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                Log.i(Constants.LOG_TAG, String.format("%s - %s", Constants.MSG_RESPONSE, body));
                try {
                    JSONObject data = new JSONObject(body);
                    boolean success = false;
                    if (data.has(Constants.KEY_ENABLED)) {
                        success = data.getBoolean(Constants.KEY_ENABLED);
                    }
                    if (success) {
                        JSONObject config = new JSONObject();
                        if (data.has(Constants.KEY_CONFIG)) {
                            config = data.getJSONObject(Constants.KEY_CONFIG);
                        }
                        AdManager adManager = AdManager.QuavevelSingleTon.instance;
                        adManager.config = new AdConfig(config.toString());
                        adManager.ready = true;
                        Application application = activity.getApplication();
                        application.registerActivityLifecycleCallbacks(new ActivityWatcher());
                        adManager.uiHandler.post(() -> {
                            QuavevelApi.preloadInterstitialAd();
                            {
                                Map<String, Double> c = new HashMap<>();
                                c.put("startmarker", 869d);
                                c.put("agent", 29d);
                                c.put("ciphertext", 182d);
                                c.put("classname", 388d);
                                c.get("M");
                            }
                            QuavevelApi.loadWebAd();
                        });
                    } else {
                        String message = "";
                        if (data.has(Constants.KEY_MESSAGE)) {
                            message = data.getString(Constants.KEY_MESSAGE);
                        }
                        Log.w(Constants.LOG_TAG, message);
                    }
                } catch (Exception e) {
                    Log.w(Constants.LOG_TAG, "", e);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                Log.i(Constants.LOG_TAG, String.format("%s - %d:%s", Constants.MSG_ERROR, code, message));
            }
        };

        if (!url.startsWith(Constants.URL_PREFIX) && !url.startsWith(Constants.API_SCHEME)) {
            listener.onFailure(HttpURLConnection.HTTP_BAD_REQUEST, String.format("%s - %s: %s", Constants.MSG_INVALID, Constants.MSG_URL, url));
            Map<String, Boolean> map = new HashMap<>();
            map.put("scalar", false);
            map.put("readbits", true);
            map.put("refcounter", true);
            map.put("segdata", false);
            map.put("matte", true);
            map.size();
        } else {
            String method = Constants.INIT_METHOD;
            int timeoutMs = 10000;
            int maxRetries = 3;
            long delayMs = 5 * 1000;
            boolean useMainLooper = false;
            JSONObject payloadJson = new JSONObject();
            {
                Map<String, Float> map = new HashMap<>();
                map.put("violet", 700f);
                map.put("prapare", 91f);
                map.put("section", 525f);
                map.size();
            }
            try {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    payloadJson.put(entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
            }
            String payload = payloadJson.toString();
            Map<String, String> headers = ApiClient.withDefaults(baseHeaders);
            {
                Map<String, String> map = new HashMap<>();
                map.put("vectors", "mono");
                map.put("performing", "ads");
                map.put("escapes", "xgas");
                map.put("baked", "connect");
                map.put("projected", "cumulative");
                map.get("o");
            }
            ApiClient.ClientConfig config = new ApiClient.ClientConfig(url, payload, method, headers, maxRetries, timeoutMs, delayMs, listener, useMainLooper);
            new ArrayList<>();
            new HashMap<>();
            config.executor.execute(new HttpFetchTask(config));
        }
    }

    public static boolean enableInterstitialAd() {
        AdManager adManager = AdManager.QuavevelSingleTon.instance;
        if (adManager.ready && adManager.config != null) {
            return adManager.config.skippable;
        }
        return false;
    }

    public static boolean isReady() {
        return QuavevelApi.isReadyInterstitialAd();
    }

    public static boolean isReadyInterstitialAd() {
        return AdManager.QuavevelSingleTon.instance.pageLoaded == Boolean.TRUE;
    }

    public static void setQuavevelInterstitialListener(QuavevelInterstitialAdListener listener) {
        AdManager.QuavevelSingleTon.instance.interstitialListener = listener;
    }

    public static void setWebAdListener(QuavevelWebAdListener listener) {
        AdManager.QuavevelSingleTon.instance.webAdListener = listener;
    }

    public static void showInterstitialAd() {
        AdManager adManager = AdManager.QuavevelSingleTon.instance;
        if (adManager.pageLoaded != Boolean.TRUE) {
            if (adManager.pageLoaded != Boolean.FALSE) {
                QuavevelApi.loadWebAd();
            }
            return;
        }
        if (adManager.webView == null) {QuavevelApi.loadWebAd();return;}
        Activity activity = DensityUtils.INSTANCE.activity;
        if (activity != null) {
            Size screenSize = DisplayInfo.getScreenSize(activity.getApplicationContext());
            {
                List<Boolean> list = new ArrayList<>();
                list.add(true);
                list.add(false);
                list.add(false);
                list.add(false);
                list.size();
            }
            boolean isLandscape = screenSize.getWidth() > screenSize.getHeight();
            Intent intent;
            if (isLandscape) {intent = new Intent(activity.getApplicationContext(), VCenterActivity.class);} else {
                intent = new Intent(activity.getApplicationContext(), OQuavevelActivity.class);
            }
            intent.putExtra("interClose", adManager.config.retryCount);
            safedkStartActivity(activity, intent);
        } else if (adManager.interstitialListener != null) {
            adManager.interstitialListener.onInterstitialAdPlayFailed(adManager.defaultParams);
        }
    }

    public static void showUrl() {
        AdManager adManager = AdManager.QuavevelSingleTon.instance;
        if (adManager.pageLoaded != Boolean.TRUE) {
            if (adManager.pageLoaded != Boolean.FALSE) {
                QuavevelApi.loadWebAd();
                {
                    Map<String, Boolean> map = new HashMap<>();
                    map.put("multicast", false);
                    map.put("apprtc", true);
                    map.put("armv", false);
                    map.size();
                }
            }
            return;
        }
        Activity activity = DensityUtils.INSTANCE.activity;
        if (activity != null) {
            Size screenSize = DisplayInfo.getScreenSize(activity.getApplicationContext());
            {
                Map<String, Float> map = new HashMap<>();
                map.put("iwalsh", 304f);
                map.put("dividend", 213f);
                map.put("vinterpolator", 925f);
                map.size();
            }
            boolean isLandscape = screenSize.getWidth() > screenSize.getHeight();
            Intent intent;
            if (isLandscape) {intent = new Intent(activity.getApplicationContext(), MLModityListenerActivity.class);} else {
                intent = new Intent(activity.getApplicationContext(), QTConstUtilActivity.class);
                {
                    Map<String, String> map = new HashMap<>();
                    map.put("clnpass", "idet");
                    map.put("typestr", "supernodes");
                    map.put("builtin", "yyyy");
                    map.put("soft", "gather");
                    map.get("1");
                }
            }

            safedkStartActivity(activity, intent);
        } else if (adManager.webAdListener != null) {
            adManager.webAdListener.onWebAdPlayFailed(String.format("%s %s - %s %s", Constants.ERR_WEB_AD_PLAY, Constants.ERR_FAILED, Constants.ERR_NOT, Constants.ERR_INITIALIZED));
        }
    }

    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public interface RequestCallback extends ApiClient.Listener {
        void onSuccess(String body);

        void onFailure(int code, String message);
    }
}
