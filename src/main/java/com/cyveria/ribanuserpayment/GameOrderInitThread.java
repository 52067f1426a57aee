/*
 * The database is initialised in the constructor, on the thread that creates this object. Loading
 * and posting happen in run, so the orders are loaded only once the thread has been started.
 */
package com.cyveria.ribanuserpayment;

import android.app.Activity;
import android.os.Message;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

/**
 * Opens the order database, loads the orders an earlier run left unconfirmed into
 * PendingOrderCache and posts them to ConsumeItemHandler.
 */
public final class GameOrderInitThread extends Thread {
    public GameOrderInitThread(Activity activity) {
        GameOrderDatabase.init(activity);
    }

    @Override
    public void run() {
        synchronized (PendingOrderCache.class) {
            PendingOrderCache.pendingOrders.addAll(GameOrderDatabase.loadOrderIds());
        }
        ConsumeItemHandler.handler.sendMessage(new Message());
    }
}
