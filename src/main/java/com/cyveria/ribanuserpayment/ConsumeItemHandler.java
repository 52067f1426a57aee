/*
 * Consumes pending game orders at the server, running on the main looper. Each message takes a
 * snapshot of PendingOrderCache.pendingOrders under the class lock and then sends one async
 * consume request per id. The success callback removes the id, so the loop itself holds no lock
 * while requests are in flight. GameOrderInitThread and UserPaymentState.startConsumeItem post the
 * messages.
 */
package com.cyveria.ribanuserpayment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.ConsumeItemResult;
import com.cyveria.ribanuserpayment.bean.ConsumeItemRequest;

import java.util.ArrayList;

/**
 * On each message, sends every order in PendingOrderCache to the server's consume. An order the
 * server answers for leaves the cache and the database; a failed one stays for the next message.
 */
public final class ConsumeItemHandler extends Handler {
    public static final String logTag = QuavevelUserPaymentSDK.logTag + QuavevelStrings.consume_item_handler;
    /**
     * Bound to the main looper, so every handleMessage pass, and the start of each request, runs
     * on the UI thread.
     */
    public static final ConsumeItemHandler handler = new ConsumeItemHandler(Looper.getMainLooper());

    public ConsumeItemHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        ArrayList<Long> orderIds;
        synchronized (PendingOrderCache.class) {
            // The copy keeps removals made by callbacks from changing the list being iterated. The
            // lock is the same one GameOrderInitThread takes when it adds ids.
            orderIds = new ArrayList<Long>(PendingOrderCache.pendingOrders);
        }
        // An empty list is only logged. The loop below then does nothing.
        if (orderIds.isEmpty()) {
            Log.d(logTag, QuavevelStrings.find_no_unconsume_item_exit);
        }
        // If a second message arrives before earlier requests answer, the same ids are sent again,
        // because the snapshot still holds every id not yet removed.
        for (final long gameOrderId : orderIds) {
            Log.i(logTag, QuavevelStrings.start_to_consume_item_id + " " + gameOrderId);
            new PaymentApi().requestAsync(true, QuavevelStrings.consume_item_path, new ConsumeItemRequest(gameOrderId),
                    new CyveRiaCallback() {
                        @Override
                        public void success(Object result) {
                            ConsumeItemResult consumed = (ConsumeItemResult) result;
                            Log.i(logTag, QuavevelStrings.consume_item_handler_success + " " + gameOrderId + " " + consumed.ribanisHasAlreadyConsume());
                            PendingOrderCache.removeOrder(gameOrderId);
                        }

                        @Override
                        public void fail(QuavevelState state) {
                            // No retry is scheduled here. The id stays pending until some other
                            // code posts another message.
                            Log.e(logTag, QuavevelStrings.consume_item_handler_error + " " + gameOrderId + " " + state);
                        }
                    }, new ConsumeItemResultParser());
        }
    }
}
