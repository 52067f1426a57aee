/*
 * Keeps one shared, thread-safe map from feature key to feature object, and returns the Facebook
 * share feature cast to its interface.
 */
package com.cyveria.base.other;

import com.cyveria.base.util.QuavevelStrings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All instance of feature will be stored here
 */
public class QuavevelFeatureInstanceMap {

    /**
     * ConcurrentHashMap rejects null keys and values, so ribansetInstance with either one null
     * throws NullPointerException.
     */
    static Map<String, Object> instances = new ConcurrentHashMap<>();

    public static QuavevelFacebookShare ribangetFacebookShareInstance() {
        Object obj = instances.get(QuavevelStrings.facebook_share);
        if (null != obj) {
            return (QuavevelFacebookShare) obj;
        }
        return null;
    }

    public static void ribansetInstance(String key, Object object) {
        instances.put(key, object);
    }
}
