/*
 * Declares the user and payment surface a game calls: lifecycle hooks, login and account binding,
 * transfer codes, shop listing, payments, consumption and purchase queries. Async results arrive
 * through CyveRiaCallback as this package's result types, and failures arrive as a QuavevelState.
 * Two setters register listeners that receive purchase data and Google codes outside any single
 * call.
 */
package com.cyveria.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelCallback;
import com.cyveria.base.QuavevelStaticInfo;

import java.util.Map;

/**
 * Methods ending in Async, and those taking a CyveRiaCallback, report through that callback.
 * Getters such as isLogin and getSaveId return at once.
 */
public interface QuavevelUserPaymentInterface {
    void init(Activity activity, QuavevelStaticInfo quavevelStaticInfo, NDatabase nDatabase, QuavevelCallback quavevelCallback);

    void onPause(Context context);

    void onResume(Context context);

    void toggleActivity(Activity activity);
    // user data
    void loginWithTypeAsync(String type, CyveRiaCallback<QuavevelLoginResult> sdkCallback);

    void checkLoginAsync(CyveRiaCallback<QuavevelCheckLoginResult> sdkCallback);

    boolean isLogin();

    long getGameAccountId();

    String getLoginType();

    String getSessionToken();

    long getSaveId();

    String getSaveGameId();

    /**
     * Takes no callback, unlike signOut, which reports a QuavevelSignOutResult.
     */
    void logout();

    /**
     * The only Async method here without a callback, so the caller gets neither a result nor a
     * failure from it.
     */
    void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> params);

    void getUserInfoAsync(CyveRiaCallback<QuavevelUserInfoResult> sdkCallback);

    /**
     * Both bind and unbind reply with a QuavevelUserInfoResult, the same type that
     * getUserInfoAsync delivers.
     */
    void bindWithTypeAsync(String loginType, CyveRiaCallback<QuavevelUserInfoResult> sdkCallback);

    void unbindWithTypeAsync(String loginType, CyveRiaCallback<QuavevelUserInfoResult> sdkCallback);

    void autoLoginAsync(boolean needBind, CyveRiaCallback<QuavevelAutoLoginResult> sdkCallback);

    /**
     * Its result and getBindTransferCode's have the same two fields but are separate types.
     */
    void bindTransferCode(String transferCode, CyveRiaCallback<QuavevelBindTransferCodeResult> sdkCallback);
    /**
     * Returns a QuavevelLoginResult, not the bind result that bindTransferCode returns.
     */
    void bindTransferCodeAndReLogin(String transferCode, CyveRiaCallback<QuavevelLoginResult> sdkCallback);
    void generateTransferCode(CyveRiaCallback<QuavevelGenerateTransferCodeResult> sdkCallback);
    void getBindTransferCode(CyveRiaCallback<QuavevelGetBindTransferCodeResult> sdkCallback);

    void printDatabase();

    void signOut(CyveRiaCallback<QuavevelSignOutResult> sdkCallback);
    /**
     * Async form; getShopItems below returns the same result type directly.
     */
    void getShopItemsAsync(CyveRiaCallback<QuavevelShopItemResult> sdkCallback);

    QuavevelShopItemResult getShopItems();

    /**
     * Payment starts come in pairs, without and with a customInfo map, and each has a WithEnvId
     * form that inserts envId after itemId.
     */
    void startPayment(String gameTransactionId, String itemId, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);
    void startPaymentWithEnvId(String gameTransactionId, String itemId, String envId, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);

    void startPayment(String gameTransactionId, String itemId, Map<String, String> customInfo, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);
    void startPaymentWithEnvId(String gameTransactionId, String itemId, String envId, Map<String, String> customInfo, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);

    /**
     * Takes the gameOrderId from QuavevelUnconsumeItem or QuavevelStartPaymentResult.
     */
    void consumeItem(long gameOrderId);
    /**
     * These deliver the same types that the purchase-items listener's subscription and one-time
     * methods receive.
     */
    void querySubscriptionAsync(CyveRiaCallback<QuavevelSubscriptionData> sdkCallback);

    void queryOneTimeItemAsync(CyveRiaCallback<QuavevelOneTimeItemList> sdkCallback);


    void setIPurchaseItemsListener(QuavevelIPurchaseItemsListener purchaseItemsListener);

    void setGoogleListenerCallback(QuavevelGoogleListenerCallback callback);

    /**
     * Takes the same arguments and gives the same result type as the startPayment and
     * startPaymentWithEnvId forms without customInfo.
     */
    void oneStepPayWithEnvId(String gameTransactionId, String itemId, String envId, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);
    void oneStepPay(String gameTransactionId, String itemId, CyveRiaCallback<QuavevelStartPaymentResult> sdkCallback);
}
