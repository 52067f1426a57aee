/*
 * Builds a map holding a result code stored as text and a message, under keys from the shared
 * string tables.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultMap extends HashMap
{
    public ResultMap(int code, String msg)
    {
        // For example, code 0 is stored as "0".
        this.put(QuavevelStringsNext.CODE, String.valueOf(code));
        ArrayList objs = new ArrayList(52);
        ListUtil.addDoublePair(673.0, objs, 558.0);
        objs.contains("m");
        this.put(QuavevelStrings.msg, msg);
    }
}
