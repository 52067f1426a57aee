/*
 * Wraps another CyveRiaCallback so that each success or failure is first logged and then passed
 * on, unchanged, to the wrapped callback. Every log entry carries the item id and cp order id
 * given at construction, under a tag also chosen by the creator. A success adds the game order id,
 * and a failure adds the state's code and message. Logging comes before forwarding, so an
 * exception thrown by the delegate still leaves a log entry behind.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelStartPaymentResult;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoggingCallback implements CyveRiaCallback {

    public final String itemId;
    public final String cpOrderId;
    public final CyveRiaCallback delegate;
    public final String failLogTag;
    public final String successLogTag;

    /**
     * The success tag comes before the fail tag in the parameter list. Swapping the two arguments
     * would log successes under the failure name and failures under the success name.
     */
    public LoggingCallback(String itemId, String cpOrderId, CyveRiaCallback delegate, String successLogTag, String failLogTag) {
        this.itemId = itemId;
        this.cpOrderId = cpOrderId;
        this.delegate = delegate;
        this.successLogTag = successLogTag;
        this.failLogTag = failLogTag;
    }

    /**
     * The long game order id is written as decimal text, so 123456789 is logged as "123456789". A
     * null result throws before anything is logged or forwarded.
     */
    public void handleSuccess(QuavevelStartPaymentResult quavevelStartPaymentResult) {
        new HashMap();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(QuavevelStrings.item_id, this.itemId);
        hashMap.put(QuavevelStrings.cp_order_id, this.cpOrderId);
        hashMap.put(QuavevelStrings.game_order_id, Long.toString(quavevelStartPaymentResult.ribangetGameOrderId()));
        LogDispatcher.ribanlog(this.successLogTag, hashMap);
        // The delegate receives the same result object that was just logged, and it is only
        // reached after the log call returns.
        this.delegate.success(quavevelStartPaymentResult);
    }

    @Override
    public void success(Object result) {
        // Any result that is not a QuavevelStartPaymentResult throws ClassCastException here, before
        // anything is logged or forwarded.
        handleSuccess((QuavevelStartPaymentResult) result);
    }

    /**
     * The state is read directly for its code and message, so a null state throws before the log
     * call and the delegate never hears of the failure.
     */
    @Override
    public void fail(QuavevelState quavevelState) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(QuavevelStrings.item_id, this.itemId);
        hashMap.put(QuavevelStrings.cp_order_id, this.cpOrderId);
        hashMap.put(QuavevelStrings.code, Integer.toString(quavevelState.ribangetCode()));
        hashMap.put(QuavevelStrings.msg, quavevelState.ribangetMsg());
        LogDispatcher.ribanlog(this.failLogTag, hashMap);
        // The delegate is handed the original state object, not a copy built from the logged
        // strings.
        this.delegate.fail(quavevelState);
        ArrayList arrayList = new ArrayList();
        ListUtil.addDoublePair(107.0d, arrayList, 397.0d);
        ListUtil.addDoublePair(380.0d, arrayList, 19.0d);
        arrayList.add(Double.valueOf(892.0d));
        arrayList.add(Double.valueOf(600.0d));
        arrayList.size();
    }
}
