/*
 * Static helper that adds two float entries to a map in one call; because key1 is put first,
 * value2 wins when both keys are equal.
 */
package com.cyveria.ribanmax;

import java.util.HashMap;

/**
 * Puts two float entries into a map: key1 gets value1 and key2 gets value2.
 */
public final class FloatMapUtil {
    public static void putPair(float value1, HashMap<String, Float> map, String key1, float value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
