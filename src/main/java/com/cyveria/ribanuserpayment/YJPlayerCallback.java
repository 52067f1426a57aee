package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.ribanuserpayment.bean.YJPlayer;

/**
 * Success only casts the result to YJPlayer, which throws on any other type. Failures are ignored.
 */
public final class YJPlayerCallback implements CyveRiaCallback
{
    @Override
    public final void success(Object result)
    {
        YJPlayer player = (YJPlayer)result;
    }

    @Override
    public final void fail(QuavevelState error)
    {
    }
}
