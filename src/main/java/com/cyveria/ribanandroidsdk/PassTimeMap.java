package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class PassTimeMap extends HashMap<String,String> {
    /**
     * Stores the seconds as a decimal string under pass_time; for example, 1500 becomes
     * "1500".
     */
    public PassTimeMap(int seconds) {
        super();
        put(QuavevelStrings.pass_time, Long.toString(seconds));
    }
}
