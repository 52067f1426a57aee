/*
 * Implements the SDK's user-account and payment interface on top of a shared session singleton
 * (UserPaymentState), a billing singleton (PaymentManager), background handlers and a request
 * helper (PaymentApi). init must run first: it stores the activity and config, points PaymentApi
 * at the game host and calls initModules, which starts the worker threads and shop-item loading
 * and only then sets initialized. Nearly every public method checks initialized and otherwise
 * fails its callback with CLIENT_SDK_NOT_INIT or returns -1 or null. Login and payment calls go
 * through PaymentApi with a body parser and a callback object, and several of those callbacks
 * receive this instance so they can chain to a further step. One-step payment chains an automatic
 * login into the regular payment path.
 */
package com.cyveria.ribanuserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.cyveria.base.QuavevelNetwork;
import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelCallback;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.QuavevelGenerateTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelGetBindTransferCodeResult;
import com.cyveria.base.userpayment.QuavevelGoogleListenerCallback;
import com.cyveria.base.userpayment.QuavevelILogin;
import com.cyveria.base.userpayment.QuavevelIPurchaseItemsListener;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.QuavevelOneTimeItemList;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelSignOutResult;
import com.cyveria.base.userpayment.QuavevelStartPaymentResult;
import com.cyveria.base.userpayment.QuavevelSubscriptionData;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.base.userpayment.QuavevelUserPaymentInterface;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanuserpayment.bean.BindTransferCodeRequest;
import com.cyveria.ribanuserpayment.bean.CheckLoginRequest;
import com.cyveria.ribanuserpayment.bean.GenerateTransferCodeRequest;
import com.cyveria.ribanuserpayment.bean.GetBindTransferCodeRequest;
import com.cyveria.ribanuserpayment.bean.PaymentParams;
import com.cyveria.ribanuserpayment.bean.RoleInfo;
import com.cyveria.ribanuserpayment.bean.SignOutRequest;
import com.cyveria.ribanuserpayment.bean.UnbindRequest;
import com.cyveria.ribanuserpayment.bean.EmptyRequest;
import com.cyveria.ribanuserpayment.inter.LoginFactory;
import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuavevelUserPaymentSDK implements QuavevelUserPaymentInterface {
    /**
     * Init result listener; initModules reports success or failure through it exactly once per
     * init call.
     */
    public QuavevelCallback callback;
    /**
     * Used for login providers, disk cache access and default SharedPreferences; toggleActivity
     * replaces it.
     */
    public Activity activity;
    public QuavevelStaticInfo staticInfo;
    /**
     * Stays false until initModules has started every module; most public methods check it before
     * doing anything.
     */
    public boolean initialized = false;
    public NDatabase database;
    /**
     * Private preferences file that caches the shop item list as JSON under itemSpKey.
     */
    public SharedPreferences preferences = null;

    public static final Gson gson = new Gson();
    public static final String logTag = QuavevelStringsNext.LOG_TAG;
    public static final String itemFileName = QuavevelStringsNext.filename_item;
    public static final String itemSpKey = QuavevelStringsNext.sp_key_item;
    /**
     * Static, so it holds the host from the most recent init; built from database.gameUrl with the
     * https format string.
     */
    public static String hostUrl = "";

    // 商品列表数据
    public QuavevelShopItemResult shopItemResult = null;

    @Override
    public void init(Activity activity_, QuavevelStaticInfo staticInfo_, NDatabase database_, QuavevelCallback callback_) {
        Log.i(logTag, QuavevelStringsNext.ready_to_init_user_payment_sdk);
        activity = activity_;
        database = database_;
        staticInfo = staticInfo_;
        callback = callback_;
        preferences = activity.getSharedPreferences(itemFileName, Context.MODE_PRIVATE);

        // Fails fast with an exception rather than a callback, so a missing host stops init before
        // any module starts and initialized stays false.
        if (database.gameUrl == null || database.gameUrl.length() <= 0) {
            throw new IllegalArgumentException(QuavevelStringsNext.init_user_payment_fail_missing_host);
        }
        hostUrl = String.format(QuavevelStringsNext.https_format_1, database.gameUrl);
        if(database.debug){
            Log.i(logTag, String.format(QuavevelStringsNext.user_payment_debug, database.gameUrl));
        }

        // PaymentApi keeps the host prefix and device id in static fields, so every later request
        // uses these values; the token is cleared so no earlier session carries over.
        PaymentApi.sessionPrefix = hostUrl;
        UserPaymentState.instance.token = null;
        PaymentApi.deviceId = staticInfo.deviceid;
        initModules();
    }

    @Override
    public void printDatabase() {

    }

    @Override
    public void bindWithTypeAsync(final String loginType, final CyveRiaCallback<QuavevelUserInfoResult> callback_) {
        // Binding adds a login type to the current account; LoginFactory returns null for an
        // unsupported type, which is reported as CLIENT_NOT_SUPPORT_THIS_LOGINTYPE.
        if (initialized) {
            QuavevelILogin iLogin = LoginFactory.ribangetLogin(activity, database, loginType);
            if (iLogin != null) {
                iLogin.ribangetLoginParams(new BindLoginParamsCallback(callback_));
            } else {
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void unbindWithTypeAsync(final String loginType, final CyveRiaCallback<QuavevelUserInfoResult> callback_) {
        if (initialized) {
            // The first argument of requestAsync is true here and in the other account calls, and
            // false only for the token check in checkLoginAsync.
            new PaymentApi().requestAsync(true, QuavevelStrings.unbind_path,
                    new UnbindRequest(loginType), callback_, new UserInfoBodyParser());
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getUserInfoAsync(final CyveRiaCallback<QuavevelUserInfoResult> callback_) {
        if (initialized) {
            new PaymentApi().requestAsync(true, QuavevelStrings.info_path,
                    new EmptyRequest(), callback_, new UserInfoGsonBodyParser());
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public boolean isLogin() {
        // gameAccountId is reset to -1 on logout and getGameAccountId returns -1 before init, so
        // both cases read as not logged in; only a positive id counts.
        return getGameAccountId() > 0;
    }

    @Override
    public long getGameAccountId() {
        if (initialized) {
            return UserPaymentState.instance.gameAccountId;
        }
        return -1;
    }

    @Override
    public String getLoginType() {
        if (initialized) {
            return UserPaymentState.instance.loginType;
        }
        return null;
    }

    @Override
    public void loginWithTypeAsync(String loginType, final CyveRiaCallback<QuavevelLoginResult> callback_) {
        if (initialized) {
            // A second login is refused while an account is active; the caller must logout first.
            if (isLogin()) {
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_HAS_LOGIN);
            } else {
                QuavevelILogin iLogin = LoginFactory.ribangetLogin(activity, database, loginType);
                if (iLogin != null) {
                    iLogin.ribangetLoginParams(new LoginParamsCallback(loginType, callback_));
                } else {
                    callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
                }
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void autoLoginAsync(boolean tryGooglePlay, CyveRiaCallback<QuavevelAutoLoginResult> callback_) {
        //首先查询一次运行中是否已经登录成功，如果是，直接返回结果
        //查询本地缓存，如果有，走分支一。如果没有，走分支二。
        if (initialized) {
            // Already logged in during this run: answers at once from UserPaymentState, with the
            // last argument false.
            if (isLogin()) {
                // 已经登录了
                callback_.success(new QuavevelAutoLoginResult(database.gameName, getGameAccountId(),
                        getSaveGameId(), getSaveId(), getLoginType(), false));
            } else {
                // Otherwise the cached token is checked; CheckLoginCallback gets tryGooglePlay so
                // it can decide on a fallback login through the two helpers below.
                checkLoginAsync(new CheckLoginCallback(this,callback_,tryGooglePlay));
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    /**
     * Package-private fallback step of auto login; it goes through loginWithTypeAsync, so it is
     * refused when already logged in, and the errorMsg from the earlier step travels with the
     * callback.
     */
    final void autoLoginGooglePlay(String errorMsg, CyveRiaCallback<QuavevelAutoLoginResult> callback_){
        Log.i(logTag, QuavevelStringsNext.auto_login_try_googleplay);
        loginWithTypeAsync(QuavevelStrings.GOOGLE_PLAY, new AutoLoginGooglePlayCallback(this, errorMsg, callback_));
    }

    /**
     * Same as the Google Play step but with the device login type.
     */
    final void autoLoginDevice(String errorMsg,CyveRiaCallback<QuavevelAutoLoginResult> callback_){
        loginWithTypeAsync(QuavevelStrings.DEVICE, new AutoLoginDeviceCallback(this, errorMsg, callback_));
    }

    @Override
    public void checkLoginAsync(final CyveRiaCallback<QuavevelCheckLoginResult> callback_) {
        if (initialized) {
            // A cached token means an earlier login. It is checked against the server before
            // UserPaymentState is treated as logged in.
            String token=QuavevelNetwork.ribanreadDiskData(activity, UserPaymentState.fileName, UserPaymentState.key);
            if (token != null) {
                Log.i(logTag, String.format(QuavevelStringsNext.find_token_in_cache,token));
                // The cached token is passed explicitly and handed to LoginSuccessCallback as
                // well.
                new PaymentApi().requestWithRetry(false, QuavevelStrings.auth_path,
                        new CheckLoginRequest(), new LoginSuccessCallback(token,callback_), new CheckLoginResultParser(), token,0);
            } else {
                Log.i(logTag, QuavevelStringsNext.no_cache_find);
                // No cached token means no earlier login, reported as CLIENT_HAS_NOT_LOGIN.
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_HAS_NOT_LOGIN);
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    /**
     * Purely local: no server call is made; the session token, account id and disk cache are
     * cleared and pending purchase queries are stopped.
     */
    @Override
    public void logout() {
        if (initialized) {
            UserPaymentState pm = UserPaymentState.instance;
            pm.token = null;
            pm.gameAccountId = -1L;
            // Uses UserPaymentState's own activity reference, which toggleActivity does not
            // change.
            QuavevelNetwork.ribanclearDiskData(pm.activity, UserPaymentState.fileName, UserPaymentState.key);
            // Drops any queued message 20 so the purchase query handler stops its scheduled
            // queries for the logged-out account.
            PurchaseQueryHandler.handler.removeMessages(20);
            Log.d(logTag, QuavevelStrings.query_item_handler_on_stop);
        }
    }

    @Override
    public void startPaymentWithEnvId(String productId, String cpOrderId, String envId, CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        startPaymentWithEnvId(productId, cpOrderId, envId, null, callback_);
    }

    @Override
    public void startPaymentWithEnvId(String productId, String cpOrderId, String envId, Map<String, String> envArgs, CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        // A non-empty envId is prefixed to the order id with the separator, for example envId "e1"
        // and cpOrderId "o9" give "e1" + separator + "o9"; a null or empty envId leaves cpOrderId
        // unchanged.
        startPayment(productId, envId != null && envId.length() > 0 ? envId + QuavevelStringsNext.env_cporder_separator + cpOrderId : cpOrderId, envArgs, callback_);
    }

    @Override
    public void startPayment(String productId, String cpOrderId, CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        startPayment(productId, cpOrderId, null, callback_);
    }

    @Override
    public void startPayment(final String productId, final String cpOrderId, Map<String, String> envArgs,final CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        // Every outcome below, including the not-initialised case, goes through this wrapper,
        // which logs the success or fail event with the product and order ids before the caller
        // hears it.
        final CyveRiaCallback<QuavevelStartPaymentResult> loggingCallback = new LoggingCallback(productId,cpOrderId,callback_,ClientLogEvents.clientStartPaymentSuccess,ClientLogEvents.clientStartPaymentFail);

        if (initialized) {
            Log.i(logTag, String.format(QuavevelStringsNext.start_payment, productId, cpOrderId));
            HashMap<String, String> logArgs = new HashMap<>();
            logArgs.put(QuavevelStrings.item_id, productId);
            logArgs.put(QuavevelStrings.cp_order_id, cpOrderId);
            LogDispatcher.ribanlog(ClientLogEvents.clientStartPayment, logArgs);
            UserPaymentState pm = UserPaymentState.instance;
            // Payment needs the shop list to be loaded and the product to be present in itemMap;
            // each missing piece has its own error code.
            if (pm.getShopItemResult() != null) {
                QuavevelShopItem shopItem = (QuavevelShopItem) pm.itemMap.get(productId);
                if (shopItem != null) {
                    // Reports an add-to-cart event with the item's price and currency before the
                    // payment request is built.
                    QuavevelThirdUploadLoggerService.ribanaddToCart(shopItem.ribangetDoublePrice(), shopItem.ribangetCurrency(), shopItem.ribangetItemId());

                    Map<String,String> methodItemMap = shopItem.ribangetMethodItemMap();
                    // Only one payment method per item is handled; more than one fails with an
                    // unknown-exception code carrying a message.
                    if (methodItemMap.size() > 1) {
                        loggingCallback.fail(QuavevelERROR_CODE.quavevelCLIENT_UNKNOW_EXCEPTION.ribanwithMsg(QuavevelStringsNext.more_than_one_methods));
                    } else {
                        // 只可能一个method
                        String methodId = "";
                        String methodProductId = "";
                        // With exactly one entry this picks its method id and method product id;
                        // with an empty map both stay "" and clickPayment is still called.
                        for (Map.Entry<String, String> entry : methodItemMap.entrySet()) {
                            methodId = entry.getKey();
                            methodProductId = entry.getValue();
                        }
                        clickPayment(shopItem, cpOrderId, methodId, methodProductId, envArgs,loggingCallback);
                    }
                } else {
                    loggingCallback.fail(QuavevelERROR_CODE.quavevelCLIENT_NOT_FIND_ITEM);
                }
            } else {
                loggingCallback.fail(QuavevelERROR_CODE.quavevelCLIENT_ITEMS_IS_NULL);
            }
        } else {
            loggingCallback.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }


    @Override
    public void oneStepPay(final String productId, final String cpOrderId, final CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        // Logs under the one-step events rather than the plain start-payment events.
        final CyveRiaCallback<QuavevelStartPaymentResult> loggingCallback = new LoggingCallback(productId,cpOrderId,callback_,ClientLogEvents.clientOnestepPaymentSuccess,ClientLogEvents.clientOnestepPaymentFail);

        HashMap<String, String> logArgs = new HashMap<>();
        logArgs.put(QuavevelStrings.item_id, productId);
        logArgs.put(QuavevelStrings.cp_order_id, cpOrderId);
        LogDispatcher.ribanlog(ClientLogEvents.clientOnestepPayment, logArgs);


        // AutoLoginCallback carries the product and order ids so it can start the payment once
        // login resolves.
        CyveRiaCallback<QuavevelAutoLoginResult> callback = new AutoLoginCallback(this,productId, cpOrderId, loggingCallback);

        // No initialized check is done here; autoLoginAsync reports CLIENT_SDK_NOT_INIT through
        // the chained callback, and false disables the Google Play fallback.
        autoLoginAsync(false, callback);
    }

    @Override
    public void oneStepPayWithEnvId(String productId, String cpOrderId, String envId, CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        // Same env prefix rule as startPaymentWithEnvId, applied before the one-step flow.
        if (envId != null && envId.length() > 0) {
            cpOrderId = envId + QuavevelStringsNext.env_cporder_separator + cpOrderId;
        }
        oneStepPay(productId, cpOrderId, callback_);
    }

    @Override
    public void roleLoginAsync(
            String serverId,
            String serverName,
            String roleId,
            String roleName,
            final Map<String, String> envArgs
    ) {
        // The caller gets no callback: the server result goes to RoleLoginCallback, and the
        // not-logged-in and not-initialised cases are only logged.
        if (initialized) {
            if (isLogin()) {
                new PaymentApi().requestAsync(true,QuavevelStrings.roleLogin_path,
                        new RoleInfo(serverId,serverName, roleId, roleName, envArgs), new RoleLoginCallback(), new PlayerBodyParser());
            } else {
                Log.e(logTag, QuavevelStrings.client_has_not_login);
            }
        } else {
            Log.e(logTag, QuavevelStrings.client_sdk_not_init);
        }
    }


    @Override
    public void queryOneTimeItemAsync(CyveRiaCallback<QuavevelOneTimeItemList> callback_) {
        if (initialized) {
            // This gate uses PaymentManager, the billing side, not UserPaymentState. The list
            // returned is whatever the query handler holds at this moment.
            if (PaymentManager.INSTANCE.initFinished) {
                callback_.success(PurchaseQueryHandler.oneTimeItems);
            } else {
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_NOT_INIT);
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void querySubscriptionAsync(CyveRiaCallback<QuavevelSubscriptionData> callback_) {
        // Subscriptions are read live from the billing client rather than from a cache, and only
        // once PaymentManager has finished setting up.
        if (initialized) {
            PaymentManager pm = PaymentManager.INSTANCE;
            if (pm.initFinished) {
                QueryPurchasesParams query = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build();

                // PurchaseQueryListener receives the billing result and answers the caller's
                // callback.
                pm.billingClient.queryPurchasesAsync(query,new PurchaseQueryListener(pm,callback_));
            } else {
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_NOT_INIT);
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public QuavevelShopItemResult getShopItems() {
        if (initialized) {
            return UserPaymentState.instance.getShopItemResult();
        }
        return null;
    }

    @Override
    public void getShopItemsAsync(CyveRiaCallback<QuavevelShopItemResult> callback_) {
        // No initialized check: the callback is stored on UserPaymentState so it can be reached
        // later, and is answered at once only if a list is already held; otherwise nothing is
        // called now.
        UserPaymentState pm = UserPaymentState.instance;
        pm.callback = callback_;
        // Reads the field directly, while getShopItems goes through getShopItemResult.
        QuavevelShopItemResult result = pm.shopItemResult;
        if (result != null) {
            callback_.success(result);
        }
    }

    @Override
    public void signOut(CyveRiaCallback<QuavevelSignOutResult> callback_) {
        if (initialized) {
            // Account deletion needs an active login; SignOutCallback receives this instance to
            // act on the SDK after the server answers.
            if (isLogin()) {
                new PaymentApi().requestAsync(true,QuavevelStrings.delete_path,
                        new SignOutRequest(), new SignOutCallback(this,callback_),new SignOutResultParser());
            } else {
                callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_HAS_NOT_LOGIN);
            }
        } else {
            callback_.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void consumeItem(long gameOrderId) {
        if (initialized) {
            Log.i(logTag, String.format(QuavevelStringsNext.consume_item, gameOrderId));
            HashMap<String, String> logArgs = new HashMap<>();
            logArgs.put(QuavevelStrings.game_order_id, Long.toString(gameOrderId));
            LogDispatcher.ribanlog(ClientLogEvents.clientConsumeItem, logArgs);
            Handler consumeHandler = ConsumeItemHandler.handler;
            // The id is added to the in-memory set and marked in the database under the
            // PendingOrderCache.class lock. Code that locks the same class therefore sees both
            // updates together.
            synchronized (PendingOrderCache.class) {
                PendingOrderCache.pendingOrders.add(gameOrderId);
                GameOrderDatabase.markConsumed(gameOrderId);
            }
            // The message carries no data; it only signals ConsumeItemHandler, and the order ids
            // reach it through PendingOrderCache.
            Message message = new Message();
            consumeHandler.sendMessage(message);
            Log.d(ConsumeItemHandler.logTag, QuavevelStrings.start_to_consume_item);
        } else {
            Log.e(logTag, QuavevelStringsNext.sdk_not_init);
        }
    }

    @Override
    public void toggleActivity(Activity newActivity) {
        // Only this field is replaced. Logout uses UserPaymentState's own activity reference.
        activity = newActivity;
    }


    @Override
    public String getSaveGameId() {
        if (initialized) {
            // Before init these getters return null or -1, matching the not-logged-in values.
            return UserPaymentState.instance.saveGameId;
        }
        return null;
    }

    @Override
    public long getSaveId() {
        if (initialized) {
            return UserPaymentState.instance.saveId;
        }
        return -1;
    }

    @Override
    public String getSessionToken() {
        if(initialized){
            return UserPaymentState.instance.token;
        }
        return null;
    }


    // 靠这个函数进行数据拉取，
    // 一次是通过SP中缓存的数据，获取商品列表
    // 另一次是等待服务器返回数据，刷新数据。
    private void loadShopItems() {
        // preferences is set in init, so this is skipped only if loadShopItems runs without init.
        if (preferences != null) {
            if (preferences.contains(itemSpKey)) {
                // contains() was checked first, so "{}" is only a fallback. Gson can return null,
                // so only a non-null result is pushed to UserPaymentState.
                String json = preferences.getString(itemSpKey, "{}");
                Log.i(logTag, String.format(QuavevelStringsNext.init_item_result_json, json));
                Gson gson = new Gson();
                // A local Gson is used here rather than the static gson field.
                shopItemResult = gson.fromJson(json, QuavevelShopItemResult.class);
                if (shopItemResult != null) {
                    // notify
                    UserPaymentState.instance.onItemsQueried(shopItemResult);
                }
            } else {
                // 如果没有就主动触发一次commit
                ShopItemsHandler shopItemsHandler = ShopItemsHandler.mainInstance;
                // With no cached list, SDKHolder gives the handler a reference back to this
                // instance before an immediate request is made.
                shopItemsHandler.resultHolder = new SDKHolder(this);
                shopItemsHandler.requestShopItems(preferences);
            }
        }
        // Runs on both branches: the handler gets the preferences file and message 21 is scheduled
        // 10 ms later, so a server refresh follows even when the cached list was used.
        ShopItemsHandler shopItemsHandler = ShopItemsHandler.mainInstance;
        shopItemsHandler.preferences = preferences;
        shopItemsHandler.sendEmptyMessageDelayed(21, 10L);
        Log.d(logTag, QuavevelStrings.shop_item_handler_on_start);
    }


    private void initModules() {
        try {
            // UserPaymentState must be initialised first, because the handler, threads and shop
            // item code below read from UserPaymentState.instance.
            UserPaymentState.instance.init(activity, staticInfo);

            // load the handler classes before starting the threads
            PurchaseQueryHandler queryHandler = PurchaseQueryHandler.handler;
            // LooperThread starts after the handler class is loaded, per the comment above.
            new LooperThread().start();

            String consumeTag = ConsumeItemHandler.logTag;
            // init all consume task
            new GameOrderInitThread(activity).start();

            // query items
            loadShopItems();

            List<Integer> channelType = new ArrayList<>();
            channelType.add(479);
            channelType.add(854);
            channelType.add(690);
            channelType.add(355);
            // Set only after every module has started. If anything above throws, the catch below
            // logs the error, initialized stays false and the init callback hears the failure.
            initialized = true;
            // Reports success with a health string formatted from Boolean.FALSE.
            callback.callback(true, String.format(QuavevelStringsNext.health_is, Boolean.FALSE));
            QuavevelThirdUploadLoggerService.ribangameStart();

        } catch (Exception e) {
            Log.d(logTag, QuavevelStringsNext.init_catch_unknown_exception, e);
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            String stack = stringWriter.toString();
            HashMap<String, String> logArgs = new HashMap<>();
            logArgs.put(QuavevelStrings.msg, e.getMessage());
            logArgs.put(QuavevelStrings.stack, stack);
            LogDispatcher.ribanlog(ClientLogEvents.clientUnknownException, logArgs);
            // If the exception comes after initialized was set, for example from the success
            // callback or ribangameStart, no failure callback is sent, so the caller is never told
            // both outcomes.
            if (!initialized) {
                callback.callback(false, QuavevelStringsNext.init_catch_unknown_exception + e.getMessage());
            }
        }
    }

    final void clickPayment(final QuavevelShopItem item, final String cpOrderId, final String methodId, final String productId, Map<String, String> envArgs, CyveRiaCallback<QuavevelStartPaymentResult> callback_) {
        Map<String, String> args;
        // A caller-supplied envArgs map is used as is and gets the four role keys put into it, so
        // the caller's own map changes; only a null map is replaced by a new one.
        if (envArgs == null) {
            args = new HashMap<>();
        } else {
            args = envArgs;
        }

        {
            // Role details come from the app's default SharedPreferences under keys built from the
            // log tag and field name; any missing value is sent as "00".
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            String serverId = String.format(QuavevelStringsNext.log_Double_s, QuavevelStrings.log_tag, QuavevelStringsNext.log_serverId);
            String serverName = String.format(QuavevelStringsNext.log_Double_s, QuavevelStrings.log_tag, QuavevelStringsNext.log_serverName);
            String roleId = String.format(QuavevelStringsNext.log_Double_s, QuavevelStrings.log_tag, QuavevelStringsNext.log_roleId);
            String roleName = String.format(QuavevelStringsNext.log_Double_s, QuavevelStrings.log_tag, QuavevelStringsNext.log_roleName);

            args.put("serverId", preferences.getString(serverId,"00"));
            args.put("serverName", preferences.getString(serverName,"00"));
            args.put("roleId", preferences.getString(roleId,"00"));
            args.put("roleName", preferences.getString(roleName,"00"));
        }
        // Reports a checkout event before the server request, independent of whether the request
        // succeeds.
        QuavevelThirdUploadLoggerService.ribaninitCheckout(item.ribangetDoublePrice(), item.ribangetCurrency(), item.ribangetItemId());

        HashMap<String, String> logArgs = new HashMap<>();
        logArgs.put(QuavevelStrings.item_id, item.ribangetItemId());
        logArgs.put(QuavevelStrings.cp_order_id, cpOrderId);
        logArgs.put(QuavevelStrings.payment_method, methodId);
        logArgs.put(QuavevelStrings.product_id, productId);
        LogDispatcher.ribanlog(ClientLogEvents.clientClickPayment, logArgs);

        // The server builds the game order from item id, method id, order id and args;
        // PaymentStartCallback keeps the item and ids to continue the purchase with the parsed
        // order.
        new PaymentApi().requestAsync(true, QuavevelStrings.paymentparams_path,
                new PaymentParams(item.ribangetItemId(), methodId, cpOrderId, args), new PaymentStartCallback(item,cpOrderId, methodId,productId,callback_), new GameOrderResultBodyParser());
    }

    @Override
    public void generateTransferCode(final CyveRiaCallback<QuavevelGenerateTransferCodeResult> callback) {
        if (initialized) {
            new PaymentApi().requestAsync(true,QuavevelStrings.generate_transfer_code_path,new GenerateTransferCodeRequest(),callback,new GenerateTransferCodeBodyParser());
        }else {
            callback.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getBindTransferCode(final CyveRiaCallback<QuavevelGetBindTransferCodeResult> callback) {
        if (initialized) {
            new PaymentApi().requestAsync(true,QuavevelStrings.get_bind_transfer_code_path,new GetBindTransferCodeRequest(),callback,new GetBindTransferCodeBodyParser());
        }else {
            callback.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void bindTransferCode(String bindCode, final CyveRiaCallback<QuavevelBindTransferCodeResult> callback) {
        if (initialized) {
            new PaymentApi().requestAsync(true,QuavevelStrings.bind_transfer_code_path,new BindTransferCodeRequest(bindCode),callback,new BindTransferCodeBodyParser());
        }else {
            callback.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void bindTransferCodeAndReLogin(String bindCode, CyveRiaCallback<QuavevelLoginResult> callback) {
        if (initialized) {
            // BindTransferCallback receives this instance so that after a successful bind it can
            // log in again and answer the caller with a login result.
            bindTransferCode(bindCode, new BindTransferCallback(this,callback));
        }else {
            callback.fail(QuavevelERROR_CODE.quavevelCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void setGoogleListenerCallback(QuavevelGoogleListenerCallback googleListenerCallback) {
        // No initialized check; the listener is stored on the billing singleton and can be set
        // before init.
        PaymentManager.INSTANCE.googleListener = googleListenerCallback;
    }

    @Override
    public void setIPurchaseItemsListener(QuavevelIPurchaseItemsListener listener) {
        // Stored statically on PurchaseQueryHandler; passing null clears it.
        PurchaseQueryHandler.purchaseListener = listener;
        // Purchases already cached with at least one unconsumed item are replayed at once to a new
        // listener, so it does not wait for the next query.
        if (listener != null && PurchaseQueryHandler.purchaseItems != null && PurchaseQueryHandler.purchaseItems.ribangetUnconsumeItems().size() > 0) {
            PurchaseQueryHandler.purchaseListener.getPurchaseItems(PurchaseQueryHandler.purchaseItems);
        }
    }
}
