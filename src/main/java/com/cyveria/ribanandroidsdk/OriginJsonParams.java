/*
 * Two-entry map that pairs an event name under ev_n with a JSON string under ov_j, both stored
 * unchanged.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class OriginJsonParams extends HashMap {
    public OriginJsonParams(String orginType, String orginValue) {
        this.put(QuavevelStringsNext.ev_n, orginType);
        this.put(QuavevelStringsNext.ov_j, orginValue);
    }
}
