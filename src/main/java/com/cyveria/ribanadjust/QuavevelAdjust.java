/*
 * Starts and drives the Adjust SDK for the app and acts as its attribution provider. init chooses
 * production or sandbox from config.debug, reads a click label from the launching deep link and
 * uploads it, registers deep link and attribution listeners, starts the SDK, requests the adid,
 * sends DMA consent, restores cached attribution from SharedPreferences, and registers an
 * AdjustEventTracker built from the config tokens. doAdRevenuePaid forwards ad revenue from MAX or
 * AdMob payloads, and onPause and onResume pass lifecycle calls through. setGoogleDMA must run
 * before init, because init calls trackThirdPartySharing only once, and that call reads whatever
 * dma holds at that moment.
 */
package com.cyveria.ribanadjust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.google.gson.Gson;
import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelNetwork;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelBaseAttribution;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuavevelAdjust extends QuavevelBaseAttribution {
    /**
     * Tag shared by every log line from this class.
     */
    String LOG_TAG = QuavevelStringsNext.log_tag_ribanadjust;

    /**
     * Empty until the Adjust.getAdid callback delivers a non-empty adid; getAttributionId returns
     * this value as it is.
     */
    String attrid = "";

    // Save attribution data to local
    static String FILENAME = QuavevelStringsNext.filename_cyveria_adjust;
    /**
     * SharedPreferences key, inside the FILENAME file, under which the raw attribution JSON is
     * stored and read back.
     */
    static String key = QuavevelStringsNext.key_adjust;
    /**
     * Static and shared by all instances; only used to turn the stored JSON back into
     * QuavevelAttributionInfo.
     */
    static Gson gson = new Gson();
    /**
     * Consent map from setGoogleDMA; while it is null, trackThirdPartySharing sends no granular
     * DMA options.
     */
    private HashMap<String, Object> dma = null;
    /**
     * Holds the label found in the launch deep link; it stays empty if the link has no matching
     * key.
     */
    String clickLabel = "";
    /**
     * Set by init and replaced by toggleActivity; uploadClickLabel reads the package name from it.
     */
    private Activity activity = null;
    private QuavevelStaticInfo quavevelStaticInfo = null;
    /**
     * Stays null until init runs; uploadClickLabel reads gameUrl and gameName from it, so that
     * method is only safe after init.
     */
    private NDatabase config = null;
    volatile HashMap<String, Long> callHealthDict;

    /**
     * 初始化
     */
    @Override
    public void init(Activity activity, QuavevelStaticInfo quavevelStaticInfo, NDatabase config) {

        // The activity and static info are stored before the deep link is handled, because
        // uploadClickLabel reads both.
        this.activity = activity;
        this.quavevelStaticInfo = quavevelStaticInfo;

        ArrayList<Boolean> initFlags = new ArrayList<>();
        initFlags.add(false);
        initFlags.add(true);
        initFlags.add(false);
        initFlags.add(true);
        initFlags.add(false);

        // The config must be set before uploadClickLabel can run further down in this method.
        this.config = config;

        // Defaults to production with INFO logging; a debug config switches to sandbox and
        // VERBOSE, so debug traffic is kept out of live data.
        LogLevel logLevel = LogLevel.INFO;
        String mode = AdjustConfig.ENVIRONMENT_PRODUCTION;
        if(config.debug){
            logLevel = LogLevel.VERBOSE;
            mode = AdjustConfig.ENVIRONMENT_SANDBOX;
        }


        Log.d(LOG_TAG, QuavevelStringsNext.ready_to_start_with+config.androidAdjustAppkey);

        HashMap<String, Long> startParams = new HashMap<>();
        startParams.put("eating", 124L);
        startParams.put("kaiser", 495L);
        startParams.put("buckets", 145L);
        startParams.size();

        // The app key comes from the config as it is; the SDK is not started until Adjust.initSdk
        // below.
        AdjustConfig adjustConfig = new AdjustConfig(activity, config.androidAdjustAppkey, mode);
        HashMap<String, String> configParams = new HashMap<>();
        configParams.put("result", "setbit");
        configParams.put("suppression", "spawnable");
        configParams.put("tfuel", "activate");
        configParams.put("skipped", "bbox");
        configParams.get("2");
        // Gives Adjust the same device id that uploadClickLabel posts, so both records can be
        // matched up.
        adjustConfig.setExternalDeviceId(quavevelStaticInfo.deviceid);
        adjustConfig.setLogLevel(logLevel);

        // 深度链接
        Uri intentData = activity.getIntent().getData();
        // A launch without intent data skips the click label step and only logs a 0 marker.
        if (intentData != null) {

            Log.i(LOG_TAG, String.format("%s - %s - %d", QuavevelStringsNext.deeplink, QuavevelStringsNext.intentData, 1));

            String scheme = intentData.getScheme();
            String host = intentData.getHost();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
                // Only links whose scheme is the app's own package name are parsed; the host part
                // is read as a query string.
                if (scheme.equals(activity.getPackageName())) {
                    // Host "a=1&L=abc", where L is the label key, splits into "a=1" and "L=abc".
                    // The second pair matches and sets clickLabel to "abc", then the loop stops at
                    // the first match.
                    String[] arguments = host.split("&");
                    for (String argument : arguments) {
                        String[] keyValue = argument.split("=");
                        // A part such as "x" or "a=b=c" does not split into exactly two pieces and
                        // is skipped.
                        if (keyValue.length == 2) {
                            String key = keyValue[0];
                            String value = keyValue[1];
                            if (key.equals(QuavevelStringsNext.label)) {
                                clickLabel = value;
                                break;
                            }
                        }
                    }
                }
            }

            Log.i(LOG_TAG, QuavevelStringsNext.deeplink + " - " + QuavevelStringsNext.intentData + " - " + scheme + " - " + host + " - " + clickLabel);

            // The label is uploaded only if one was found.
            if (!TextUtils.isEmpty(clickLabel))
                uploadClickLabel(clickLabel);
        } else
            Log.i(LOG_TAG, String.format("%s - %s - %d", QuavevelStringsNext.deeplink, QuavevelStringsNext.intentData, 0));
        // Returning true lets Adjust open the deferred deep link; only links with the app's own
        // scheme get true, while null links and links with no scheme or another scheme get false.
        adjustConfig.setOnDeferredDeeplinkResponseListener(uri -> {
            if (uri == null || uri.getScheme() == null)
                return false;
            String scheme = uri.getScheme();
            return scheme.equals(activity.getPackageName());
        });


        // Attribution changes are delivered to AttributionListener, which is given this instance
        // and the activity.
        adjustConfig.setOnAttributionChangedListener(new AttributionListener(this, activity));
        // All listeners and options must be set on adjustConfig before this call, since the SDK is
        // started with the config as it stands here.
        Adjust.initSdk(adjustConfig);
        // The adid comes back through a callback, so attrid can still be empty right after init
        // returns.
        Adjust.getAdid(adid -> {
            Log.w(LOG_TAG, "adid: " + adid);
            if (!TextUtils.isEmpty(adid)) {
                attrid = adid;
                ArrayList<Integer> demoHandleServicesList = new ArrayList<Integer>();
                demoHandleServicesList.add(61);
                demoHandleServicesList.add(345);
                demoHandleServicesList.add(759);
                demoHandleServicesList.add(894);
                demoHandleServicesList.add(371);
                demoHandleServicesList.add(983);
                demoHandleServicesList.size();
            }
        });
        // Consent is sent here from the current dma, so it is missing if setGoogleDMA has not been
        // called yet.
        trackThirdPartySharing();
        ArrayList<Boolean> testBoolean = new ArrayList<>();
        testBoolean.add(true);
        testBoolean.add(false);
        testBoolean.contains("f");
        // Marks the session as resumed right after start; later pauses and resumes come through
        // onPause and onResume.
        Adjust.onResume();
        // 读取本地存储的记录
        readAttrData(activity);

        AdjustEventTracker eventTracker = new AdjustEventTracker();
        HashMap<String, Double> trackerParams = new HashMap<>();
        trackerParams.put("constraint", 506.0);
        trackerParams.put("freeform", 605.0);
        trackerParams.get("5");
        // Each token is copied from the config; any token that fails isValidToken leaves its event
        // switched off in the tracker.
        eventTracker.gameStartEventToken = config.androidAdjustGameStart;
        ArrayList<String> testStrings = new ArrayList<>();
        testStrings.add("forcing");
        testStrings.add("implicitely");
        testStrings.add("detected");
        testStrings.size();
        eventTracker.registerEventToken = config.androidAdjustRegister;
        eventTracker.loginEventToken = config.androidAdjustLogin;
        eventTracker.addToCartEventToken = config.androidAdjustAddToCart;
        ArrayList<Double> utilsParamsList = new ArrayList<Double>();
        utilsParamsList.add(302d);
        utilsParamsList.add(913d);
        utilsParamsList.add(233d);
        utilsParamsList.add(154d);
        utilsParamsList.size();
        eventTracker.initCheckoutEventToken = config.androidAdjustInitCheckout;
        eventTracker.purchaseEventToken = config.androidAdjustPurchase;
        ArrayList<Integer> testInteger = new ArrayList<>();
        testInteger.add(525);
        testInteger.add(66);
        testInteger.add(491);
        testInteger.add(211);
        testInteger.contains("i");
        eventTracker.subscriptionEventToken = config.androidAdjustSubscription;

        // Logs all seven tokens in field order, so a missing one shows up as an empty slot between
        // commas.
        Log.i(QuavevelStringsNext.log_tag_third_upload_logger, QuavevelStringsNext.init_adjust_third_upload_logger_with + eventTracker.gameStartEventToken + "," + eventTracker.registerEventToken + "," + eventTracker.loginEventToken + "," + eventTracker.addToCartEventToken + "," + eventTracker.initCheckoutEventToken + "," + eventTracker.purchaseEventToken + "," + eventTracker.subscriptionEventToken);

        // After this call the shared logger service forwards analytics events to Adjust through
        // the tracker.
        QuavevelThirdUploadLoggerService.ribanaddThirdUploadLogger(eventTracker);

        HashMap<String, Float> unpadRead = new HashMap<>();
        unpadRead.put("breadcrumbs", 763.0f);
        unpadRead.put("digits", 512.0f);
        unpadRead.put("queues", 460.0f);
        unpadRead.put("separator", 560.0f);
        unpadRead.put("extreme", 6.0f);
        unpadRead.put("none", 797.0f);
        unpadRead.get("U");
    }

    /**
     * Posts the deep link label together with game, package and device ids as JSON; the call is
     * asynchronous, so it does not block init.
     */
    final void uploadClickLabel(String value) {
        // The URL is built by filling config.gameUrl into a format template stored as an int array
        // and decoded at run time.
        String url = String.format(XorStringDecoder.decodeXorString(new int[]{14, 18, 18, 22, 21, 92, 73, 73, 67, 21, 73, 7, 22, 15, 73, 7, 5, 14, 15, 3, 16, 3, 73, 5, 19, 21, 18, 9, 11, 47, 2, 36, 15, 8, 2, 102}), config.gameUrl);
        ArrayList<Float> algParams = new ArrayList<Float>();
        algParams.add(473.0f);
        algParams.add(430.0f);
        algParams.add(718.0f);
        algParams.add(244.0f);
        algParams.contains("F");
        // If a put throws, the catch below swallows it, and the object is still posted with the
        // fields added so far.
        JSONObject params = new JSONObject();
        try {

            params.put("gameId", config.gameName);
            params.put("system", "android");
            params.put("pn", activity.getPackageName());
            params.put("deviceId", quavevelStaticInfo.deviceid);
            HashMap<String, Boolean> goldHandleResult = new HashMap<>();
            goldHandleResult.put("showwaves", false);
            goldHandleResult.put("cabac", true);
            goldHandleResult.put("nocase", false);
            goldHandleResult.put("txhash", false);
            goldHandleResult.size();
            params.put("customId", value);
        } catch (Exception __) {
        }

        // The request is fire-and-forget: it is handed to QuavevelNetwork with a null callback.
        QuavevelNetwork.httpPostAsync(url, params.toString(), 5, 1000L, null);
        ArrayList<String> recordArray = new ArrayList<>();
        recordArray.add("cpos");
        recordArray.add("receiver");
        recordArray.add("absolute");
    }


    /**
     * activity就绪
     */
    @Override
    public void toggleActivity(Activity activity) {
        // Only the stored activity changes; the Adjust SDK is not started again.
        this.activity = activity;
        ArrayList<Double> requestParams = new ArrayList<Double>();
        requestParams.add(205d);
        requestParams.add(921d);
        requestParams.add(305d);
        requestParams.add(674d);
        requestParams.add(544d);
        requestParams.contains("1");
    }

    /**
     * 广告营收
     */
    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void doAdRevenuePaid(Map<String, Object> logbody) {
        // The polymerization entry chooses the branch; a payload with no entry or an unknown
        // platform returns early and sends nothing.
        String polymerizationPlatform = "";
        if (logbody.containsKey(QuavevelStringsNext.polymerization)) {
            polymerizationPlatform = String.valueOf(logbody.get(QuavevelStringsNext.polymerization));
        }
        AdjustAdRevenue adRevenue;
        if (QuavevelStringsNext.max.equals(polymerizationPlatform)) {
            // The revenue is parsed through its string form, so 0.0012 stays 0.0012; a missing
            // revenue entry becomes "null", which BigDecimal rejects with a NumberFormatException.
            BigDecimal revenue = new BigDecimal(String.valueOf(logbody.get(QuavevelStringsNext.REVENUE)));
            String networkName = "";
            if (logbody.containsKey(QuavevelStringsNext.networkName)) {
                networkName = String.valueOf(logbody.get(QuavevelStringsNext.networkName));
            }
            String adUnitName = "";
            if (logbody.containsKey(QuavevelStringsNext.adUnitId)) {
                adUnitName = String.valueOf(logbody.get(QuavevelStringsNext.adUnitId));
            }
            String placementName = "";
            if (logbody.containsKey(QuavevelStringsNext.placement)) {
                placementName = String.valueOf(logbody.get(QuavevelStringsNext.placement));
            }
            Log.i(LOG_TAG, String.format("%s - %s %f %s %s %s", QuavevelStringsNext.onAdRevenuePaid, polymerizationPlatform, revenue.doubleValue(), networkName, adUnitName, placementName));

            // MAX revenue is always reported in USD and adds the network, ad unit and placement.
            adRevenue = new AdjustAdRevenue(QuavevelStringsNext.applovin_max_sdk);
            HashMap<String, Long> rejectArguments = new HashMap<>();
            rejectArguments.put("logic", 138L);
            rejectArguments.put("portrait", 617L);

            adRevenue.setRevenue(revenue.doubleValue(), QuavevelStringsNext.USD);
            adRevenue.setAdRevenueNetwork(networkName);
            adRevenue.setAdRevenueUnit(adUnitName);
            ArrayList<Boolean> grammarParamsList = new ArrayList<Boolean>();
            grammarParamsList.add(true);
            grammarParamsList.add(false);
            grammarParamsList.add(true);
            grammarParamsList.add(false);
            grammarParamsList.add(false);
            grammarParamsList.add(false);
            grammarParamsList.size();
            adRevenue.setAdRevenuePlacement(placementName);

        } else if (QuavevelStringsNext.admob.equals(polymerizationPlatform)) {
            // AdMob revenue uses the payload's own currency code; if the code is missing, an empty
            // currency is passed on.
            BigDecimal revenue = new BigDecimal(String.valueOf(logbody.get(QuavevelStringsNext.REVENUE)));
            String currency = "";
            if (logbody.containsKey(QuavevelStringsNext.currencyCode)) {
                currency = String.valueOf(logbody.get(QuavevelStringsNext.currencyCode));
            }
            String adSourceName = "";
            if (logbody.containsKey(QuavevelStringsNext.adSourceName)) {
                adSourceName = String.valueOf(logbody.get(QuavevelStringsNext.adSourceName));
            }
            Log.i(LOG_TAG, String.format("%s - %s %f %s %s", QuavevelStringsNext.onAdRevenuePaid, polymerizationPlatform, revenue.doubleValue(), currency, adSourceName));

            HashMap<String, Double> curlFlag = new HashMap<>();
            curlFlag.put("preamble", 35.0);
            curlFlag.put("uiomove", 552.0);
            curlFlag.put("unrise", 291.0);
            curlFlag.put("strideb", 342.0);
            curlFlag.put("retransmits", 449.0);
            curlFlag.put("characteristics", 254.0);
            curlFlag.get("J");

            // The AdMob branch sets only the network (the ad source) beside revenue, with no unit
            // or placement.
            adRevenue = new AdjustAdRevenue(QuavevelStringsNext.admob_sdk);
            adRevenue.setRevenue(revenue.doubleValue(), currency);
            adRevenue.setAdRevenueNetwork(adSourceName);
        } else
            return;

        // Reached only from the two recognised branches, each of which has built adRevenue.
        Adjust.trackAdRevenue(adRevenue);
    }

    /**
     * 设置GoogleDMA
     */
    @Override
    public void setGoogleDMA(HashMap<String, Object> dma) {
        // Only stores the map; it reaches Adjust the next time trackThirdPartySharing runs, which
        // init does once.
        this.dma = dma;
        HashMap<String, String> mineBundle = new HashMap<>();
        mineBundle.put("listener", "websocket");
        mineBundle.put("invites", "xmls");
        mineBundle.put("dispatcher", "street");
        mineBundle.put("autoscroll", "vstackallocator");
        mineBundle.put("externally", "cipherbynid");
        mineBundle.put("matches", "crypt");
        mineBundle.get("g");
    }

    @Override
    public String getAttributionId() {
        // Empty until the getAdid callback has run with a non-empty id.
        return attrid;
    }

    @Override
    public QuavevelAttributionInfo getAttributionInfo() {
        // Prefers the info restored by readAttrData, or set elsewhere through the inherited field,
        // and otherwise falls back to the base class.
        QuavevelAttributionInfo info = this.info;
        if (info != null) {
            return info;
        }
        return super.getAttributionInfo();
    }

    @Override
    public String getAttributionType() {
        return QuavevelStringsNext.adjust;
    }

    @Override
    public String getAttributionVersion() {
        return "0.0.54.1";
    }

    @Override
    public void onPause(Context context) {
        // Passes the pause straight through so Adjust can end the session.
        Adjust.onPause();
    }

    @Override
    public void onResume(Context context) {
        // Passes the resume straight through so Adjust can start tracking the session again.
        Adjust.onResume();
    }

    // 发送第三方Adjust数据
    public void trackThirdPartySharing() {
        // The null argument leaves the SDK's sharing on/off state alone; only granular options can
        // be added below.
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing(null);
        if (dma != null) {
            Boolean eea = null;
            // Boolean.parseBoolean is true only for "true" in any case, so a stored "1" or "yes"
            // reads as false, while an absent key stays null.
            if (dma.containsKey(QuavevelStringsNext.eea))
                eea = Boolean.parseBoolean(String.valueOf(dma.get(QuavevelStringsNext.eea)));
            Boolean ad_personalization_granted = null;
            if (dma.containsKey(QuavevelStrings.ad_personalization))
                ad_personalization_granted = Boolean.parseBoolean(String.valueOf(dma.get(QuavevelStrings.ad_personalization)));
            Boolean ad_user_data_granted = null;
            if (dma.containsKey(QuavevelStrings.ad_user_data))
                ad_user_data_granted = Boolean.parseBoolean(String.valueOf(dma.get(QuavevelStrings.ad_user_data)));
            Boolean non_personalized_ads = null;
            if (dma.containsKey(QuavevelStringsNext.npa))
                non_personalized_ads = Boolean.parseBoolean(String.valueOf(dma.get(QuavevelStringsNext.npa)));
            // The three DMA options are sent only together, each as "1" or "0"; if any of eea,
            // ad_personalization or ad_user_data is missing, none are added.
            if (eea != null && ad_personalization_granted != null && ad_user_data_granted != null) {
                // 设置GRANT : 1 REVOKE : 0
                adjustThirdPartySharing.addGranularOption(QuavevelStringsNext.google_dma, QuavevelStringsNext.eea, eea ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(QuavevelStringsNext.google_dma, QuavevelStrings.ad_personalization, ad_personalization_granted ? "1" : "0");
                adjustThirdPartySharing.addGranularOption(QuavevelStringsNext.google_dma, QuavevelStrings.ad_user_data, ad_user_data_granted ? "1" : "0");
                // npa is optional and is added only with the other three.
                if (non_personalized_ads != null)
                    adjustThirdPartySharing.addGranularOption(QuavevelStringsNext.google_dma, QuavevelStringsNext.npa, non_personalized_ads ? "1" : "0");
            } else
                Log.w(LOG_TAG, QuavevelStringsNext.init_adjust_exception_missing + QuavevelStringsNext.eea + " | " + QuavevelStrings.ad_personalization + " | " + QuavevelStrings.ad_user_data);
        } else
            Log.w(LOG_TAG, QuavevelStringsNext.init_adjust_exception_missing + QuavevelStringsNext.google_dma);
        // Always sent, even when no options were added because the map or its keys were missing.
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }

    // 本地存储读取转换为当地数据库结构
    public void readAttrData(Activity activity) {
        // The private preferences file FILENAME holds the attribution JSON that saveAtrData
        // writes.
        SharedPreferences sp = activity.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        String adjustString = sp.getString(key, "");
        // Strings of two characters or fewer, such as "" or "{}", are treated as nothing saved and
        // leave info unchanged.
        if (adjustString.length() > 2) {
            Log.i(LOG_TAG, QuavevelStringsNext.read_data_from_local_shared + adjustString);
            // Fills the inherited info field, which getAttributionInfo then returns first.
            info = gson.fromJson(adjustString, QuavevelAttributionInfo.class);
        }
    }

    // 将Adjust原始数据进行持久化保存
    public void saveAtrData(Activity activity, String adjustString) {
        // Writes the JSON string as given, under the same file and key that readAttrData reads.
        SharedPreferences sp = activity.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, adjustString);
        // apply writes in the background, so a read right after this may come before the data
        // reaches disk.
        editor.apply();
        Log.i(LOG_TAG, QuavevelStringsNext.save_attr_data);
    }


    private volatile ArrayList<Integer> demoHandleServicesList;
}
