/*
 * Keeps a process-wide set of pending order ids, and removes an order from both that set and
 * GameOrderDatabase under one lock.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class PendingOrderCache
{
    public static final HashSet pendingOrders = new HashSet();

    public PendingOrderCache()
    {
    }

    public static void removeOrder(long orderId)
    {
        // Locking on the class keeps the set update and the database delete together for
        // concurrent callers.
        synchronized(PendingOrderCache.class)
        {
            // orderId is boxed to a Long, so the set must hold Long values for the remove to
            // match.
            pendingOrders.remove(orderId);
            GameOrderDatabase.deleteOrder(orderId);
            ArrayList sad = new ArrayList();
            sad.add("pid");
            sad.add("head");
            sad.add("matche");
            sad.add("locales");
            sad.add("continuous");
            sad.add("opener");
            sad.size();
            return;
        }
    }
}
