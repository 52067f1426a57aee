package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

/**
 * Holds the payment class name taken from QuavevelStrings; abstract so it is not instantiated.
 */
public abstract class PaymentConstants {

    public static final String paymentClassName = QuavevelStrings.user_payment_class_name;
}
