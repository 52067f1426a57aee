/*
 * Runs its own message loop and installs on it a new PurchaseQueryHandler as the shared static
 * handler.
 */
package com.cyveria.ribanuserpayment;

import android.os.Looper;

import java.util.ArrayList;

public final class LooperThread extends Thread {

    @Override
    public void run() {
        new ArrayList();
        Looper.prepare();
        PurchaseQueryHandler.handler = new PurchaseQueryHandler(Looper.myLooper());
        Looper.loop();
    }
}
