/*
 * HashMap pre-filled with a single key and value. LogUploader uses it to queue an event name with
 * its data.
 */
package com.cyveria.ribanandroidsdk;

import java.util.HashMap;
import java.util.Map;

public final class SingleEntryMap extends HashMap<String, Map> {
    public SingleEntryMap(String key, Map value) {
        put(key, value);
    }
}
