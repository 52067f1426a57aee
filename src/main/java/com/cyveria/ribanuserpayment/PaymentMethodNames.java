/*
 * One static set shared by every caller. Being a HashSet, it keeps a single copy of each method
 * name.
 */
package com.cyveria.ribanuserpayment;

import java.util.HashSet;

/**
 * Payment method names named by the shop items. UserPaymentState initialises each through
 * PayFactory.
 */
public abstract class PaymentMethodNames {
    public static final HashSet names = new HashSet();
}
