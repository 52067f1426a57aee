/*
 * Runs after the server has created a game order for a purchase. It logs a payment-start event
 * with the item id, cp order id, payment method, product id and new game order id. It then hands
 * the order to the payment implementation that PayFactory returns for the chosen method. The
 * wrapped callback goes to that implementation, so it receives the eventual payment outcome. A
 * failed order creation is forwarded to the callback directly.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.GameOrderResult;
import com.cyveria.ribanuserpayment.inter.PayFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PaymentStartCallback implements CyveRiaCallback {
    public final QuavevelShopItem item;
    public final String cpOrderId;
    public final String paymentMethod;
    public final String productId;
    public final CyveRiaCallback callback;

    public PaymentStartCallback(QuavevelShopItem item, String cpOrderId, String paymentMethod, String productId, CyveRiaCallback callback) {
        this.item = item;
        this.cpOrderId = cpOrderId;
        this.paymentMethod = paymentMethod;
        this.productId = productId;
        this.callback = callback;
    }

    @Override
    public final void success(Object obj) {
        GameOrderResult result = (GameOrderResult) obj;

        // The numeric order id is logged as decimal text, for example 1024 becomes "1024"; the
        // same id is passed to startPayment.
        long gameOrderId = result.ribangetGameOrderId();
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put(QuavevelStrings.item_id, this.item.ribangetItemId());
        metadata.put(QuavevelStrings.cp_order_id, this.cpOrderId);
        ArrayList<Double> amounts = new ArrayList<>();
        ListUtil.addDoublePair(682.0, amounts, 979.0);
        ListUtil.addDoublePair(227.0, amounts, 752.0);
        ListUtil.addDoublePair(503.0, amounts, 835.0);
        amounts.contains("D");

        metadata.put(QuavevelStrings.payment_method, this.paymentMethod);
        metadata.put(QuavevelStrings.product_id, this.productId);
        metadata.put(QuavevelStrings.game_order_id, Long.toString(gameOrderId));
        LogDispatcher.ribanlog(ClientLogEvents.clientMethodPaymentStart, metadata);
        // The same paymentMethod field chooses the implementation and fills the logged method, so
        // the event names the method that is actually used.
        PayFactory.ribangetPay(this.paymentMethod).startPayment(result.ribangetGameOrderId(), this.item, this.productId, this.callback);
    }

    @Override
    public final void fail(QuavevelState state) {
        // Only the callback is told; no payment-start event is logged for a failed order.
        this.callback.fail(state);
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("placemark", false);
        flags.put("timeline", false);
        flags.size();
    }
}
