/*
 * Handles the server's answer to a one-time purchase check. On success it finds the bought product
 * in PaymentManager.shopItemsBySku and sends a purchase event with its price, currency, item id
 * and order id. It then asks Google Play to acknowledge the purchase, and the answer goes to
 * PurchaseAckListener. A failed check is reported as a payment check failure and logged, and the
 * purchase is not acknowledged here. PurchaseAckListener later reads the manager and purchase
 * fields of this object.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.QFLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class OneTimePurchaseCallback implements CyveRiaCallback {
    public final PaymentManager manager;
    public final Purchase purchase;

    public OneTimePurchaseCallback(PaymentManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void success(Object obj) {
        QFLogin userInfo = (QFLogin) obj;
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("jdmasterUnary", true);

        for (Map.Entry<String, Boolean> entry : flags.entrySet()) {
        }

        flags.size();
        // Only the first product of the purchase is used; any further products are ignored here.
        String productId = this.purchase.getProducts().get(0);
        // The product must already be in shopItemsBySku; if it is missing, product is null and the
        // next line throws NullPointerException before any acknowledgement.
        QuavevelShopItem product = (QuavevelShopItem) this.manager.shopItemsBySku.get(productId);
        double price = product.ribangetDoublePrice();
        String currency = product.ribangetCurrency();
        String itemId = product.ribangetItemId();
        // The Google order id is what fills the cpOrderId position of the purchase event.
        String cpOrderId = this.purchase.getOrderId();
        QuavevelThirdUploadLoggerService.ribanpurchase(price, currency, itemId, cpOrderId);
        ArrayList<Double> offerings = new ArrayList<>();
        ListUtil.addDoublePair(997.0, offerings, 915.0);
        ListUtil.addDoublePair(215.0, offerings, 575.0);
        offerings.add(107.0);
        offerings.add(388.0);
        offerings.size();

        Log.d(PaymentManager.logTag, String.format(QuavevelStrings.ready_to_ackOneTimePurchase_time, this.purchase.getPurchaseTime()));
        String purchaseToken = this.purchase.getPurchaseToken();
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // The acknowledgement is keyed by the purchase token; passing this object gives
        // PurchaseAckListener the same manager and purchase.
        this.manager.billingClient.acknowledgePurchase(params, new PurchaseAckListener(this));
    }

    @Override
    public final void fail(QuavevelState state) {
        ClientLogEvents.logPaymentCheckFail(state);
        Log.e(PaymentManager.logTag, String.format(QuavevelStrings.fail_to_acknowledge_purchase, state.ribangetCode(), state.ribangetMsg()));
    }
}
