package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

/**
 * Holds the payment module's class name; abstract so it is not instantiated.
 */
public abstract class PaymentConstants {

    public static final String paymentClassName = "com.cyveria.ribanuserpayment.QuavevelUserPaymentSDK";
}
