/*
 * Listens for the billing client connection started for one purchase. The order id, shop item,
 * product id and callback given to the constructor are passed unchanged to queryProductDetails
 * once setup reports OK, so the product lookup begins only after a working connection. A
 * disconnect or a non-OK setup code ends the purchase through the callback's fail.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class BillingConnectListener implements BillingClientStateListener{
    /**
     * Manager that runs the product query once the connection is up.
     */
    public final PaymentManager userPayment;
    public final long gameOrderId;
    public final QuavevelShopItem shopItem;
    public final String productId;
    public final CyveRiaCallback callback;

    public BillingConnectListener(PaymentManager userPayment, long gameOrderId, QuavevelShopItem shopItem, String productId, CyveRiaCallback callback)
    {
        this.userPayment = userPayment;
        this.gameOrderId = gameOrderId;
        this.shopItem = shopItem;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public final void onBillingServiceDisconnected()
    {
        Log.i(PaymentManager.logTag, QuavevelStrings.connect_fail_would_try_before_buying);
        // A disconnect fails the purchase at once with the not-connected code; no reconnect is
        // tried here.
        this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_NOT_CONNECT);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult)
    {
        new HashMap();
        // Only setup code OK goes on to queryProductDetails. Any other code fails the callback with
        // the setup message.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            Log.i(PaymentManager.logTag, QuavevelStrings.connect_to_google_ok);
            this.userPayment.queryProductDetails(this.gameOrderId, this.shopItem, this.productId, this.callback);

            HashMap map2 = new HashMap();
            IntMapFiller.fill(122, map2, "remove", 819, "filter");
            IntMapFiller.fill(320, map2, "excluding", 768, "whitespace");
            IntMapFiller.fill(412, map2, "correlation", 374, "stringutils");
            map2.get("f");

        }

        else
        {
            // The message added to the not-OK code is the setup-step string, which tells this
            // failure apart from the product-query failure that uses the same code.
            this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.ribanwithMsg(QuavevelStrings.in_api_onBillingSetupFinished));
        }

    }

}
