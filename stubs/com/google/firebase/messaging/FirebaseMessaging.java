// Stand-in for Firebase Cloud Messaging (not served here): answers one registration token, made once per install and kept in the app's preferences.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Completes on the main looper. */
    public Task<String> getToken() {
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The real library takes the application context when the process starts.
            SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences("fcm_token", Context.MODE_PRIVATE);
            String value = prefs.getString("token", null);
            if (value == null) {
                // A random UUID is made here, unlike the real library, which obtains its
                // registration token from Firebase's servers.
                value = UUID.randomUUID().toString();
                prefs.edit().putString("token", value).apply();
            }
            token.setResult(value);
        });
        return token.getTask();
    }
}
