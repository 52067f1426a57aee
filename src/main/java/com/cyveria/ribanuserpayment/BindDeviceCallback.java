/*
 * Receives the outcome of binding the device after a Google Play auto-login and only logs it;
 * neither outcome reaches the game.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.userpayment.QuavevelUserInfoResult;
import com.cyveria.base.util.QuavevelStringsNext;

public final class BindDeviceCallback implements CyveRiaCallback
{
    @Override
    public final void success(Object result)
    {
        QuavevelUserInfoResult info = (QuavevelUserInfoResult)result;
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.auto_login_bind_device_success);
    }

    @Override
    public final void fail(QuavevelState error)
    {
        // The failure is logged at info level with the error text, and it is not retried or passed
        // on.
        Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStringsNext.auto_login_bind_device_fail, error.toString()));
    }
}
