/*
 * Static helper that puts two int values under two string keys in a raw HashMap. The values are
 * autoboxed to Integer.
 */
package com.cyveria.ribanuserpayment;

import java.util.HashMap;

public abstract class IntMapFiller {

    /**
     * Puts firstKey with first and secondKey with second, so the map gains the two entries.
     */
    public static void fill(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
