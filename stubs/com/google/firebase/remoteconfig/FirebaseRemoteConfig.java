// Stand-in for Firebase Remote Config (not served here): there is no config server, so a fetch
// activates the in-app defaults read from the XML resource, overridden by the values set in the
// console (CONSOLE, empty unless set).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The values set in the console, which a fetch gets. */
    public static final Map<String, String> CONSOLE = new ConcurrentHashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The fetch interval and timeout have no server to act on here. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries (key, value) of a defaultsMap XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        // The real library takes the application context when the process starts.
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value);
                        key = null;
                        value = "";
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Completes on the main looper with true when the activation changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> fetch = new TaskCompletionSource<>();
        // Merges the defaults and CONSOLE at once, with no minimum fetch interval, unlike the real
        // library, which throttles fetches to the server by that interval.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean changed;
            synchronized (this) {
                Map<String, String> fetched = new HashMap<>(defaults);
                fetched.putAll(CONSOLE);
                changed = !active.equals(fetched);
                active.clear();
                active.putAll(fetched);
            }
            fetch.setResult(changed);
        });
        return fetch.getTask();
    }

    /** The defaults, overridden by the active values. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, String> all = new HashMap<>(defaults);
        all.putAll(active);
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            String value = entry.getValue();
            // Each value answers only asString, unlike the real values, which also convert to
            // long, double, boolean and bytes and report their source.
            values.put(entry.getKey(), () -> value);
        }
        return values;
    }
}
