/*
 * Turns the outcome of a device login into an auto-login outcome. Success repackages the login
 * result with the game name held in sdk.database. Failure puts the earlier error text and the new
 * error into one AUTO_LOGIN_FAIL state, so the caller sees a single auto-login error type whatever
 * path failed.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;

/**
 * Last fallback of auto login. Success maps to an auto-login result using the stored game name;
 * failure reports AUTO_LOGIN_FAIL.
 */
public final class AutoLoginDeviceCallback implements CyveRiaCallback
{
    public final QuavevelUserPaymentSDK sdk;
    public final CyveRiaCallback callback;
    /**
     * Text of the failure that came before this attempt. It is read only in fail.
     */
    public final String errorMsg;

    public AutoLoginDeviceCallback(QuavevelUserPaymentSDK sdk, String errorMsg, CyveRiaCallback callback)
    {
        this.sdk = sdk;
        this.callback = callback;
        this.errorMsg = errorMsg;
    }

    @Override
    public final void success(Object result)
    {
        // Throws ClassCastException if the result is not a QuavevelLoginResult. The game name is
        // read when success runs, not when this object is built.
        QuavevelLoginResult loginResult = (QuavevelLoginResult)result;
        this.callback.success(new QuavevelAutoLoginResult(this.sdk.database.gameName, loginResult.ribangetGameAccountId(), loginResult.ribangetSaveGameId(), loginResult.ribangetSaveId(), loginResult.ribangetLoginType(), loginResult.ribanisNew()));
    }

    @Override
    public final void fail(QuavevelState error)
    {
        // errorMsg, the earlier failure text, is attached before this error's text, so both
        // failures reach the caller.
        this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_AUTO_LOGIN_FAIL.ribanwithMsg(this.errorMsg).ribanwithMsg(error.toString()));
    }
}
