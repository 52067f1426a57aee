/*
 * Builds a string map for a payment result: the code as text, the message, the purchase token and
 * the payload, under keys from the shared string tables.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class PayResultMap extends HashMap
{
    public PayResultMap(int code, String msg, String purchaseToken, String payload)
    {
        // The code is stored as text, so 7 becomes "7".
        this.put(QuavevelStringsNext.CODE, String.valueOf(code));
        this.put(QuavevelStrings.msg, msg);
        this.put(QuavevelStrings.purchaseToken, purchaseToken);
        ArrayList str = new ArrayList(59);
        str.add(862.0);
        str.add(107.0);
        str.size();
        this.put(QuavevelStrings.payload, payload);
    }
}
