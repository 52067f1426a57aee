/*
 * Static entry point of an Android SDK: it loads optional modules by reflection, parses an app
 * config, starts each module and forwards app events to them. cyveriaInit decrypts the config and
 * cyveriaInitWithString parses it with Gson. initWithConfig then stores the activity, config,
 * static info and callback in static fields and requests the init endpoint with up to three tries,
 * falling back to the consent flow through initUMP(true) when the tries run out. initSDK starts
 * the modules, and checkStart finishes start-up only when all five status strings are non-empty,
 * each set either at once or from a module callback. initState moves from none to initing to
 * success, is reset to none when initWithConfig or initSDK catch an exception, and gates most
 * public calls.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.ump.ConsentInformation;
import com.google.gson.Gson;
import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelNetwork;
import com.cyveria.base.QuavevelCallback;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelAttributionInterface;
import com.cyveria.base.googlereview.FBInfoTest;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.ribanaccount.DEDimens;
import com.cyveria.base.ribansdkad.QuavevelAdapterInterface;
import com.cyveria.base.userpayment.QuavevelUserPaymentInterface;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

public class QuavevelAndroidSDK {

    // SDK 自身初始化状态
    private static final int    INIT_STATE_NONE = 0;
    private static final int    INIT_STATE_INITING = 1;
    private static final int    INIT_STATE_INIT_SUCCESS = 2;

    public static final String TAG = QuavevelStrings.log_tag;
    /**
     * Volatile because it can be written from module callbacks on other threads; public calls that
     * need a running SDK compare it against INIT_STATE_INIT_SUCCESS.
     */
    public static volatile int initState = INIT_STATE_NONE;
    /**
     * Set by initWithConfig and replaced by ribantoggleActivity; role login and the privacy form
     * do nothing useful while it is null.
     */
    public static Activity currentActivity;

    public static QuavevelStaticInfo staticInfo;
    public static NDatabase database;
    /**
     * One Gson instance both parses the config into NDatabase and prints it in the start-up log.
     */
    public static final Gson gson = new Gson();
    /**
     * Set by initWithConfig; receives true from startAfterAllFinish or false from the catch in
     * initSDK, so it must be set before initSDK runs.
     */
    public static QuavevelCallback initCallback;

    /**
     * Shared client for the init request; connect, read and write each give up after 10 seconds.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L,    TimeUnit.SECONDS)
            .writeTimeout(10L,   TimeUnit.SECONDS)
            .build();

    /**
     * runOnUiThread posts here when called off the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Callback pair for the privacy options form; onFailed carries a numeric code and a message.
     */
    public interface GoogleUMPListener {
        void onSuccess();
        void onFailed(int code, String error);
    }

    /**
     * Each module field is final and set once in the static block below; null means the class was
     * absent or could not be instantiated or cast, so callers must handle null.
     */
    public static final QuavevelAdapterInterface        adapterInterface;

    public static final QuavevelUserPaymentInterface   userPaymentInterface;

    public static final FBInfoTest             googleReviewInterface;

    public static final QuavevelAttributionInterface    attributionInterface;
    public static final DEDimens              dimens;

    // Optional modules are loaded by reflection; a missing module leaves its interface null.
    static {
        // Tries only the first two names, in order, and the first one that both instantiates and
        // casts wins. The cast sits inside the try, so a class that is not a QuavevelAdapterInterface
        // falls through to the next name. adapterClassNames must hold at least two entries, or the
        // static initializer fails.
        String[] adapterClassNames = AdapterClassNames.adapterClassNames;
        QuavevelAdapterInterface adapter = null;
        int index = 0;
        while (true) {
            if (index >= 2) {
                Log.e(TAG, QuavevelStrings.adapter_interface_not_found);
                adapter = null;
                break;
            }
            String className = adapterClassNames[index];
            try {
                Object instance = Class.forName(className).newInstance();
                Log.d(TAG, QuavevelStrings.adapter_interface_found_class + className);
                adapter = (QuavevelAdapterInterface) instance;
            } catch (Exception e) {
                Log.d(TAG, QuavevelStrings.adapter_interface_found_class + e.getMessage());
                index++;
                continue;
            }
            break;
        }
        adapterInterface = adapter;

        // The payment module uses a single class name; a ClassCastException from a class of the
        // wrong type is caught like a missing class and leaves the field null.
        QuavevelUserPaymentInterface userPayment;
        try {
            String className = PaymentConstants.paymentClassName;
            Object instance = Class.forName(className).newInstance();
            Log.d(TAG, QuavevelStrings.user_payment_factory_class_found + className);
            userPayment = (QuavevelUserPaymentInterface) instance;
        } catch (Exception e) {
            Log.i(TAG, QuavevelStrings.user_payment_factory_class_not_found + PaymentConstants.paymentClassName);
            userPayment = null;
        }
        userPaymentInterface = userPayment;

        FBInfoTest googleReview;
        try {
            String className = ReviewConstants.reviewClassName;
            Object instance = Class.forName(className).newInstance();
            Log.d(TAG, QuavevelStrings.google_review_class_found + className);
            googleReview = (FBInfoTest) instance;
        } catch (Exception e) {
            Log.i(TAG, QuavevelStrings.google_review_class_not_found + ReviewConstants.reviewClassName);
            googleReview = null;
        }
        googleReviewInterface = googleReview;

        // Only the first entry of attributionClassNames is tried, unlike the two-name loop used
        // for the ad adapter.
        String attributionClassName = AttributionClassNames.attributionClassNames[0];
        QuavevelAttributionInterface attribution;
        try {
            Object instance = Class.forName(attributionClassName).newInstance();
            Log.d(TAG, QuavevelStrings.attribution_interface_found_class + attributionClassName);
            attribution = (QuavevelAttributionInterface) instance;
        } catch (Exception e) {
            Log.e(TAG, QuavevelStrings.attribution_interface_not_found);
            attribution = null;
        }
        attributionInterface = attribution;

        // Same pattern for DEDimens with the first entry of accountClassNames; whether it loads
        // only decides the text initAccount records.
        String accountClassName = AccountClassNames.accountClassNames[0];
        DEDimens account;
        try {
            Class<?> accountClass = Class.forName(accountClassName);
            Object instance = accountClass.newInstance();
            Log.d(TAG, "DEDimens found" + accountClassName);
            account = (DEDimens) instance;
        } catch (Exception e) {
            Log.d(TAG, "DEDimens not found");
            Log.d(TAG, "DEDimens not found");
            account = null;
        }
        dimens = account;
    }


    @SuppressWarnings("unused")
    public static void quavevelUploadRoleLogin(String serverId, String serverName, String roleId, String roleName) {
        // Does nothing until start-up has completed and an activity is known, so role data sent
        // earlier is dropped rather than queued.
        if (!(initState == INIT_STATE_INIT_SUCCESS & currentActivity != null)) {
            return;
        }
        // The event is logged first; the four values are then saved to the default
        // SharedPreferences under keys made by formatting TAG with each name, and apply() writes
        // them asynchronously.
        ribanlog(QuavevelStrings.client_into_game, new ServerRoleMap(serverId, serverName, roleId, roleName));
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(currentActivity.getApplicationContext()).edit();
        editor.putString(String.format(QuavevelStringsNext.log_Double_s, TAG, QuavevelStringsNext.log_serverId), serverId)
                .putString(String.format(QuavevelStringsNext.log_Double_s, TAG, QuavevelStringsNext.log_serverName), serverName)
                .putString(String.format(QuavevelStringsNext.log_Double_s, TAG, QuavevelStringsNext.log_roleId), roleId)
                .putString(String.format(QuavevelStringsNext.log_Double_s, TAG, QuavevelStringsNext.log_roleName), roleName)
                .apply();

        // The payment module hears of the login only through attribution: with attribution info
        // ready it calls roleLoginAsync at once; with none yet it registers a RoleLoginHandler on
        // the main looper holding the four values; with no attribution module this method makes no
        // payment call.
        QuavevelAttributionInterface attribution = QuavevelAndroidSDK.attributionInterface;
        if (attribution != null) {
            QuavevelAttributionInfo attributionInfo = attribution.getAttributionInfo();
            if (attributionInfo != null) {
                AttributionMap attributionMap = new AttributionMap(attributionInfo);
                QuavevelUserPaymentInterface userPayment = QuavevelAndroidSDK.userPaymentInterface;
                if (userPayment != null) {
                    userPayment.roleLoginAsync(serverId, serverName, roleId, roleName, attributionMap);
                }
            } else {
                attribution.ribanregisterAttributionChangeHandler((new RoleLoginHandler(Looper.getMainLooper(),
                        serverId, serverName, roleId, roleName)));
            }
        }
    }

    @SuppressWarnings("unused")
    public static boolean ribanlog(String event, Map<String, String> params) {
        return LogDispatcher.ribanlog(event, params);
    }

    @SuppressWarnings("unused")
    public static void ribanlogPaySuccess(String orderId, String packageName, String currencyCode, Date payTime, double price,
                                    String paymentProcessor, String payload) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; PurchaseInfoMap receives the formatter together with the raw Date.
        SimpleDateFormat dateFormat = new SimpleDateFormat(QuavevelStrings.date_format);
        // Pay time is formatted in the zone named by QuavevelStrings.gmt, so the output does not
        // depend on the device time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone(QuavevelStrings.gmt));
        QuavevelAndroidSDK.ribanlog(
                QuavevelStrings.pay_success,
                new PurchaseInfoMap(orderId, packageName, currencyCode, dateFormat, payTime, payload, paymentProcessor, price)
        );
    }


    public static boolean  simpleMode = true;

    @SuppressWarnings("unused")
    public static void quavevelEnableSimpleMode() {
        simpleMode = true;
    }

    /**
     * On the main thread the task runs inline and has finished on return; on any other thread it
     * is posted to mainHandler and this returns at once.
     */
    static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            QuavevelAndroidSDK.mainHandler.post(runnable);
        }
    }

    /**
     * Before start-up, or when no activity is known, this only logs an error and the listener is
     * never called.
     */
    @SuppressWarnings("unused")
    public static void ribanshowPrivacyOptionsForm(GoogleUMPListener googleUMPListener) {
        if (initState != INIT_STATE_INIT_SUCCESS) {
            Log.e(TAG, QuavevelStrings.must_be_initialized_first);
        } else {
            Activity activity = currentActivity;
            if (activity == null) {
                Log.e(TAG, QuavevelStrings.show_privacy_options_form_failed);
            } else {
                ConsentManager.showPrivacyOptions(activity, new UmpListenerHolder(googleUMPListener));
            }
        }
    }

    /**
     * True only after start-up and only when the UMP ConsentInformation reports the privacy
     * options requirement as REQUIRED; a missing ConsentInformation or any other status gives
     * false.
     */
    @SuppressWarnings("unused")
    public static boolean ribanisPrivacyOptionsRequired() {
        if (initState != INIT_STATE_INIT_SUCCESS){
            Log.e(TAG, QuavevelStrings.must_be_initialized_first);
            return false;
        } else {
            ConsentInformation consentInformation = ConsentManager.INSTANCE.consentInformation;
            return ((consentInformation != null) && (
                  consentInformation.getPrivacyOptionsRequirementStatus()
                            == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED));
        }
    }


    @SuppressWarnings("unused")
    public static void quavevelSetUmpWithIp(boolean enabled) {
    }

    /**
     * Maps type to a debug geography by name: 1 selects the EEA name, 2 the non-EEA name, and any
     * other value, such as 0 or 3, keeps the disabled value computed first. It does not check
     * initState, so it can be set before init.
     */
    @SuppressWarnings("unused")
    public static void ribansetDebugGeography(int type) {
        int v = DebugGeography.geographyFromName(QuavevelStrings.ump_debug_geography_disabled);
        String geographyName;
        if (type == 1) {
            geographyName = QuavevelStrings.ump_debug_geography_eea;
            v = DebugGeography.geographyFromName(geographyName);
        } else if (type == 2){
            geographyName = QuavevelStrings.ump_debug_geography_not_eea;
            v = DebugGeography.geographyFromName(geographyName);
        }
        ConsentManager.INSTANCE.debugGeography = v;
    }

    /**
     * Before start-up it logs an error and returns the fixed ump_parameters text; after start-up
     * it builds the JSON from the current consent state.
     */
    @SuppressWarnings("unused")
    public static String ribangetUMPParameters() {
        if (initState != INIT_STATE_INIT_SUCCESS){
            Log.e(TAG, QuavevelStrings.must_be_initialized_first);
            return QuavevelStrings.ump_parameters;
        }else {
            return ConsentManager.buildConsentJson();
        }
    }

    /**
     * An empty config, or one that decrypts to an empty string, ends in callback(false,
     * error_config); the callback is called directly, so a null callback throws here.
     */
    @SuppressWarnings("unused")
    public static void cyveriaInit(Activity activity, String encryptedConfig, QuavevelCallback callback) {
        if (!TextUtils.isEmpty(encryptedConfig)) {
            String config = QuavevelNetwork.ribandecodeAESToString(encryptedConfig, QuavevelStrings.quavevel_decrypt_key);
            if (!TextUtils.isEmpty(config)) {
                cyveriaInitWithString(activity, config, callback);
                return;
            }
        }
        callback.callback(false, QuavevelStrings.error_config);
    }

    /**
     * Gson parse errors are caught here and reported as resolve_error followed by the exception
     * message; initWithConfig reports its own failures through the callback.
     */
    @SuppressWarnings("unused")
    public static void cyveriaInitWithString(Activity activity, String config, QuavevelCallback callback){
        String msg;
        try {
            NDatabase parsedDatabase = gson.fromJson(config, NDatabase.class);
            initWithConfig(activity, parsedDatabase, callback);
        } catch (Exception exception) {
            Log.d(TAG, QuavevelStrings.resolve_error, exception);
            msg = QuavevelStrings.resolve_error + exception.getMessage();
            callback.callback(false, msg);
        }
    }

    /**
     * Modules are initialized in a fixed order: account, attribution, ad, review, payment, then
     * the remaining modules. A synchronous exception from any step reports failure through
     * initCallback and lets a later init call start again.
     */
    static void initSDK(){
        try {
            initAccount();
            initAttribution();
            initAd();
            initGoogleReview();
            initUserPayment();
            // ModuleLoader gets the same activity, config and static info; anything it throws
            // lands in the catch below.
            ModuleLoader.initModules(currentActivity, database, staticInfo);
            // sdkStatus is set only after every module init call has returned, so an async module
            // callback that fires earlier cannot complete start-up before this point.
            sdkStatus = QuavevelStrings.ok;
            String tag = SdkInitializer.tag;
            SdkInstances.sdk.initFromAttribution(currentActivity);
            initWebAd();
            // If the ad and payment modules were absent or reported synchronously, this call
            // completes start-up; otherwise the last module callback to report does.
            checkStart();
            Log.i(TAG, QuavevelStrings.init_with_config_end);
        } catch (Exception e){
            Log.d(TAG, QuavevelStrings.catch_unknown_exception, e);
            String msg = QuavevelStrings.sdk_start_error + e.getMessage();
            initState = INIT_STATE_NONE;
            initCallback.callback(false, msg);
        }
    }

    /**
     * Completion gate called after each status write. Statuses start as empty strings, so start-up
     * proceeds only once the account, mediation, payment, review and sdk statuses are all
     * non-empty. For example, with no ad adapter and no payment module, both get the skip text
     * synchronously and the final call in initSDK proceeds.
     */
    private static void checkStart(){
        String format = String.format(
                QuavevelStrings.check_start,
                mediationStatus, paymentStatus,
                reviewStatus, sdkStatus
        );
        Log.i(TAG, format);
        if (mediationStatus.isEmpty() || paymentStatus.isEmpty() || reviewStatus.isEmpty() || accountStatus.isEmpty() || sdkStatus.isEmpty()) {
            return;
        } else {
            startAfterAllFinish();
        }
    }

    /**
     * Logs the config and versions, logs the game start event and resumes the heartbeat. It sets
     * initState to success before registering the activity tracker and calling initCallback, so
     * code inside the callback already passes the success checks. staticInfo is non-null here
     * because initWithConfig builds it.
     */
    private static void startAfterAllFinish(){
        String format = QuavevelStrings.init_with_config +
                gson.toJson(database) +
                QuavevelStrings.version +
                "0.0.54.1" +
                QuavevelStrings.base +
                QuavevelNetwork.ribangetBaseVersion() +
                QuavevelStrings.mediation +
                mediationStatus +
                QuavevelStrings.payment +
                paymentStatus +
                QuavevelStrings.review +
                reviewStatus +
                QuavevelStrings.quavevel_static_info +
                staticInfo.toJson();
        Log.d(TAG, format);
        LogDispatcher.ribanlog(LogEvents.quavevelGAME_START, new DeviceInfoMap());
        HeartbeatHolder.heartbeat.resumeHeartbeat();

        // ProcessLifecycleOwner.get().getLifecycle().addObserver(...)必须在主线程执行，SDK方法可能在子线程调用
        (new Handler(Looper.getMainLooper())).post(() -> {
            // Because this runs as a posted task, the heartbeat may start observing the process
            // lifecycle after initCallback has already returned.
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            lifecycle.addObserver(HeartbeatHolder.heartbeat);
        });
        QuavevelAttributionInterface attribution = attributionInterface;
        if (attribution != null) {
            attribution.getAttributionInfo();
        }
        initState = INIT_STATE_INIT_SUCCESS;
        Activity desActivity = QuavevelAndroidSDK.currentActivity;
        // Registering on the Application lets ActivityLifecycleTracker see later activities, not
        // just the init activity; with no activity it is skipped.
        if (desActivity != null) desActivity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        initCallback.callback(true, QuavevelStrings.sdk_start);
    }

    /**
     * Looks for a Bundle extra keyed by the package name plus ".Bundle", for example
     * com.example.game.Bundle, copies every entry into a map and hands it to the app jump
     * listener. With no such extra, a null bundle or no listener, nothing is delivered.
     */
    private static void dispatchAppJumpParams(Activity act){
        HashMap<String, Object> _params = new HashMap<>();
        String bundleKey = act.getPackageName() + ".Bundle";
        Intent intent = act.getIntent();
        if (intent != null && intent.hasExtra(bundleKey)) {
            BaseBundle data = intent.getBundleExtra(bundleKey);
            if (data != null) {
                for (String key : data.keySet()) {
                    Object value = data.get(key);
                    _params.put(key, value);
                }
                QuavevelAppJump sharedInstance = QuavevelAppJump.sharedInstance;
                QuavevelAppJump.QuavevelAppJumpListener listener = AppJumpHolder.appJump.listener;
                if (listener != null) {
                    listener.onJump(_params);
                }
            }
        }
    }

    /**
     * Each call logs the remaining count. At zero or below it stops requesting and starts the
     * consent flow on the main thread with european set to true. Otherwise it enqueues a GET to
     * the init path under database.gameUrl and passes the count to InitResponseCallback;
     * initWithConfig starts it at 3.
     */
    static void requestInit(int retry){
        Log.d(TAG, String.format(QuavevelStrings.request_init_retry, retry));
        if (0>=retry) {
            runOnUiThread(() -> {
                Log.w(TAG, QuavevelStrings.request_init_failed);
                initUMP(true);
            });
            return;
        }
        String url = String.format(QuavevelStrings.https_format, database.gameUrl, QuavevelStrings.api_init);
        Request req = (new okhttp3.Request.Builder().url(url)).build();
        httpClient.newCall(req).enqueue(new InitResponseCallback(retry));
    }

    /**
     * Stores the region flag on the ConsentManager singleton, then requests a consent update for
     * currentActivity with a new UmpCallback.
     */
    static void initUMP(boolean european) {
        ConsentManager.INSTANCE.isEuropean = european;
        ConsentManager.INSTANCE.requestConsentUpdate(currentActivity, (new UmpCallback()));
    }


    /**
     * Always writes a non-empty status whose text depends only on whether DEDimens loaded; on a
     * first init this runs before the other statuses are filled, so its checkStart returns early.
     */
    private static void initAccount() {
        String tag = "";
        if (dimens != null) {
            tag = "account view init success";
        } else {
            tag = "account view skip init";
        }
        accountStatus = tag;
        checkStart();
    }
    /**
     * With an adapter, mediationStatus stays empty until the adapter's init callback runs, so
     * start-up waits on it; that callback also records the mediation version and a status text
     * with the success flag and message. Without an adapter the skip text is written at once and
     * no checkStart is made here.
     */
    @SuppressWarnings("unused")
    private static void initAd(){
        Log.d(TAG, QuavevelStrings.adapter_interface_init);

        QuavevelAdapterInterface adapterInterface = QuavevelAndroidSDK.adapterInterface;
        if (adapterInterface != null) {
            mediationType = adapterInterface.getMediationType();
            adapterInterface.init(currentActivity, database,
                    (boolean success, String msg)->{
                        QuavevelAdapterInterface adInterfaceInstance = ribangetAdInstance();
                        mediationVersion = adInterfaceInstance.getMediationVersion();
                        mediationStatus = QuavevelStrings.adapter_interface + mediationType + " start " + success + " " + msg;
                        checkStart();
                    }
            );
        } else {
            mediationStatus = QuavevelStrings.adapter_interface_skip;
        }
    }
    /**
     * Builds Google DMA flags from the consent JSON before initializing the attribution module.
     * GDPR defaults to true and both ad flags to false, so missing keys give eea true with both ad
     * flags false. For example, GDPR true, google ads true and personalized false give eea true,
     * ad_personalization false and ad_user_data true; outside GDPR all three are true except eea.
     * Errors are only logged, and no status is waited on.
     */
    private static void initAttribution(){
        QuavevelAttributionInterface attribution = attributionInterface;
        if (attribution != null) {
            String consentJson = ConsentManager.buildConsentJson();
            Log.i(TAG, QuavevelStrings.init_sdk + consentJson);
            try{
                JSONObject json = new JSONObject(consentJson);

                boolean isEuropean = json.optBoolean(QuavevelStrings.is_european, true);
                boolean isGDPR = json.optBoolean(QuavevelStrings.is_gdpr, true);

                boolean canShowGoogleAds = json.optBoolean(QuavevelStrings.can_show_google_ads, false);
                boolean canShowPersonalizedAds = json.optBoolean(QuavevelStrings.can_show_personalized_google_ads, false);
                HashMap<String, Object> permissions = new HashMap<>();
                if (isGDPR) {
                    permissions.put(QuavevelStringsNext.eea, true);
                    permissions.put(QuavevelStrings.ad_personalization, canShowPersonalizedAds);
                    permissions.put(QuavevelStrings.ad_user_data, canShowGoogleAds || canShowPersonalizedAds);
                } else {
                    permissions.put(QuavevelStringsNext.eea, false);
                    permissions.put(QuavevelStrings.ad_personalization, true);
                    permissions.put(QuavevelStrings.ad_user_data, true);
                }

                attribution.setGoogleDMA(permissions);
                attribution.init(currentActivity, staticInfo, database);
            }catch (Exception e) {
                Log.e(TAG, QuavevelStrings.init_sdk_error, e);
            }
        }
    }
    /**
     * Like initAccount, this only records whether the review class loaded; no review init call is
     * made here.
     */
    private static void initGoogleReview(){
        String tag = "";
        if (googleReviewInterface != null) {
            tag = QuavevelStrings.quavevel_google_review_interface_start_success;
        } else {
            tag = QuavevelStrings.adapter_interface_skip;
        }
        reviewStatus = tag;
        checkStart();
    }
    /**
     * The payment status is filled by the module's init callback, so start-up waits for it;
     * without the module the skip text is written at once.
     */
    private static void initUserPayment(){
        QuavevelUserPaymentInterface userPayment = userPaymentInterface;
        if (userPayment != null) {
            userPayment.init(
                    currentActivity,
                    staticInfo,
                    database,
                    (boolean success, String msg) -> {
                        paymentStatus = QuavevelStrings.user_payment_interface_start + success + " " + msg;
                        checkStart();
                    }
            );
        } else {
            paymentStatus = QuavevelStrings.adapter_interface_skip;
        }
    }
    /**
     * A call made while initing reports false, and one made after success reports true; neither
     * changes any state.
     */
    @SuppressWarnings("unused")
    private static void initWithConfig(Activity activity, NDatabase database, QuavevelCallback sdkInitCallback) {
        try {
            String msg;
            if (initState == INIT_STATE_INITING){
                msg = QuavevelStrings.sdk_initing_skip;
                Log.d(TAG, msg);
                sdkInitCallback.callback(false, msg);
                return;
            }
            if (initState == INIT_STATE_INIT_SUCCESS) {
                msg = QuavevelStrings.sdk_has_init_skip;
                Log.d(TAG, msg);
                sdkInitCallback.callback(true, msg);
                return;
            }
            // Set before any work so a second call arriving during setup takes the initing branch;
            // the outer catch returns it to none.
            initState = INIT_STATE_INITING;
            currentActivity = activity;
            try {
                Context context = activity.getApplicationContext();
                // If the channel equals QuavevelStrings.freeze, debug is forced on. A failure to read
                // the channel is logged and init continues.
                String channel = ChannelReader.readChannel(context);
                if (!TextUtils.isEmpty(channel) && QuavevelStrings.freeze.equals(channel)) {
                    database.debug = true;
                }
            } catch (Exception exception) {
                Log.w(TAG, QuavevelStrings.check_walle_error, exception);
            }
            QuavevelAndroidSDK.database = database;
            QuavevelAndroidSDK.initCallback = sdkInitCallback;

            // Needs currentActivity, which is set above; a null database fails here and is
            // reported through the outer catch.
            staticInfo = new QuavevelStaticInfo(currentActivity, database.gameName);
            try {
                // The user agent comes from a static method on a class named by a constant,
                // invoked with a null receiver and the application context; on failure userAgent
                // keeps its empty default.
                Class<?> agentClazz = Class.forName(QuavevelStrings.websettings_class);
                Method method = agentClazz.getDeclaredMethod(QuavevelStrings.get_default_user_agent_method, Context.class);
                Object agentStr = method.invoke(null, currentActivity.getApplicationContext());
                userAgent = String.valueOf(agentStr);
            } catch (Exception exception) {
                Log.d(TAG, QuavevelStrings.catch_unknown_exception, exception);
            }
            LogDispatcher.ribansetUploader(new LogUploader(currentActivity, staticInfo, QuavevelAndroidSDK.database));

            dispatchAppJumpParams(activity);
            requestInit(3);
        } catch (Exception e) {
            Log.d(TAG, QuavevelStrings.catch_unknown_exception, e);
            String msg = QuavevelStrings.sdk_start_error + e.getMessage();
            initState = INIT_STATE_NONE;
            sdkInitCallback.callback(false, msg);
        }
    }

    /**
     * Only after start-up, forwards resume to the ad, attribution and payment modules in that
     * order, skipping any that did not load; before start-up the call is dropped.
     */
    @SuppressWarnings("unused")
    public static void ribanonResume(Context context) {
        if (initState == INIT_STATE_INIT_SUCCESS) {
            QuavevelAdapterInterface adapterInterface = QuavevelAndroidSDK.adapterInterface;
            if (adapterInterface != null) {
                adapterInterface.onResume(context);
            }

            QuavevelAttributionInterface attributionInterface = QuavevelAndroidSDK.attributionInterface;
            if (attributionInterface != null){
                attributionInterface.onResume(context);
            }

            QuavevelUserPaymentInterface userPaymentInterface = QuavevelAndroidSDK.userPaymentInterface;
            if (userPaymentInterface != null){
                userPaymentInterface.onResume(context);
            }
        }
    }

    /**
     * Mirror of ribanonResume for pause, with the same gate and module order.
     */
    @SuppressWarnings("unused")
    public static void ribanonPause(Context context) {
        if (initState == INIT_STATE_INIT_SUCCESS) {
            QuavevelAdapterInterface adapterInterface = QuavevelAndroidSDK.adapterInterface;
            if (adapterInterface != null) {
                adapterInterface.onPause(context);
            }

            QuavevelAttributionInterface attributionInterface = QuavevelAndroidSDK.attributionInterface;
            if (attributionInterface != null){
                attributionInterface.onPause(context);
            }

            QuavevelUserPaymentInterface userPaymentInterface = QuavevelAndroidSDK.userPaymentInterface;
            if (userPaymentInterface != null){
                userPaymentInterface.onPause(context);
            }
        }
    }

    /**
     * Null until initWithConfig builds it.
     */
    public static QuavevelStaticInfo ribangetQuavevelStaticInfo() {
        return staticInfo;
    }

    /**
     * The reference check makes repeated calls with the same activity a no-op. It does not check
     * initState, so the activity can be swapped before or during init, and each loaded module is
     * told of the change.
     */
    public static void ribantoggleActivity(Activity activity) {
        if (activity == currentActivity) return;
        currentActivity = activity;
        QuavevelAdapterInterface adapterInterface = QuavevelAndroidSDK.adapterInterface;
        if (adapterInterface != null){
            adapterInterface.toggleActivity(activity);
        }

        QuavevelAttributionInterface attributionInterface = QuavevelAndroidSDK.attributionInterface;
        if (attributionInterface != null){
            attributionInterface.toggleActivity(activity);
        }

        QuavevelUserPaymentInterface userPaymentInterface = QuavevelAndroidSDK.userPaymentInterface;
        if (userPaymentInterface != null) {
            userPaymentInterface.toggleActivity(activity);
        }
    }

    public static QuavevelUserPaymentInterface ribangetUserPaymentInterface() {
        return userPaymentInterface;
    }

    public static FBInfoTest ribangetGoogleReviewInstance() {
        return googleReviewInterface;
    }

    /**
     * Also used inside the ad init callback to read the mediation version.
     */
    public static QuavevelAdapterInterface ribangetAdInstance() {
        return adapterInterface;
    }
    public static QuavevelAttributionInterface ribangetAttrInstance() {
        return attributionInterface;
    }

    @SuppressWarnings("unused")
    public static String getClientIp(){ return clientIp; }

    /**
     * Called from initSDK after the modules start; sets the placeholder listener on the shared
     * factory before telling it that init is waiting on currentActivity.
     */
    private static void initWebAd(){
        QuavevelProFactory.shareInstance().quavevelSetListener(new PlaceholderWebAd());
        QuavevelProFactory.shareInstance().quavevelOnInitWaiting(currentActivity);
    }

    @SuppressWarnings("unused")
    public static void showUrl(){
        QuavevelProFactory.shareInstance().quavevelShowWebAd();
    }

    @SuppressWarnings("unused")
    public static boolean isWebAdReady(){
        return QuavevelProFactory.shareInstance().quavevelIsReady();
    }

    /**
     * Only stores the listener in webAdListener; it is not handed to the factory here.
     */
    @SuppressWarnings("unused")
    public static void setWebAdListener(CyveRiaWebAdListener adSDKListener) {
        webAdListener = adSDKListener;
    }

    /**
     * Status strings read by checkStart; the static block below sets them to empty, which
     * checkStart treats as not yet reported.
     */
    public static String mediationType;
    public static String mediationVersion;
    public static String mediationStatus;
    public static String paymentStatus;
    public static String reviewStatus;
    public static String accountStatus;
    public static String sdkStatus;
    public static String clientIp;

    public static String userAgent;
    public static CyveRiaWebAdListener webAdListener;

    static {
        // Static blocks run in textual order, so this runs after module loading and the status
        // fields start as empty strings rather than null before any init.
        mediationType = "";
        mediationVersion = "";
        mediationStatus = "";
        paymentStatus = "";
        reviewStatus = "";
        accountStatus = "";
        sdkStatus = "";
        clientIp = "";
        userAgent = "";
        simpleMode = true;
        webAdListener = null;

    }


    /**
     * Web ad result callbacks; setWebAdListener stores the app's implementation in webAdListener.
     */
    public interface CyveRiaWebAdListener {
        // pro 广告结果回调

        void onWebAdLoaded();


        void onWebAdLoadFailed(String message);


        void onWebAdPlayFailed(String message);


        void onWebAdPlayStart();


        void onWebAdClose();


        void onReward(String reward);
    }
}
