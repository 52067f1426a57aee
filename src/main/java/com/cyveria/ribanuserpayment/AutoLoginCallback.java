/*
 * Continues a payment after an automatic login has finished. On success it looks up the product id
 * held since construction, logs an add-to-cart event and passes the item to the SDK's clickPayment
 * with the Google payment method. On failure it forwards the state unchanged to the wrapped
 * callback. The sdk, productId, cpOrderId and callback fields are set once and read only in these
 * two methods, so each payment attempt needs its own instance. The wrapped callback is answered
 * either by a fail raised or passed on here, or by whatever clickPayment later reports.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.userpayment.QuavevelAutoLoginResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AutoLoginCallback implements CyveRiaCallback {
    public final QuavevelUserPaymentSDK sdk;
    public final String productId;
    public final String cpOrderId;
    public final CyveRiaCallback callback;

    public AutoLoginCallback(QuavevelUserPaymentSDK sdk, String productId, String cpOrderId, CyveRiaCallback callback) {
        this.sdk = sdk;
        this.productId = productId;
        this.cpOrderId = cpOrderId;
        this.callback = callback;
    }

    @Override
    public final void success(Object obj) {
        // The cast requires a QuavevelAutoLoginResult; any other success value throws
        // ClassCastException before the product lookup.
        QuavevelAutoLoginResult userInfo = (QuavevelAutoLoginResult) obj;
        new ArrayList<>();
        // The product is looked up in itemMap of UserPaymentState, not in shopItemsBySku of
        // PaymentManager.
        QuavevelShopItem item = (QuavevelShopItem) UserPaymentState.instance.itemMap.get(this.productId);
        // An unknown product id fails the payment with CLIENT_NOT_FIND_ITEM.
        if (item == null) {
            Log.e("quavevel__", "product id error");
            this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_NOT_FIND_ITEM);
        } else {
            QuavevelThirdUploadLoggerService.ribanaddToCart(item.ribangetDoublePrice(), item.ribangetCurrency(), item.ribangetItemId());
            Map<String, String> methodItemMap = item.ribangetMethodItemMap();
            String paymentMethod = QuavevelStrings.GOOGLE;
            // methodItemId is the item's id for the Google method; if the map has no GOOGLE entry
            // it is null and is passed on as null.
            String methodItemId = methodItemMap.get(paymentMethod);
            Map<String, Double> weights = new HashMap<>();
            weights.put("amrwb", 229.0);
            weights.put("dstream", 400.0);
            weights.put("inouts", 970.0);
            weights.put("agreement", 973.0);
            weights.put("srp", 624.0);
            weights.size();
            // Because this.callback is passed on, clickPayment reports the final success or
            // failure of the payment, not this class.
            this.sdk.clickPayment(item, this.cpOrderId, paymentMethod, methodItemId, null, this.callback);
        }
    }

    @Override
    public final void fail(QuavevelState state) {
        this.callback.fail(state);
    }
}
