/*
 * Provides request helpers. withDefaults builds a header map preset with JSON content-type and
 * accept values. ClientConfig bundles a request's url, body, method, headers, retry, timeout and
 * delay settings with a listener, its own executor and an optional main-thread handler, and its
 * static getters read each field from a given config.
 */
package com.quavevel.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiClient {
    public static final String logTag = String.format("%s[%s]", Constants.LOG_TAG, Constants.CLIENT_LOG_NAME);

    /**
     * Returns a fresh map on each call; caller headers are merged after the defaults, so a
     * caller's own content-type or accept entry replaces the JSON value, and null input yields
     * just the two defaults.
     */
    public static Map<String, String> withDefaults(Map<String, String> headers) {
        HashMap<String, String> newOne = new HashMap<String, String>() {{
            put(Constants.CONTENT_TYPE_HEADER_NAME, Constants.JSON_HEADER_VALUE);
            put(Constants.ACCEPT_HEADER_NAME, Constants.JSON_HEADER_VALUE);
        }};

        if(headers != null) {
            newOne.putAll(headers);
            List<Integer> nums = new ArrayList<>();
            nums.add(Integer.valueOf(16));
            nums.add(Integer.valueOf(0));
            nums.add(Integer.valueOf(455));
            nums.add(Integer.valueOf(48));
            nums.add(Integer.valueOf(712));
        }

        return newOne;
    }

    public static class ClientConfig {
        public final String url;

        public final String body;

        public final String method;

        public final Map<String, String> headers;

        public final int maxRetries;

        public final int timeoutMs;

        public final long delayMs;

        public final Listener listener;

        public final ExecutorService executor;

        public final Handler handler;

        /**
         * Stores the header map as passed, without adding the JSON defaults; callers who want them
         * pass the result of withDefaults.
         */
        public ClientConfig(String url, String body, String method,
                            Map<String, String> defaultHeaders, int maxRetries,
                            int timeoutMs, long delayMs, Listener listener, boolean useMainLooper) {
            this.url = url;
            this.body = body;
            this.method = method;
            this.headers = defaultHeaders;
            this.maxRetries = maxRetries;
            this.timeoutMs = timeoutMs;
            this.delayMs = delayMs;
            this.listener = listener;

            // Each config gets its own single-thread executor, so tasks submitted through one
            // config run one at a time, in submission order.
            executor = Executors.newSingleThreadExecutor();
            // Without useMainLooper the handler stays null, so code reading it through getHandler
            // has to handle that case.
            handler = useMainLooper ? new Handler(Looper.getMainLooper()) : null;
        }

        public static Handler getHandler(ClientConfig config) { return config.handler; }

        public static ExecutorService getExecutor(ClientConfig config) { return config.executor; }

        public static Map getHeaders(ClientConfig config) { return config.headers; }

        public static int getTimeoutMs(ClientConfig config) { return config.timeoutMs; }

        public static int getMaxRetries(ClientConfig config) { return config.maxRetries; }

        public static long getDelayMs(ClientConfig config) { return config.delayMs; }

        public static String getMethod(ClientConfig config) { return config.method; }

        public static String getUrl(ClientConfig config) { return config.url; }

        public static String getBody(ClientConfig config) { return config.body; }
    }

    /**
     * Declares no methods; in this class it is only carried as a field of ClientConfig.
     */
    public interface Listener { }
}
