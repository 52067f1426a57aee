/*
 * Second stage of a login. The provider's params arrive in success, are combined with the static
 * device and game info into a LoginInfo, and are sent to the login path. A good reply updates
 * UserPaymentState, tags the log uid with the account id and logs the events. The result then goes
 * to the wrapped callback. A failure at either stage reaches that same callback.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelClientLoginParams;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanuserpayment.bean.LoginInfo;

import java.util.HashMap;

/**
 * Receives the login provider's parameters and logs in with them at the server. The answer becomes
 * the session, kept as LoginSuccessCallback keeps it, and its token is saved to disk.
 */
public final class LoginParamsCallback implements CyveRiaCallback {
    public final String loginType;
    public final CyveRiaCallback callback;

    public LoginParamsCallback(String loginType, CyveRiaCallback callback) {
        this.loginType = loginType;
        this.callback = callback;
    }

    @Override
    public final void success(Object result) {
        QuavevelClientLoginParams params = (QuavevelClientLoginParams) result;
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.getting_login_params_success);
        // Needs UserPaymentState.init to have run first. Before that, getStaticInfo returns null
        // and reading the info fields below throws NullPointerException.
        QuavevelStaticInfo info = UserPaymentState.instance.getStaticInfo();
        new PaymentApi().requestAsync(false, QuavevelStrings.login_path,
                new LoginInfo(this.loginType, params.ribangetParams(), info.deviceid, info.gameName, info.platform, info.pn),
                new CyveRiaCallback() {
                    @Override
                    public void success(Object obj) {
                        QuavevelLoginResult loginResult = (QuavevelLoginResult) obj;
                        // Passing true always writes the token to disk. This call also starts the
                        // purchase query and posts to ConsumeItemHandler, so
                        // PurchaseQueryHandler.handler must already exist when a login answer
                        // arrives.
                        UserPaymentState.instance.startConsumeItem(loginResult.ribangetGameAccountId(), loginResult.ribangetSaveGameId(), loginResult.ribangetSaveId(), loginResult.ribangetLoginType(), loginResult.ribangetSessionToken(), true);
                        LogDispatcher.ribansetUid(Long.toString(loginResult.ribangetGameAccountId()));
                        HashMap<String, String> infoMap = new HashMap<>();
                        // On this path relogin is always "0". The same map feeds both the
                        // registration event and the login event.
                        infoMap.put(QuavevelStrings.relogin, "0");
                        infoMap.put(QuavevelStrings.login_type, loginType);
                        // For a new account, clientReg is logged before clientLogin, so a first
                        // login sends two events.
                        if (loginResult.ribanisNew()) {
                            LogDispatcher.ribanlog(ClientLogEvents.clientReg, infoMap);
                            QuavevelThirdUploadLoggerService.ribanregisterEvent();
                        }
                        LogDispatcher.ribanlog(ClientLogEvents.clientLogin, infoMap);
                        QuavevelThirdUploadLoggerService.ribanlogin();
                        // The caller receives the raw QuavevelLoginResult only after the session
                        // state and the logs have been updated.
                        callback.success(loginResult);
                    }

                    @Override
                    public void fail(QuavevelState state) {
                        HashMap<String, String> infoMap = new HashMap<>();
                        infoMap.put(QuavevelStrings.login_type, loginType);
                        // The fail event records the server code and message along with the login
                        // type. No session field in UserPaymentState changes on this path.
                        infoMap.put(QuavevelStrings.code, Integer.toString(state.ribangetCode()));
                        infoMap.put(QuavevelStrings.msg, state.ribangetMsg());
                        LogDispatcher.ribanlog(ClientLogEvents.clientLoginFail, infoMap);
                        callback.fail(state);
                    }
                }, new LoginResultParser());
    }

    @Override
    public final void fail(QuavevelState error) {
        Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.getting_login_params_fail + " " + error);
        this.callback.fail(error);
    }
}
