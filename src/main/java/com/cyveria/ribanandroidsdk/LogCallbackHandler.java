/*
 * Forwards log callbacks from a dynamic proxy. A call whose method name is the log-callback name
 * is logged and passed, with its string map, to QuavevelAndroidSDK.ribanlog. Every call returns
 * null.
 */
package com.cyveria.ribanandroidsdk;

import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public final class LogCallbackHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String name = method.getName();
            if (QuavevelStrings.on_log_callback.equals(name)) {
                String s = String.valueOf(args[0]);
                // The cast is unchecked, so a non-map argument throws here, and the empty catch
                // below drops that exception.
                Map<String, String> data = (Map<String, String>) args[1];
                Log.i(SdkInitializer.tag, String.format(QuavevelStrings.ev_1, s));
                QuavevelAndroidSDK.ribanlog(s, data);
            }

        } catch (Exception e) {
        }
        return null;
    }
}
