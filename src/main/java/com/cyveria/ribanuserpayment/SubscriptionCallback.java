/*
 * Forwards subscription data from the server to PurchaseQueryHandler's purchase listener when one
 * is set. With no listener the data is dropped, and failures are ignored.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.userpayment.QuavevelSubscriptionData;
import com.cyveria.base.util.QuavevelStrings;

public final class SubscriptionCallback implements CyveRiaCallback
{
    @Override
    public final void success(Object result)
    {
        QuavevelSubscriptionData subscriptionData = (QuavevelSubscriptionData)result;
        // Reading handler here throws if it is null, before the listener check is reached.
        PurchaseQueryHandler.handler.getClass();
        if (PurchaseQueryHandler.purchaseListener != null)
        {
            Log.d(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.ready_to_call_get_subscription_items, subscriptionData.toString()));
            PurchaseQueryHandler.purchaseListener.getSubscriptionItems(subscriptionData);
        }

    }

    @Override
    public final void fail(QuavevelState error)
    {
    }
}
