/*
 * Exposes static entry points that Unity code calls on Android and turns each into a call on
 * QuavevelAndroidSDK, its ad, attribution and user-payment modules, or a feature service. Calls
 * that answer at once return a String or boolean, with objects turned into JSON text by the shared
 * Gson instance. Results that arrive later, along with the ad, attribution, purchase and web ad
 * events, go back through the shared helper in instance as an event name plus a JSON tree.
 * setActivity hands that helper the activity. init then attaches the listener classes at the
 * bottom of the class to whichever modules exist, and starts the SDK.
 */
package com.cyveria.ribanunitybridge;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.cyveria.base.QuavevelCallback;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.attribution.QuavevelAttributionCallback;
import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelCustomEvent;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.other.QuavevelFacebookShare;
import com.cyveria.base.other.QuavevelFeatureInstanceMap;
import com.cyveria.base.other.QuavevelGetOnlineConfig;
import com.cyveria.base.other.QuavevelOnlineConfig;
import com.cyveria.base.other.QuavevelOnlineConfigResult;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.CyveRiaAppOpenAdListener;
import com.cyveria.base.ribansdkad.CyveRiaBannerAdListener;
import com.cyveria.base.ribansdkad.CyveRiaInterstitialAdListener;
import com.cyveria.base.ribansdkad.CyveRiaRewardedVideoListener;
import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.base.userpayment.QuavevelGenerateTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelGetBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelGoogleListenerCallback;
import com.cyveria.base.userpayment.QuavevelIPurchaseItemsListener;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.QuavevelOneTimeItemList;
import com.cyveria.base.userpayment.QuavevelPurchaseItems;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelSignOutResult;
import com.cyveria.base.userpayment.QuavevelStartPaymentResult;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.userpayment.QuavevelSubscriptionData;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.cyveria.ribanandroidsdk.QuavevelAppJump;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Unity桥接器，作用就是一个翻译器，将unity作用于android的调用，翻译成android的api调用
 */
public class QuavevelUnityBridge {

    /**
     * Tag used by every Log call in this class and its listener classes; its text comes from
     * QuavevelStringsNext.
     */
    static String LOG_TAG = QuavevelStringsNext.QUAVEVEL_BASE_BRIDGE_LOG_TAG;

    /**
     * The only way back to Unity: every event below goes through instance.callback(name, payload),
     * and activities are taken from instance.getActivity(). It is a protected, non-final static,
     * so code in the package or a subclass can put another UnityBridgeHelper here. Listeners read
     * the field on each event, so a replacement also affects listeners attached earlier.
     */
    protected static UnityBridgeHelper instance = new UnitySendMessageHelper();
    
    /**
     * One Gson shared by all methods and listeners; Gson keeps no per-call state, so it can
     * serialize from whatever thread a callback runs on.
     */
    private static Gson gson = new Gson();
    /**
     * Turns the JSON strings that Unity passes to the logging methods into Gson trees.
     */
    private static JsonParser jsonParser = new JsonParser();
    

    public static void enableSimpleMode() {
        QuavevelAndroidSDK.quavevelEnableSimpleMode();
    }


    public static void setUmpWithIp(boolean usUMP) {
        QuavevelAndroidSDK.quavevelSetUmpWithIp(usUMP);
    }


    /**
     * <b>1.Unity调用</b>
     */
    public static void setActivity(Activity activity) {
        // The activity is stored only in the helper. init, onPause, onResume and
        // tryLaunchOrOpenAppStore take their activity from instance.getActivity(), so call this
        // before them.
        instance.setActivity(activity);
    }

    /**
     * <b>2.Unity调用</b>
     */
    public static void init(String args) {
        // Listeners are attached only to modules that already exist at this moment. A getter that
        // returns null skips its block silently, and nothing in this class attaches them later.
        // These blocks sit ahead of cyveriaInit, so events raised while init runs can only be
        // forwarded if the listener is already in place.
        if (QuavevelAndroidSDK.ribangetAdInstance() != null) {
            // Each ad format gets its own listener, and each listener turns SDK events into Unity
            // events named by QuavevelStringsNext constants.
            QuavevelAndroidSDK.ribangetAdInstance().setCyveRiaAppOpenAdListener(new AppOpenAdListenerImpl());
            QuavevelAndroidSDK.ribangetAdInstance().setCyveRiaRewardedVideoListener(new RewardedVideoListenerImpl());
            QuavevelAndroidSDK.ribangetAdInstance().setCyveRiaInterstitialAdListener(new InterstitialAdListenerImpl());
            QuavevelAndroidSDK.ribangetAdInstance().setCyveRiaBannerAdListener(new BannerAdListenerImpl());
        }

        if (QuavevelAndroidSDK.ribangetAttrInstance() != null) {
            // Attribution results reach Unity through AttributionCallbackImpl as the
            // SET_ATTRIBUTION_INFO event.
            QuavevelAndroidSDK.ribangetAttrInstance().setQuavevelAttributionCallback(new AttributionCallbackImpl());
        }

        if (QuavevelAndroidSDK.ribangetUserPaymentInterface() != null) {
            // Purchase pushes go through PurchaseItemsListenerImpl, and Google transaction codes
            // go through GoogleListenerImpl on the next line.
            QuavevelAndroidSDK.ribangetUserPaymentInterface().setIPurchaseItemsListener(new PurchaseItemsListenerImpl());
            QuavevelAndroidSDK.ribangetUserPaymentInterface().setGoogleListenerCallback(new GoogleListenerImpl());
        }

        // The online config request starts before cyveriaInit. Its result is sent as
        // ONLINE_CONFIG_COMPLETE on its own, with no link to the SDK_INIT_SUCCESS event.
        QuavevelOnlineConfig.instance.ribangetRemoteConfigAsync(new QuavevelGetOnlineConfig() {
            @Override
            public void complete(QuavevelOnlineConfigResult result) {
                // The result object is serialized whole with Gson; a null result becomes a JSON
                // null payload.
                instance.callback(QuavevelStringsNext.ONLINE_CONFIG_COMPLETE,
                        gson.toJsonTree(result));
            }
        });

        // jumpParams is serialized as given with Gson and sent under ON_APP_JUMP_CALLBACK; nothing
        // is filtered or renamed here.
        QuavevelAppJump.setQuavevelAppJumpListener(jumpParams -> {
            Log.d(LOG_TAG, "app jump success - ");
            instance.callback(QuavevelStringsNext.ON_APP_JUMP_CALLBACK, gson.toJsonTree(jumpParams));
        });

        // Unity's args string goes to cyveriaInit unchanged, together with the activity held by
        // the helper; no parsing happens in this class.
        QuavevelAndroidSDK.cyveriaInit(instance.getActivity(), args, new QuavevelCallback() {
            @Override
            public void callback(boolean success, String errorInfo) {
                // Neither the log line nor the SDK_INIT_SUCCESS event name depends on success.
                // Unity tells the outcomes apart by the IS_SUCCESS flag and by MSG, which holds
                // errorInfo as given. A null errorInfo is stored by addProperty as JSON null.
                Log.d(LOG_TAG, QuavevelStringsNext.INIT_SUCCESS);
                JsonObject obj = new JsonObject();
                obj.addProperty(QuavevelStringsNext.IS_SUCCESS, success);
                obj.addProperty(QuavevelStringsNext.MSG, errorInfo);
                instance.callback(QuavevelStringsNext.SDK_INIT_SUCCESS, obj);
            }
        });

    }

    /**
     * <b>3.Unity调用</b> 尝试拉起三方app或打开应用商店
     *
     * @param pkg     包名
     * @param appurl  app scheme 链接
     * @param params  额外参数（json）
     * @return
     */
    public static String tryLaunchOrOpenAppStore(String pkg, String appurl, String params) {
        // Any exception in this block, whether from parsing params or from the jump call, is
        // caught and returned as "-1", so the caller always gets a string back.
        try {
            // params must be a JSON object string. Each top-level key is copied with its org.json
            // value as is, so {"src":"menu","n":2} becomes a map of src to "menu" and n to the
            // Integer 2, and nested objects stay JSONObject instances.
            HashMap<String, Object> hashMap = new HashMap<>();
            JSONObject jsonObject = new JSONObject(params);
            Iterator<String> keys = jsonObject.keys();
            while(keys.hasNext()) {
                String key = keys.next();
                hashMap.put(key, jsonObject.get(key));
            }

            // Whatever type the jump call returns is turned into text with String.valueOf.
            return String.valueOf(QuavevelAppJump.tryLaunchOrOpenAppStore(instance.getActivity(), pkg, appurl, hashMap));
        } catch (Exception e) {
            // if error
            return "-1";
        }
    }

    /**
     * <b>4.Unity调用</b>
     */
    public static void onPause() {
        Log.d(LOG_TAG, QuavevelStringsNext.ON_PAUSE);
        // Forwards the pause with the helper's activity; this class keeps no lifecycle state of
        // its own.
        QuavevelAndroidSDK.ribanonPause(instance.getActivity());
    }

    /**
     * <b>5.Unity调用</b>
     */
    public static void onResume() {
        Log.d(LOG_TAG, QuavevelStringsNext.ON_RESUME);
        QuavevelAndroidSDK.ribanonResume(instance.getActivity());
    }


    /**
     * <b>6.Unity调用</b>
     */
    public static String getStaticInfo() {
        QuavevelStaticInfo staticInfo = QuavevelAndroidSDK.ribangetQuavevelStaticInfo();

        // The static info is serialized to a JSON string; when the SDK has none, Unity receives
        // null.
        if (staticInfo != null) {
            return gson.toJson(staticInfo);
        }

        return null;
    }

    /**
     * <b>7.Unity调用</b>
     */
    public static void log(String args) {
        // args must be a JSON object holding EVENT_NAME as a string and PARAMS as an object. A
        // missing key or a different shape makes the Gson calls throw, and nothing here catches
        // it.
        JsonObject argsJson = jsonParser.parse(args).getAsJsonObject();

        String eventName = argsJson.get(QuavevelStringsNext.EVENT_NAME).getAsString();
        JsonObject argsInfo = argsJson.get(QuavevelStringsNext.PARAMS).getAsJsonObject();

        Map<String, String> params = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : argsInfo.entrySet()) {
            // Every param value is flattened with getAsString, so numbers and booleans arrive as
            // text: {"level":3,"win":true} becomes level to "3" and win to "true". A nested object
            // value makes getAsString throw.
            params.put(entry.getKey(), entry.getValue().getAsString());
        }

        // This goes to the SDK's own log call, while the logThird methods below go to
        // QuavevelThirdUploadLoggerService.
        QuavevelAndroidSDK.ribanlog(eventName, params);
    }

    /**
     * <b>8.Unity调用</b>
     */
    public static void logThirdLevel(int level) {
        // Passes the level number straight to the third-party upload logger; the logger decides
        // its meaning and range.
        QuavevelThirdUploadLoggerService.ribanlevel(level);
    }


    /**
     * <b>9.Unity调用</b>
     */
    public static void logThirdEvent(String info) {
        // Takes the same input shape as log and flattens values to strings the same way, but sends
        // the event to the third-party upload logger.
        JsonObject rootObj = jsonParser.parse(info).getAsJsonObject();

        String eventName = rootObj.get(QuavevelStringsNext.EVENT_NAME).getAsString();
        JsonObject params = rootObj.get(QuavevelStringsNext.PARAMS).getAsJsonObject();

        Map<String, String> p = new HashMap<>();

        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            p.put(entry.getKey(), entry.getValue().getAsString());
        }

        QuavevelThirdUploadLoggerService.ribanlogCustom(eventName, p);
    }

    /**
     * <b>10.Unity调用</b><br/>
     */
    public static void logThirdEventWithCustomEvent(String info) {
        JsonObject jsonObject = jsonParser.parse(info).getAsJsonObject();
        // Unlike log and logThirdEvent, every field here is optional: a missing string field
        // becomes an empty string and a missing object field becomes an empty map, so the input {}
        // builds an event with every field empty.
        String eventName = "";
        if (jsonObject.has(QuavevelStringsNext.EVENT_NAME)) {
            eventName = jsonObject.get(QuavevelStringsNext.EVENT_NAME).getAsString();
        }
        String eventTag = "";
        if (jsonObject.has(QuavevelStringsNext.EVENT_TAG)) {
            eventTag = jsonObject.get(QuavevelStringsNext.EVENT_TAG).getAsString();
        }
        JsonObject logsObject = new JsonObject();
        if (jsonObject.has(QuavevelStringsNext.LOGS)) {
            // getAsJsonObject casts, so a LOGS key whose value is present but is not an object
            // throws ClassCastException. The other three map fields behave the same way.
            logsObject = jsonObject.getAsJsonObject(QuavevelStringsNext.LOGS);
        }
        Map<String, Object> logs = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : logsObject.entrySet()) {
            // The map is typed Object but holds only the Strings from getAsString; the partner,
            // callback and revenue maps are flattened the same way.
            logs.put(entry.getKey(), entry.getValue().getAsString());
        }
        JsonObject partnerParameterObject = new JsonObject();
        if (jsonObject.has(QuavevelStringsNext.PARTNER_PARAMETER)) {
            partnerParameterObject = jsonObject.getAsJsonObject(QuavevelStringsNext.PARTNER_PARAMETER);
        }
        Map<String, Object> partnerParameter = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : partnerParameterObject.entrySet()) {
            partnerParameter.put(entry.getKey(), entry.getValue().getAsString());
        }
        JsonObject callbackParameterObject = new JsonObject();
        if (jsonObject.has(QuavevelStringsNext.CALLBACK_PARAMETER)) {
            callbackParameterObject = jsonObject.getAsJsonObject(QuavevelStringsNext.CALLBACK_PARAMETER);
        }
        Map<String, Object> callbackParameter = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : callbackParameterObject.entrySet()) {
            callbackParameter.put(entry.getKey(), entry.getValue().getAsString());
        }
        JsonObject revenueObject = new JsonObject();
        if (jsonObject.has(QuavevelStringsNext.REVENUE)) {
            revenueObject = jsonObject.getAsJsonObject(QuavevelStringsNext.REVENUE);
        }
        Map<String, Object> revenue = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : revenueObject.entrySet()) {
            // Revenue values are flattened too: {"amount":1.99,"currency":"USD"} reaches the
            // builder as amount to "1.99" and currency to "USD".
            revenue.put(entry.getKey(), entry.getValue().getAsString());
        }
        String callbackId = "";
        if (jsonObject.has(QuavevelStringsNext.CALLBACK_ID)) {
            callbackId = jsonObject.get(QuavevelStringsNext.CALLBACK_ID).getAsString();
        }
        String orderId = "";
        if (jsonObject.has(QuavevelStringsNext.ORDER_ID)) {
            orderId = jsonObject.get(QuavevelStringsNext.ORDER_ID).getAsString();
        }
        String productId = "";
        if (jsonObject.has(QuavevelStringsNext.PRODUCT_ID)) {
            productId = jsonObject.get(QuavevelStringsNext.PRODUCT_ID).getAsString();
        }
        String purchaseToken = "";
        if (jsonObject.has(QuavevelStringsNext.PURCHASE_TOKEN)) {
            purchaseToken = jsonObject.get(QuavevelStringsNext.PURCHASE_TOKEN).getAsString();
        }
        // Besides the parsed fields, the raw info string is attached with withOriginalJson, so
        // keys this method does not read still travel with the event.
        QuavevelCustomEvent event = new QuavevelCustomEvent.QuavevelCustomEventBuilder()
                .withOriginalJson(info)
                .withEventName(eventName)
                .withEventTag(eventTag)
                .withLogs(logs)
                .withPartnerParameter(partnerParameter)
                .withCallbackParameter(callbackParameter)
                .withRevenue(revenue)
                .withCallbackId(callbackId)
                .withOrderId(orderId)
                .withProductId(productId)
                .withPurchaseToken(purchaseToken)
                .build();

        // The built event goes to ribanlogCustomWithEvent, not to ribanlogCustom, which
        // logThirdEvent uses.
        QuavevelThirdUploadLoggerService.ribanlogCustomWithEvent(event);
    }

    /**
     * <b>11.Unity调用</b>
     */
    public static String getUMPParameters() {
        return QuavevelAndroidSDK.ribangetUMPParameters();
    }

    /**
     * <b>12.Unity调用</b>
     */
    public static boolean isPrivacyOptionsRequired() {
        return QuavevelAndroidSDK.ribanisPrivacyOptionsRequired();
    }

    /**
     * <b>13.Unity调用</b>
     */
    public static void showPrivacyOptionsForm() {

        // Both outcomes arrive as the same ON_SHOW_PRIVACY_OPTIONS_FORM event, told apart by CODE:
        // the success branch sets 200 itself, while the failure branch passes the SDK's code and
        // error text.
        QuavevelAndroidSDK.ribanshowPrivacyOptionsForm(new QuavevelAndroidSDK.GoogleUMPListener() {
            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, QuavevelStringsNext.SHOW_PRIVACY_OPTIONS_FORM_SUCCESS);
                JsonObject obj = new JsonObject();
                obj.addProperty(QuavevelStringsNext.CODE, 200);
                obj.addProperty(QuavevelStringsNext.MSG, QuavevelStringsNext.SUCCESS);
                instance.callback(QuavevelStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, obj);
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                Log.d(LOG_TAG, QuavevelStringsNext.SHOW_PRIVACY_OPTIONS_FORM_FAILED);
                JsonObject obj = new JsonObject();
                obj.addProperty(QuavevelStringsNext.CODE, code);
                obj.addProperty(QuavevelStringsNext.MSG, errorInfo);
                instance.callback(QuavevelStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, obj);
            }
        });

    }

    // ==========================================================================================

    /**
     * <b>1.Unity调用</b><br/>
     */
    public static void setDebugGeography(int value) {
        // The value goes to the SDK unchanged; the SDK defines what each value means.
        QuavevelAndroidSDK.ribansetDebugGeography(value);
    }

    /**
     * <b>2.Unity调用</b><br/>
     */
    public static boolean hasInterstitial(String args) {
        // Assumes the ad module exists, as do the other ad calls through getLoadingStatusSummary;
        // only showAppOpenWithTimeout checks for null first.
        return QuavevelAndroidSDK.ribangetAdInstance().hasInterstitial(args);
    }

    /**
     * <b>3.Unity调用</b><br/>
     */
    public static void showInterstitial(String args) {
        QuavevelAndroidSDK.ribangetAdInstance().showInterstitial(args);
    }

    /**
     * <b>4.Unity调用</b><br/>
     */
    public static boolean hasReward(String args) {
        return QuavevelAndroidSDK.ribangetAdInstance().hasReward(args);
    }

    /**
     * <b>5.Unity调用</b><br/>
     */
    public static void showReward(String args) {
        QuavevelAndroidSDK.ribangetAdInstance().showReward(args);
    }

    /**
     * <b>6.Unity调用</b><br/>
     */
    public static void setBannerBackgroundColor(float r, float g, float b, float a) {
        // 需要分别传入0.0-1.0的值，表示rgba各个通道，换算为0 - 255
        int color = Color.argb(Math.round(a * 255), Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
        // Worked example: r=1, g=0.5, b=0, a=1 rounds to alpha 255, red 255, green 128 (127.5
        // rounds up) and blue 0, which packs to 0xFFFF8000.
        QuavevelAndroidSDK.ribangetAdInstance().setBannerBackGround(color);
    }

    /**
     * <b>7.Unity调用</b><br/>
     */
    public static void showOrReShowBanner(int pos) {
        // pos is passed through as an int; the ad module decides which screen position each value
        // selects.
        QuavevelAndroidSDK.ribangetAdInstance().showOrReShowBanner(pos);
    }

    /**
     * <b>8.Unity调用</b><br/>
     */
    public static void hideBanner() {
        QuavevelAndroidSDK.ribangetAdInstance().hideBanner();
    }

    /**
     * <b>9.Unity调用</b><br/>
     */
    public static void removeBanner() {
        QuavevelAndroidSDK.ribangetAdInstance().removeBanner();
    }

    /**
     * <b>10.Unity调用</b><br/>
     */
    public static String getLoadingStatusSummary() {

        // The status map is returned as a JSON object string with one property per entry; a null
        // map becomes the text null.
        Map<String, String> map = QuavevelAndroidSDK.ribangetAdInstance().getLoadingStatusSummary();

        return gson.toJson(map);
    }

    /**
     * <b>11.Unity调用</b><br/>
     */
    public static void showAppOpenWithTimeout(float timeout) {
        // The timeout is logged before the null check, so the request appears in the log even when
        // no ad module exists and nothing is shown.
        Log.i(LOG_TAG, String.format(QuavevelStringsNext.SHOW_APP_OPEN_WITH_TIMEOUT_LOG, timeout));
        if (QuavevelAndroidSDK.ribangetAdInstance() != null) {
            QuavevelAndroidSDK.ribangetAdInstance().showAppOpenWithTimeout(timeout);
        } else {
            Log.e(LOG_TAG, QuavevelStringsNext.ADAPTER_INTERFACE_IS_NULL);
        }
    }

    /**
     * <b>12.Unity调用</b><br/>
     */
    public static boolean isLogin() {
        // The login, account and shop calls assume the user-payment module exists; only signOut
        // and uploadRoleLogin check for null.
        return QuavevelAndroidSDK.ribangetUserPaymentInterface().isLogin();
    }

    /**
     * <b>13.Unity调用</b><br/>
     */
    public static String getGameAccountId() {
        // The long account id is returned as decimal text; for example, 1234567890123 becomes
        // "1234567890123".
        return Long.toString(QuavevelAndroidSDK.ribangetUserPaymentInterface().getGameAccountId());
    }

    /**
     * <b>14.Unity调用</b><br/>
     */
    public static String getSessionToken() {
        return QuavevelAndroidSDK.ribangetUserPaymentInterface().getSessionToken();
    }

    /**
     * <b>15.Unity调用</b><br/>
     */
    public static void logout() {
        // No callback is passed, so logout reports nothing back to Unity, while signOut below
        // reports through ON_SIGN_OUT_SUCCESS or ON_SIGN_OUT_FAILED.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().logout();
    }

    /**
     * <b>16.Unity调用</b><br/>
     */
    public static void signOut() {
        // When the user-payment module is absent, nothing is called and no sign-out event is sent
        // at all.
        if (QuavevelAndroidSDK.ribangetUserPaymentInterface() != null) {
            QuavevelAndroidSDK.ribangetUserPaymentInterface().signOut(new CyveRiaCallback<QuavevelSignOutResult>() {
                @Override
                public void success(QuavevelSignOutResult result) {
                    instance.callback(QuavevelStringsNext.ON_SIGN_OUT_SUCCESS, gson.toJsonTree(result));
                }

                @Override
                public void fail(QuavevelState error) {
                    instance.callback(QuavevelStringsNext.ON_SIGN_OUT_FAILED, gson.toJsonTree(error));
                }
            });
        }
    }

    /**
     * <b>17.Unity调用</b><br/>
     */
    public static void uploadRoleLogin(String serverId, String serverName, String playerId, String playerRoleName) {
        // 确保已初始化
        if (QuavevelAndroidSDK.ribangetAttrInstance() != null && QuavevelAndroidSDK.ribangetUserPaymentInterface() != null) {
            // The upload goes through QuavevelAndroidSDK rather than either module. It runs only
            // when both the attribution and the user-payment modules exist, and is otherwise
            // dropped without a log line.
            QuavevelAndroidSDK.quavevelUploadRoleLogin(serverId, serverName, playerId, playerRoleName);
        }
    }

    /**
     * <b>18.Unity调用</b><br/>
     */
    public static void autoLoginAsync(boolean isAutoInit) {
        // Each async call from here on reports through exactly one success and fail event pair,
        // and the result or QuavevelState is serialized whole with Gson.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().autoLoginAsync(isAutoInit, new CyveRiaCallback<QuavevelAutoLoginResult>() {


            @Override
            public void success(QuavevelAutoLoginResult result) {
                instance.callback(QuavevelStringsNext.AUTO_LOGIN_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.AUTO_LOGIN_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>19.Unity调用</b><br/>
     */
    public static void checkLoginAsync() {
        // Takes no arguments from Unity; the outcome arrives only as CHECK_LOGIN_SUCCESS or
        // CHECK_LOGIN_FAIL.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().checkLoginAsync(new CyveRiaCallback<QuavevelCheckLoginResult>() {


            @Override
            public void success(QuavevelCheckLoginResult result) {
                instance.callback(QuavevelStringsNext.CHECK_LOGIN_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.CHECK_LOGIN_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>20.Unity调用</b><br/>
     */
    public static void loginWithTypeAsync(String args) {
        // args goes to the module as the raw Unity string; nothing is parsed in this class.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().loginWithTypeAsync(args, new CyveRiaCallback<QuavevelLoginResult>() {


            @Override
            public void success(QuavevelLoginResult result) {
                instance.callback(QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>21.Unity调用</b><br/>
     */
    public static void bindWithTypeAsync(String args) {
        // Binding and unbinding below both answer with a QuavevelUserInfoResult, so Unity reads
        // the same payload shape from either success event.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().bindWithTypeAsync(args, new CyveRiaCallback<QuavevelUserInfoResult>() {


            @Override
            public void success(QuavevelUserInfoResult result) {
                instance.callback(QuavevelStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.BIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>22.Unity调用</b><br/>
     */
    public static void unbindWithTypeAsync(String args) {
        QuavevelAndroidSDK.ribangetUserPaymentInterface().unbindWithTypeAsync(args, new CyveRiaCallback<QuavevelUserInfoResult>() {


            @Override
            public void success(QuavevelUserInfoResult result) {
                instance.callback(QuavevelStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.UNBIND_WITH_TYPE_ASYNC_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>23.Unity调用</b><br/>
     */
    public static void getUserInfoAsync() {
        QuavevelAndroidSDK.ribangetUserPaymentInterface().getUserInfoAsync(new CyveRiaCallback<QuavevelUserInfoResult>() {


            @Override
            public void success(QuavevelUserInfoResult result) {
                instance.callback(QuavevelStringsNext.GET_USER_INFO_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.GET_USER_INFO_ASYNC_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>24.Unity调用</b><br/>
     */
    public static void getBindTransferCode() {
        QuavevelAndroidSDK.ribangetUserPaymentInterface().getBindTransferCode(new CyveRiaCallback<QuavevelGetBindTransferCodeResult>() {


            @Override
            public void success(QuavevelGetBindTransferCodeResult result) {
                instance.callback(QuavevelStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.GET_BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>25.Unity调用</b><br/>
     */
    public static void generateTransferCode() {
        QuavevelAndroidSDK.ribangetUserPaymentInterface().generateTransferCode(new CyveRiaCallback<QuavevelGenerateTransferCodeResult>() {


            @Override
            public void success(QuavevelGenerateTransferCodeResult result) {
                instance.callback(QuavevelStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.GENERATE_TRANSFER_CODE_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>26.Unity调用</b><br/>
     */
    public static void bindTransferCode(String args) {
        // This call answers with a bind result, while bindTransferCodeAndReLogin below answers
        // with a QuavevelLoginResult; of the two, only the second gives Unity login data.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().bindTransferCode(args, new CyveRiaCallback<QuavevelBindTransferCodeResult>() {


            @Override
            public void success(QuavevelBindTransferCodeResult result) {
                instance.callback(QuavevelStringsNext.BIND_TRANSFER_CODE_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.BIND_TRANSFER_CODE_FAIL, gson.toJsonTree(error));

            }
        });
    }

    /**
     * <b>27.Unity调用</b><br/>
     */
    public static void bindTransferCodeAndReLogin(String args) {
        QuavevelAndroidSDK.ribangetUserPaymentInterface().bindTransferCodeAndReLogin(args,
                new CyveRiaCallback<QuavevelLoginResult>() {


                    @Override
                    public void success(QuavevelLoginResult result) {
                        instance.callback(QuavevelStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS, gson.toJsonTree(result));
                    }

                    @Override
                    public void fail(QuavevelState error) {
                        instance.callback(QuavevelStringsNext.BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL, gson.toJsonTree(error));
                    }
                });
    }

    /**
     * <b>28.Unity调用</b><br/>
     */
    public static String getShopItems() {
        // Synchronous read: the tree passes through instance.change before it becomes text, a step
        // the payload of getShopItemsAsync does not take.
        QuavevelShopItemResult shopItemResult = QuavevelAndroidSDK.ribangetUserPaymentInterface().getShopItems();
        if (shopItemResult != null) {
            return instance.change(gson.toJsonTree(shopItemResult)).toString();
        } else {
            // A missing result gives an empty string here, whereas getStaticInfo returns null.
            return "";
        }
    }

    /**
     * <b>29.Unity调用</b><br/>
     */
    public static void getShopItemsAsync() {

        QuavevelAndroidSDK.ribangetUserPaymentInterface().getShopItemsAsync(new CyveRiaCallback<QuavevelShopItemResult>() {


            @Override
            public void success(QuavevelShopItemResult result) {
                instance.callback(QuavevelStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, gson.toJsonTree(result));
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.GET_SHOP_ITEMS_ASYNC_FAIL, gson.toJsonTree(error));
            }
        });
    }

    /**
     * <b>30.Unity调用</b><br/>
     */
    public static void startPayment(String productId, String orderId) {
        // The two-argument form passes an empty selfProductParam, which reaches the Gson parse
        // below unchanged.
        startPayment(productId, orderId, "");
    }

    /**
     * <b>31.Unity调用</b><br/>
     */
    public static void startPayment(String productId, String orderId, String selfProductParam) {
        // Only a null is swapped for JSON_EMPTY before parsing.
        if (selfProductParam == null) {
            selfProductParam = QuavevelStringsNext.JSON_EMPTY;
        }
        // The anonymous TypeToken subclass keeps the Map<String, String> type at run time, so Gson
        // builds that map. Gson's string reading also accepts numbers and booleans:
        // {"sku":"gem","qty":2} gives sku to "gem" and qty to "2". A nested object value, or text
        // that is not a JSON object, throws JsonSyntaxException here, before any payment starts.
        Map<String, String> mapResult = gson.fromJson(selfProductParam, new TypeToken<Map<String, String>>() {
        }.getType());
        QuavevelAndroidSDK.ribangetUserPaymentInterface().startPayment(productId, orderId, mapResult,
                new CyveRiaCallback<QuavevelStartPaymentResult>() {


                    @Override
                    public void success(QuavevelStartPaymentResult result) {
                        instance.callback(QuavevelStringsNext.START_PAYMENT_SUCCESS, gson.toJsonTree(result));
                    }

                    @Override
                    public void fail(QuavevelState error) {
                        instance.callback(QuavevelStringsNext.START_PAYMENT_FAIL, gson.toJsonTree(error));
                    }
                });
    }

    /**
     * <b>32.Unity调用</b><br/>
     */
    public static void oneStepPay(String productId, String orderId) {
        // oneStepPay sends no extra product params and reports under its own ONE_STEP_PAY event
        // names, although its result type is the same as startPayment's.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().oneStepPay(productId, orderId,
                new CyveRiaCallback<QuavevelStartPaymentResult>() {


                    @Override
                    public void success(QuavevelStartPaymentResult result) {
                        instance.callback(QuavevelStringsNext.ONE_STEP_PAY_SUCCESS, gson.toJsonTree(result));
                    }

                    @Override
                    public void fail(QuavevelState error) {
                        instance.callback(QuavevelStringsNext.ONE_STEP_PAY_FAIL, gson.toJsonTree(error));
                    }
                });
    }

    /**
     * <b>33.Unity调用</b><br/>
     */
    public static void consumeItem(String purchaseId) {
        // purchaseId arrives as text and is parsed as a decimal long, so "42" becomes 42L.
        // Non-numeric or null text throws NumberFormatException before the module is called, and
        // no event reports the consume back to Unity.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().consumeItem(Long.parseLong(purchaseId));
    }

    /**
     * <b>34.Unity调用</b><br/>
     */
    public static void querySubscriptionAsync() {
        // The success payload has the same type that PurchaseItemsListenerImpl pushes as
        // GET_SUBSCRIPTION_ITEMS, but it arrives under a different event name.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().querySubscriptionAsync(
                new CyveRiaCallback<QuavevelSubscriptionData>() {


                    @Override
                    public void success(QuavevelSubscriptionData result) {
                        instance.callback(QuavevelStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, gson.toJsonTree(result));
                    }

                    @Override
                    public void fail(QuavevelState error) {
                        instance.callback(QuavevelStringsNext.QUERY_SUBSCRIPTION_ASYNC_FAIL, gson.toJsonTree(error));
                    }
                });
    }

    /**
     * <b>35.Unity调用</b><br/>
     */
    public static void queryOneTimeItemAsync() {
        // The same pattern holds for one-time items: the listener's GET_ONE_TIME_ITEMS push and
        // this query's success event carry one type under two names.
        QuavevelAndroidSDK.ribangetUserPaymentInterface().queryOneTimeItemAsync(
                new CyveRiaCallback<QuavevelOneTimeItemList>() {


                    @Override
                    public void success(QuavevelOneTimeItemList result) {
                        instance.callback(QuavevelStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, gson.toJsonTree(result));
                    }

                    @Override
                    public void fail(QuavevelState error) {
                        instance.callback(QuavevelStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_FAIL, gson.toJsonTree(error));
                    }
                });
    }

    /**
     * <b>36.Unity调用</b><br/>
     */
    public static void shareFacebookAsync(String url, byte[] imgBytes) {
        // length stays at -1 when no image is given, so the log line shows -1 instead of reading
        // the length of a null array.
        int length = -1;
        if (imgBytes != null) {
            length = imgBytes.length;
        }
        Log.i(LOG_TAG, String.format(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_LOG, url, length));
        // The share service comes from the feature instance map rather than from
        // QuavevelAndroidSDK.
        QuavevelFacebookShare quavevelFacebookShare = QuavevelFeatureInstanceMap.ribangetFacebookShareInstance();
        CyveRiaCallback<String> sdkCallback = new CyveRiaCallback<String>() {
            @Override
            public void success(String result) {
                // Success sends an empty object; the result string from the share service is not
                // forwarded.
                instance.callback(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, new JsonObject());
            }

            @Override
            public void fail(QuavevelState error) {
                instance.callback(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_FAIL, gson.toJsonTree(error));
            }
        };
        // A non-null url takes precedence over the image. When both are null, no share starts and
        // neither share event is sent.
        if (url != null) {
            quavevelFacebookShare.shareUrl(url, sdkCallback);
        } else if (imgBytes != null) {
            quavevelFacebookShare.shareImage(imgBytes, sdkCallback);
        }
        // Logged once the share call returns; the outcome of the share is known only from the
        // callbacks above.
        Log.i(LOG_TAG, QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_FINISH);
    }

    // ==========================================【web adv】==========================================

    /**
     * <b>【web ad】1.Unity调用</b><br/>
     */
    public static void setWebAdListener() {
        // Web ad events use literal names instead of QuavevelStringsNext constants, and onReward is
        // forwarded as "onWebAdReward", so the Unity side must match these exact strings. Both
        // failure events carry their text under "errorMsg", while the reward uses "msg". Until
        // this method is called, no web ad event reaches Unity.
        QuavevelAndroidSDK.setWebAdListener(new QuavevelAndroidSDK.CyveRiaWebAdListener() {
            @Override
            public void onWebAdLoaded() {
                // Loaded, close and play-start each send an empty JSON object as their payload.
                Log.d(LOG_TAG, "onWebAdLoaded");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdLoaded", jsonObject);
            }

            @Override
            public void onWebAdLoadFailed(String msg) {
                Log.d(LOG_TAG, "onWebAdLoadFailed");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("errorMsg", msg);
                instance.callback("onWebAdLoadFailed", jsonObject);
            }

            @Override
            public void onWebAdClose() {
                Log.d(LOG_TAG, "onWebAdClose");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdClose", jsonObject);
            }

            @Override
            public void onWebAdPlayStart() {
                Log.d(LOG_TAG, "onWebAdPlayStart");
                JsonObject jsonObject = new JsonObject();
                instance.callback("onWebAdPlayStart", jsonObject);
            }

            @Override
            public void onWebAdPlayFailed(String msg) {
                Log.d(LOG_TAG, "onWebAdPlayFailed");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("errorMsg", msg);
                instance.callback("onWebAdPlayFailed", jsonObject);
            }

            @Override
            public void onReward(String msg) {
                Log.d(LOG_TAG, "onWebAdReward");

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("msg", msg);

                instance.callback("onWebAdReward", jsonObject);
            }
        });

    }

    /**
     * <b>【web ad】2.Unity调用</b><br/>
     */
    public static void showUrl() {
        // showUrl and isWebAdReady take no ad unit argument, unlike the interstitial and reward
        // calls above.
        QuavevelAndroidSDK.showUrl();
    }

    /**
     * <b>【web ad】3.Unity调用</b><br/>
     */
    public static boolean isWebAdReady() {
        return QuavevelAndroidSDK.isWebAdReady();
    }
    // ==========================================【监听】==========================================


    public static class AppOpenAdListenerImpl implements CyveRiaAppOpenAdListener {

        /**
         * Each method builds a fresh JsonObject with UNIT_ID and, where the SDK supplies it,
         * CALLBACK_INFO taken from callbackInfo.ribantoJson(), then sends it under its own event
         * name. callbackInfo is used directly, so these methods expect it to be non-null.
         */
        @Override
        public void onAppOpenAdLoaded(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());

            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_LOADED, jsonObject);
        }

        @Override
        public void onAppOpenAdLoadFailed(String unitId, int errorCode, String errorMessage) {
            // Load failures carry CODE and MESSAGE in place of CALLBACK_INFO, and every ad format
            // below uses this same layout for its load failure.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_LOAD_FAILED, jsonObject);
        }

        @Override
        public void onAppOpenAdShow(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            // Show, click and close also write a formatted log line with the unit id, while the
            // loaded and load-failed events write none.
            Log.i(LOG_TAG, String.format(QuavevelStringsNext.APP_OPEN_AD_SHOW_LOG, unitId));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_SHOW, jsonObject);
        }

        @Override
        public void onAppOpenAdClick(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            Log.i(LOG_TAG, String.format(QuavevelStringsNext.APP_OPEN_AD_CLICK_LOG, unitId));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_CLICK, jsonObject);
        }

        @Override
        public void onAppOpenAdClose(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            Log.i(LOG_TAG, String.format(QuavevelStringsNext.APP_OPEN_AD_CLOSE_LOG, unitId));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_CLOSE, jsonObject);
        }

        @Override
        public void onAppOpenAdTimeout(String unitId) {
            // The timeout is logged as a warning, and its payload holds only UNIT_ID because no
            // callback info is passed in.
            Log.w(LOG_TAG, String.format(QuavevelStringsNext.APP_OPEN_AD_TIMEOUT_LOG, unitId));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            instance.callback(QuavevelStringsNext.ON_APP_OPEN_AD_TIMEOUT, jsonObject);
        }
    }

    /**
     * Rewarded events use the same payload layout as the app-open listener, plus a separate
     * ON_REWARD event alongside play start, click and close.
     */
    public static class RewardedVideoListenerImpl implements CyveRiaRewardedVideoListener {

        @Override
        public void onRewardedVideoAdLoaded(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_LOADED, jsonObject);
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String unitId, int errorCode, String errorMessage) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_LOAD_FAILED, jsonObject);
        }

        @Override
        public void onRewardedVideoAdPlayStart(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START, jsonObject);
        }

        @Override
        public void onRewardedVideoAdPlayFail(String unitId, String errorCode, String errorMessage) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            // errorCode is a String here, unlike the int codes of the load failures, so CODE
            // reaches Unity as a JSON string such as "3" rather than the number 3.
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_FAIL, jsonObject);
        }

        @Override
        public void onRewardedVideoAdPlayClicked(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLICKED, jsonObject);
        }

        @Override
        public void onRewardedVideoAdPlayClosed(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED, jsonObject);
        }

        @Override
        public void onReward(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_REWARD, jsonObject);
        }
    }

    /**
     * Interstitial load and play failures both carry CODE as a number and MESSAGE as text.
     */
    public static class InterstitialAdListenerImpl implements CyveRiaInterstitialAdListener {

        @Override
        public void onInterstitialAdLoaded(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_LOADED, jsonObject);
        }

        @Override
        public void onInterstitialAdLoadFailed(String unitId, int errorCode, String errorMessage) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED, jsonObject);
        }

        @Override
        public void onInterstitialAdShow(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_SHOW, jsonObject);
        }

        @Override
        public void onInterstitialAdPlayFail(String unitId, int errorCode, String errorMessage) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_PLAY_FAIL, jsonObject);
        }

        @Override
        public void onInterstitialAdClick(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_CLICK, jsonObject);
        }

        @Override
        public void onInterstitialAdClose(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_INTERSTITIAL_AD_CLOSE, jsonObject);
        }

    }

    /**
     * Banner events use names without a banner prefix, such as ON_AD_LOADED. This listener also
     * has an impression event, which none of the other three ad listeners have.
     */
    public static class BannerAdListenerImpl implements CyveRiaBannerAdListener {

        @Override
        public void onAdLoaded(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_AD_LOADED, jsonObject);
        }

        @Override
        public void onAdLoadFailed(String unitId, int errorCode, String errorMessage) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.addProperty(QuavevelStringsNext.CODE, errorCode);
            jsonObject.addProperty(QuavevelStringsNext.MESSAGE, errorMessage);
            instance.callback(QuavevelStringsNext.ON_AD_LOAD_FAILED, jsonObject);
        }

        @Override
        public void onAdClick(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_AD_CLICK, jsonObject);
        }

        @Override
        public void onAdImpress(String unitId, QuavevelAdCallbackInfo callbackInfo) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(QuavevelStringsNext.UNIT_ID, unitId);
            jsonObject.add(QuavevelStringsNext.CALLBACK_INFO, callbackInfo.ribantoJson());
            instance.callback(QuavevelStringsNext.ON_AD_IMPRESS, jsonObject);
        }

    }

    public static class AttributionCallbackImpl implements QuavevelAttributionCallback {

        @Override
        public void getAttribution(QuavevelAttributionInfo attributionInfo) {
            // The attribution info is serialized whole with Gson; a null info becomes a JSON null
            // payload.
            instance.callback(QuavevelStringsNext.SET_ATTRIBUTION_INFO, gson.toJsonTree(attributionInfo));
        }
    }

    /**
     * Receives purchase, one-time item and subscription pushes from the user-payment module and
     * sends each one, serialized whole, under its own event name.
     */
    public static class PurchaseItemsListenerImpl implements QuavevelIPurchaseItemsListener {

        @Override
        public void getPurchaseItems(QuavevelPurchaseItems purchaseItems) {
            instance.callback(QuavevelStringsNext.GET_PURCHASE_ITEMS, gson.toJsonTree(purchaseItems));
        }

        @Override
        public void getOneTimeItems(QuavevelOneTimeItemList oneTimeItemList) {
            instance.callback(QuavevelStringsNext.GET_ONE_TIME_ITEMS, gson.toJsonTree(oneTimeItemList));
        }

        @Override
        public void getSubscriptionItems(QuavevelSubscriptionData subscriptionData) {
            instance.callback(QuavevelStringsNext.GET_SUBSCRIPTION_ITEMS, gson.toJsonTree(subscriptionData));
        }
    }

    public static class GoogleListenerImpl implements QuavevelGoogleListenerCallback {
        @Override
        public void callbackCode(int code) {
            // The Google code is wrapped in a QuavevelState with an empty message, so Unity receives
            // the same shape as the fail events of the async calls above.
            QuavevelState quavevelState = new QuavevelState(code, "");
            instance.callback(QuavevelStringsNext.ON_TRANSACTION_STATUS, gson.toJsonTree(quavevelState));
        }
    }

}
