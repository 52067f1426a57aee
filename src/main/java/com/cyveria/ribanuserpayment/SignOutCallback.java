/*
 * Completes a sign-out. On success it logs the SDK out and then passes the sign-out result on; on
 * failure it passes the error on without logging out.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelSignOutResult;
import com.cyveria.base.userpayment.QuavevelState;

public final class SignOutCallback implements CyveRiaCallback
{
    public final QuavevelUserPaymentSDK sdk;
    public final CyveRiaCallback callback;

    public SignOutCallback(QuavevelUserPaymentSDK sdk, CyveRiaCallback callback)
    {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final void success(Object result)
    {
        QuavevelSignOutResult signOutResult = (QuavevelSignOutResult)result;
        this.sdk.logout();
        // A null callback is allowed: the SDK still logs out, but no result is delivered.
        if (this.callback != null)
        {
            this.callback.success(signOutResult);
        }

    }

    @Override
    public final void fail(QuavevelState error)
    {
        if (this.callback != null)
        {
            this.callback.fail(error);
        }

    }
}
