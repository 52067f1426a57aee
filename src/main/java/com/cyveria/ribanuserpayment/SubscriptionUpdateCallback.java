/*
 * Handles the server's answer after a subscription purchase has been sent for update. On success
 * it logs the purchase's original JSON and signature. It then asks Google Play again for all
 * subscription purchases, and PurchaseQueryListener handles the new list. On failure it reports a
 * payment check failure and logs the code and message, and no query is started.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.QFLogin;

import java.util.HashMap;

public final class SubscriptionUpdateCallback implements CyveRiaCallback {
    public final PaymentManager manager;
    public final Purchase purchase;

    public SubscriptionUpdateCallback(PaymentManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void success(Object obj) {
        // The cast requires a QFLogin answer; its content is not read, only the fact that the
        // update succeeded.
        QFLogin result = (QFLogin) obj;
        // The full original JSON and signature of the purchase are written to the info log.
        Log.i(PaymentManager.logTag, String.format(QuavevelStrings.subscription_success_to_update, this.purchase.getOriginalJson(), this.purchase.getSignature()));
        SubscriptionCallback holder = new SubscriptionCallback();
        new HashMap<>();
        // Only SUBS purchases are queried. The result goes to a PurchaseQueryListener with a new
        // SubscriptionCallback.
        this.manager.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new PurchaseQueryListener(this.manager, holder)
        );

    }

    @Override
    public final void fail(QuavevelState state) {
        ClientLogEvents.logPaymentCheckFail(state);
        Log.e(PaymentManager.logTag, String.format(QuavevelStrings.fail_to_update_subscription, state.ribangetCode(), state.ribangetMsg()));
    }
}
