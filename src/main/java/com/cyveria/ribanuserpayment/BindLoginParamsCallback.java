/*
 * Second step of binding an account. Once the login provider supplies its params, they go to the
 * bind path as a BindInfo, and UserInfoBodyParser shapes the reply. A failure to get the params is
 * logged and passed on unchanged.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelClientLoginParams;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanuserpayment.bean.BindInfo;

/**
 * Receives the login provider's parameters and binds them to the logged-in account. The caller
 * gets the account's user info.
 */
public final class BindLoginParamsCallback implements CyveRiaCallback {
    public final CyveRiaCallback callback;

    public BindLoginParamsCallback(CyveRiaCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void success(Object result) {
        QuavevelClientLoginParams params = (QuavevelClientLoginParams) result;
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.getting_login_params_success);
        // The wrapped callback is handed to the request directly. The bind answer, or any request
        // failure, reaches the caller without passing back through this class.
        new PaymentApi().requestAsync(true, QuavevelStrings.bind_path,
                new BindInfo(params.ribangetLoginType(), params.ribangetParams()), this.callback, new UserInfoBodyParser());
    }

    @Override
    public final void fail(QuavevelState error) {
        Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.getting_login_params_fail + " " + error);
        this.callback.fail(error);
    }
}
