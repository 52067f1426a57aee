// Stand-in for the SafeDK logger (ad-safety SDK): writes the message to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
