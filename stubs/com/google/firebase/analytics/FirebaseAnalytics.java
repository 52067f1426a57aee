// Stand-in for Firebase Analytics (not served here): records each event it gets, in order, for the host to read back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Each logged event's name and parameters, oldest first. */
    public final List<Pair<String, Bundle>> events = new CopyOnWriteArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only writes the event to the Android log and keeps it in memory, with no check on name or
     * parameters, unlike the real library, which validates events and queues them for upload.
     */
    public void logEvent(String name, Bundle params) {
        Log.i("FA", "Logging event: " + name + " " + params);
        events.add(Pair.create(name, params));
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String APP_OPEN = "app_open";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String PURCHASE = "purchase";
        public static final String SIGN_UP = "sign_up";
        public static final String TUTORIAL_BEGIN = "tutorial_begin";
    }

    public static class Param {
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String CURRENCY = "currency";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEMS = "items";
        public static final String LEVEL = "level";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";
    }
}
