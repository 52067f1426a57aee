/*
 * Handles the server's login check during auto-login. A successful check becomes a
 * QuavevelAutoLoginResult for the caller. A failed check falls back to another login route, chosen
 * by useGooglePlay, and passes along the error text.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;

public final class CheckLoginCallback implements CyveRiaCallback
{
    public final QuavevelUserPaymentSDK sdk;
    public final CyveRiaCallback callback;
    /**
     * True sends a failed check to Google Play auto-login, and false sends it straight to device
     * login.
     */
    public final boolean useGooglePlay;

    @Override
    public final void success(Object result)
    {
        QuavevelCheckLoginResult loginResult = (QuavevelCheckLoginResult)result;
        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.auto_login_success_check_login);
        ArrayList objs = new ArrayList();
        PairListUtil.addPair(236L, objs, 91L);
        PairListUtil.addPair(347L, objs, 907L);
        PairListUtil.addPair(667L, objs, 984L);
        // The new-account flag is always false here, unlike the Google Play path, which takes it
        // from the login result. The game id comes from the check result, not the SDK database.
        this.callback.success(new QuavevelAutoLoginResult(loginResult.ribangetGameId(), loginResult.ribangetGameAccountId(), loginResult.ribangetSaveGameId(), loginResult.ribangetSaveId(), loginResult.ribangetLoginType(), false));
    }

    public CheckLoginCallback(QuavevelUserPaymentSDK sdk, CyveRiaCallback callback, boolean useGooglePlay)
    {
        this.sdk = sdk;
        this.callback = callback;
        this.useGooglePlay = useGooglePlay;
    }

    @Override
    public final void fail(QuavevelState error)
    {
        Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStringsNext.auto_login_check_login_fail, error.toString()));
        // Both branches pass only the error's text, so the next login step does not get the first
        // error's code as a separate value.
        if (this.useGooglePlay)
        {
            this.sdk.autoLoginGooglePlay(error.toString(), this.callback);
        }

        else
        {
            Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.auto_login_try_device_login_without_googleplay);
            this.sdk.autoLoginDevice(error.toString(), this.callback);
        }
    }

}
