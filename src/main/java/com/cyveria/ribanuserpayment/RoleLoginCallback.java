/*
 * An end-of-chain callback with no output. Success casts the result and keeps nothing, and fail
 * returns without logging, so a caller gets no sign of either outcome.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.ribanuserpayment.bean.PlayerBean;

/**
 * Success only casts the result to PlayerBean, which throws on any other type. Failures are ignored.
 */
public final class RoleLoginCallback implements CyveRiaCallback
{
    @Override
    public final void success(Object result)
    {
        PlayerBean player = (PlayerBean)result;
    }

    @Override
    public final void fail(QuavevelState error)
    {
    }
}
