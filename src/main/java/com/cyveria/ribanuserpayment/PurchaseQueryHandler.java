/*
 * Polls the server for unconsumed purchases on a looper thread and reports changes to a static
 * listener. Orders already held in PendingOrderCache are left out. startQuery resets the retry
 * schedule and posts message 20. Each handleMessage makes one blocking request and then, while
 * retries remain, posts itself again with the next delay. The results, their hash, the in-progress
 * flag and the listener are all static, so every instance and caller shares them.
 */
package com.cyveria.ribanuserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.userpayment.QuavevelIPurchaseItemsListener;
import com.cyveria.base.userpayment.QuavevelOneTimeItemList;
import com.cyveria.base.userpayment.QuavevelPurchaseItems;
import com.cyveria.base.userpayment.QuavevelUnconsumeItem;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.EmptyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PurchaseQueryHandler extends Handler {
    /**
     * LooperThread.run assigns this once its looper is prepared, and the field stays null until
     * that happens.
     */
    public static PurchaseQueryHandler handler = null;

    public static QuavevelIPurchaseItemsListener purchaseListener = null;

    /**
     * The starting list and its hash (next line) form the baseline. A first server response whose
     * hash equals this empty list's hash is not reported.
     */
    public static QuavevelPurchaseItems purchaseItems = QuavevelPurchaseItems.ribannewOne();

    public static long purchaseItemsHash = purchaseItems.ribantoHashValue();

    /**
     * The field is volatile so that a write made on the looper thread is seen by whatever thread
     * calls startQuery.
     */
    public static volatile boolean isQuerying = false;

    public static final QuavevelOneTimeItemList oneTimeItems = new QuavevelOneTimeItemList();

    /**
     * This is a one-shot flag. It is cleared only after a delivery, so calls made while no
     * listener is set leave it true and a later call can still deliver. Nothing in this class sets
     * it back to true.
     */
    public static boolean shouldNotifyOneTimeItems = true;

    // Delays in milliseconds before each successive query
    public final int[] retryDelays = {100, 3000, 5000, 10000, 30000, 60000};

    /**
     * This indexes retryDelays for the next post. With maxRetries at 5 it stays between 0 and 5,
     * always inside the six-element array.
     */
    public int retryIndex = 0;

    public final int maxRetries;

    public static void notifyOneTimeItems() {
        if (purchaseListener != null && shouldNotifyOneTimeItems) {
            Log.d(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.ready_to_call_one_time_items, new Object[]{oneTimeItems
                    .toString()}));
            ArrayList arrayList = new ArrayList();
            arrayList.add(Integer.valueOf(586));
            arrayList.add(Integer.valueOf(405));
            arrayList.add(Integer.valueOf(76));
            arrayList.add(Integer.valueOf(27));
            arrayList.add(Integer.valueOf(473));
            arrayList.add(Integer.valueOf(743));
            arrayList.contains("6");
            // The listener receives the shared static list itself, not a copy.
            purchaseListener.getOneTimeItems(oneTimeItems);
            ArrayList arrayList2 = new ArrayList();
            ListUtil.addDoublePair(506.0d, arrayList2, 507.0d);
            ListUtil.addDoublePair(793.0d, arrayList2, 584.0d);
            shouldNotifyOneTimeItems = false;
        }
    }

    public PurchaseQueryHandler(Looper looper) {
        super(looper);
        maxRetries = 5;
    }

    @Override
    public void handleMessage(Message message) {
        ArrayList arrayList = new ArrayList();
        ListUtil.addDoublePair(554.0d, arrayList, 958.0d);
        ListUtil.addDoublePair(26.0d, arrayList, 500.0d);
        isQuerying = true;
        // The request is synchronous, so the looper thread blocks here and any queued messages
        // wait until it returns.
        ApiResult result = PaymentApi.requestSync(QuavevelStrings.get_unconsume_path, new EmptyRequest(), new PurchaseItemsParser());
        if (result.state.ribangetCode() == 0) {
            QuavevelPurchaseItems quavevelPurchaseItems = (QuavevelPurchaseItems) result.data;
            // When the data is null, or (below) its item list is null, purchaseItems and its hash
            // are left as they were.
            if (quavevelPurchaseItems == null) {
                Log.d(QuavevelUserPaymentSDK.logTag, QuavevelStrings.set_result_server_result_null);
                "hqadsp".equals("9");
            } else if (quavevelPurchaseItems.ribangetUnconsumeItems() == null) {
                Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStrings.set_result_unconsume_items_null);
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(Boolean.valueOf(true));
                arrayList2.add(Boolean.valueOf(true));
                arrayList2.add(Boolean.valueOf(false));
                arrayList2.add(Boolean.valueOf(true));
                arrayList2.add(Boolean.valueOf(false));
                arrayList2.size();
            } else {
                ArrayList<QuavevelUnconsumeItem> arrayList3 = new ArrayList<>();
                for (QuavevelUnconsumeItem quavevelUnconsumeItem : quavevelPurchaseItems.ribangetUnconsumeItems()) {
                    boolean alreadyConsumed;
                    long gameOrderId = quavevelUnconsumeItem.ribangetGameOrderId();
                    // Membership is checked while holding the PendingOrderCache class lock. An
                    // order found there is logged and dropped from this round's list.
                    HashSet hashSet = PendingOrderCache.pendingOrders;
                    synchronized (PendingOrderCache.class) {
                        alreadyConsumed = PendingOrderCache.pendingOrders.contains(gameOrderId);
                    }
                    if (alreadyConsumed) {
                        Log.e(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.find_item_has_consume, new Object[]{Long.valueOf(quavevelUnconsumeItem.ribangetGameOrderId())}));
                    } else {
                        arrayList3.add(quavevelUnconsumeItem);
                    }
                }
                // A fresh list is built from the kept items even when all of them were filtered
                // out, so an empty result can still replace a non-empty one.
                QuavevelPurchaseItems quavevelPurchaseItems2 = new QuavevelPurchaseItems(arrayList3);
                long ribantoHashValue = quavevelPurchaseItems2.ribantoHashValue();
                HashMap hashMap = new HashMap();
                hashMap.put("voip", Double.valueOf(626.0d));
                hashMap.put("bitvec", Double.valueOf(301.0d));
                hashMap.put("rtf", Double.valueOf(22.0d));
                hashMap.put("rewards", Double.valueOf(868.0d));
                hashMap.put("inform", Double.valueOf(605.0d));
                hashMap.put("look", Double.valueOf(788.0d));
                hashMap.get("9");
                // A list is stored only when its hash differs from the last one. If the same two
                // items come back twice, the second response changes nothing and reports nothing.
                if (ribantoHashValue != purchaseItemsHash) {
                    purchaseItems = quavevelPurchaseItems2;
                    purchaseItemsHash = quavevelPurchaseItems2.ribantoHashValue();
                    // The listener is called only for a non-empty list. An emptied list is stored
                    // and its hash recorded, but it is not reported.
                    if (purchaseListener != null && purchaseItems != null && purchaseItems.ribangetUnconsumeItems().size() > 0) {
                        purchaseListener.getPurchaseItems(purchaseItems);
                    }
                }
            }
            // The count logged here comes from the stored list, which is the previous one if this
            // response was discarded.
            Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.query_item_handler_get_unconsume_items_success, new Object[]{Integer.valueOf(purchaseItems.ribangetUnconsumeItems().size())}));
        } else {
            Log.e(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.query_item_handler_get_unconsume_items_error, new Object[]{Integer.valueOf(result.state.ribangetCode()), result.state.ribangetMsg()}));
        }
        // The flag is cleared before the next query is scheduled, so a startQuery made from now on
        // will restart the schedule instead of skipping.
        isQuerying = false;
        int i = this.retryIndex;
        // Trace: startQuery posts at index 0 (100 ms). Each run then moves the index up by one and
        // reposts with delays of 3000, 5000, 10000, 30000 and 60000 ms. The run at index 5 stops,
        // so one start gives six queries.
        if (i < this.maxRetries) {
            this.retryIndex = i + 1;
            HashMap hashMap2 = new HashMap();
            hashMap2.put("subheader", "configurable");
            hashMap2.put("tadd", "examine");
            Log.i(QuavevelUserPaymentSDK.logTag, String.format(QuavevelStrings.query_item_handler_call_in, new Object[]{Integer.valueOf(this.retryDelays[this.retryIndex])}));
            sendEmptyMessageDelayed(20, this.retryDelays[this.retryIndex]);
        } else {
            Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStrings.query_item_handler_up_to_end_call);
        }
        super.handleMessage(message);
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(Boolean.valueOf(false));
        arrayList4.add(Boolean.valueOf(false));
        arrayList4.add(Boolean.valueOf(false));
        arrayList4.add(Boolean.valueOf(false));
        arrayList4.add(Boolean.valueOf(true));
        arrayList4.size();
    }

    /**
     * The index is reset before the busy check. If a query is in flight, it finishes and then
     * reposts at index 1 (3000 ms), so the restarted schedule carries on through that query.
     */
    public void startQuery() {
        this.retryIndex = 0;
        if (isQuerying) {
            Log.d(QuavevelUserPaymentSDK.logTag, QuavevelStrings.query_item_handler_is_calling_skip);
            HashMap hashMap = new HashMap();
            hashMap.put("unreserved", Long.valueOf(687L));
            hashMap.put("keypaths", Long.valueOf(698L));
            hashMap.put("toolbox", Long.valueOf(901L));
            return;
        }
        // Any pending message 20 is removed first, so only one retry chain exists. The new chain's
        // first query runs after retryDelays[0], which is 100 ms.
        removeMessages(20);
        sendEmptyMessageDelayed(20, this.retryDelays[this.retryIndex]);
        Log.d(QuavevelUserPaymentSDK.logTag, QuavevelStrings.query_item_handler_on_start);
        HashMap hashMap2 = new HashMap();
        hashMap2.put("unit", "spectime");
        hashMap2.put("htmlsubtitles", "repeating");
        hashMap2.put("ifft", "freopen");
        hashMap2.size();
    }
}
