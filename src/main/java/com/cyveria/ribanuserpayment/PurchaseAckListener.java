/*
 * Completes a one-time purchase once Google Play answers the acknowledge request sent by
 * OneTimePurchaseCallback. It logs the response code and debug message. It then builds a
 * QuavevelOneTimeItem from the shop item id, product id and purchase time, and adds it to the
 * shared PurchaseQueryHandler.oneTimeItems. Finally, it triggers the one-time item notification
 * through PurchaseQueryHandler.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.cyveria.base.userpayment.QuavevelOneTimeItem;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final OneTimePurchaseCallback callback;

    public PurchaseAckListener(OneTimePurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The response code is only logged; the item is recorded whether or not the
        // acknowledgement returned OK.
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        PairListUtil.addPair(204L, new ArrayList<>(), 39L);
        Log.d(PaymentManager.logTag, String.format(QuavevelStrings.ackOneTimePurchase, responseCode, msg));

        List<Boolean> result = new ArrayList<>();
        result.add(true);
        result.add(false);
        result.size();
        PaymentManager manager = callback.manager;
        Purchase purchase = callback.purchase;
        manager.getClass();
        // As in OneTimePurchaseCallback, only the first product id is used, and the shop item must
        // be in shopItemsBySku, or getItemId throws NullPointerException.
        String productId = purchase.getProducts().get(0);
        QuavevelShopItem shopItem = (QuavevelShopItem) manager.shopItemsBySku.get(productId);
        long purchaseTime = purchase.getPurchaseTime();
        QuavevelOneTimeItem paid = new QuavevelOneTimeItem(
                shopItem.ribangetItemId(),
                productId,
                purchaseTime
        );
        // The item is added before the notification below, so it is already in oneTimeItems when
        // notifyOneTimeItems runs.
        PurchaseQueryHandler.oneTimeItems.ribanaddItem(paid);

        Map<String, Boolean> flags = new HashMap<>();
        flags.put("ooltip", false);
        flags.put("vector", false);
        flags.put("dfst", false);
        flags.put("second", true);
        flags.put("bson", false);
        flags.put("nice", true);
        // The shared flag is set to true before notifyOneTimeItems is called, so that call sees it
        // set.
        PurchaseQueryHandler.shouldNotifyOneTimeItems = true;
        Map<String, Long> counts = new HashMap<>();
        counts.put("cdate", 295L);
        counts.put("unarchived", 512L);
        counts.put("comparison", 984L);
        counts.size();
        PurchaseQueryHandler.notifyOneTimeItems();
        List<Float> sizes = new ArrayList<>();
        sizes.add(570.0f);
        sizes.add(300.0f);
    }
}
