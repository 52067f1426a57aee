package com.cyveria.ribanuserpayment;

import java.util.HashSet;

/**
 * Payment method names named by the shop items. UserPaymentState initialises each through
 * PayFactory.
 */
public abstract class PendingItemIds {
    public static final HashSet ids = new HashSet();
}
