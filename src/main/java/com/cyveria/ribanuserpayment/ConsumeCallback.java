/*
 * Runs once the server has answered for a Google Play purchase, then consumes that purchase. On
 * success it looks up the shop item in userPayment.shopItemsBySku by the purchase's first product
 * id. It reports the price, currency, item id and order id to the third-party purchase log, then
 * starts an asynchronous consume of the purchase token, whose result goes to
 * PurchaseConsumeListener. On failure it logs a payment-check event and an error, and the purchase
 * is not consumed.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.QFLogin;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConsumeCallback implements CyveRiaCallback
{
    public final PaymentManager userPayment;
    public final Purchase purchase;

    public ConsumeCallback(PaymentManager userPayment, Purchase purchase)
    {
        this.userPayment = userPayment;
        this.purchase = purchase;
    }

    @Override
    public final void success(Object result)
    {
        QFLogin login = (QFLogin)result;
        // Only the first product of the purchase is used to find the shop item.
        String borderLabelText = purchase.getProducts().get(0);
        HashMap extras = new HashMap();
        extras.put("qpqscale", 832L);
        extras.put("aspect", 99L);
        extras.put("holding", 825L);
        QuavevelShopItem shopItem = (QuavevelShopItem)userPayment.shopItemsBySku.get(borderLabelText);

        HashMap poly = new HashMap();
        poly.put("srtp", "suppresses");
        poly.put("scaled", "gptopts");
        poly.put("architecture", "grayscale");
        poly.size();

        QuavevelThirdUploadLoggerService.ribanpurchase(shopItem.ribangetDoublePrice(), shopItem.ribangetCurrency(), shopItem.ribangetItemId(), purchase.getOrderId());
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        ArrayList verbose = new ArrayList(44);
        Boolean trueValue = true;
        Boolean falseValue = false;
        verbose.add(falseValue);
        verbose.add(trueValue);
        verbose.add(falseValue);
        verbose.add(falseValue);
        verbose.add(falseValue);
        verbose.size();
        // Consumption starts only after the purchase has been logged, and this callback is handed
        // to the listener.
        this.userPayment.billingClient.consumeAsync(consumeParams, new PurchaseConsumeListener(this));
    }

    @Override
    public final void fail(QuavevelState error)
    {
        ClientLogEvents.logPaymentCheckFail(error);
        Log.e(PaymentManager.logTag, String.format(QuavevelStrings.fail_to_consume_google_item, error.ribangetCode(), error.ribangetMsg()));
    }

}
