/*
 * Handles the result of a Google Play auto-login. On success it builds a QuavevelAutoLoginResult
 * from the login result plus the SDK database's game name and hands it to the caller, then starts
 * binding the device in the background. On failure it falls back to device auto-login and carries
 * the error text along.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.QuavevelLoginResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

public final class AutoLoginGooglePlayCallback implements CyveRiaCallback
{
    public final QuavevelUserPaymentSDK sdk;
    public final CyveRiaCallback callback;
    public final String errorPrefix;

    public AutoLoginGooglePlayCallback(QuavevelUserPaymentSDK sdk, String errorPrefix, CyveRiaCallback callback)
    {
        this.sdk = sdk;
        this.callback = callback;
        this.errorPrefix = errorPrefix;
    }

    @Override
    public final void success(Object result)
    {
        QuavevelLoginResult loginResult = (QuavevelLoginResult)result;
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.auto_login_googleplay_success_bind_device);
        // The caller is answered before device binding starts, and BindDeviceCallback only logs
        // the bind outcome, so a failed bind does not change this login result.
        this.callback.success(new QuavevelAutoLoginResult(this.sdk.database.gameName, loginResult.ribangetGameAccountId(), loginResult.ribangetSaveGameId(), loginResult.ribangetSaveId(), loginResult.ribangetLoginType(), loginResult.ribanisNew()));
        this.sdk.bindWithTypeAsync(QuavevelStrings.DEVICE, new BindDeviceCallback());
    }

    @Override
    public final void fail(QuavevelState error)
    {
        Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStringsNext.auto_login_googleplay_fail_device_login, error.toString()));
        // The fallback error text is errorPrefix, a space, then this error; for example, prefix
        // "A" and error "B" give "A B".
        this.sdk.autoLoginDevice(this.errorPrefix + " " + error.toString(), this.callback);
    }
}
