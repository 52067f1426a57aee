/*
 * Starts push setup on the shared INSTANCE by requesting the Firebase Cloud Messaging registration
 * token; TokenCompleteListener handles the result.
 */
package com.cyveria.ribanfirebase;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Singleton that requests the push registration token once at init.
 */
public class FirebasePush
{
    public static final String LOG_TAG = QuavevelStringsNext.QUAVEVEL_FIREBASE_PUSH_LOG_TAG;
    /**
     * Created when the class loads; the class keeps no per-instance state.
     */
    public static final FirebasePush INSTANCE = new FirebasePush();

    /**
     * act is not used, and nothing stops a second call from requesting the token again.
     */
    public void ribaninit(Activity act)
    {
        double argMaincurve = dimBlueMode();
        Log.i(LOG_TAG, QuavevelStringsNext.READY_TO_INIT_QUAVEVEL_SDK_PUSH);

        // Asynchronous; TokenCompleteListener receives the token or the failure.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenCompleteListener());

    }

    private double dimBlueMode()
    {
        HashMap<Float, Long> tmpl = new HashMap<>();
        ArrayList<Object> obj = new ArrayList<>();
        return  0;
    }
}
