/*
 * Probes whether a URL answers a HEAD request and tells the owning ConsentManager only when the
 * probe fails. As a Runnable it does blocking network I/O on whatever thread runs it. A response
 * with any status code only writes log lines. An exception leads to a status JSON being built,
 * logged, reported as no_pop, and the consent state being set to true.
 */
package com.cyveria.ribanandroidsdk;

import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UrlCheckTask implements Runnable {

    /**
     * The ConsentManager that supplies the log tag and receives the failure report; it is fixed at
     * construction.
     */
    public final ConsentManager owner;

    public UrlCheckTask(ConsentManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // The URL is kept encoded and decoded at run time; the decoded form is written to the log
        // below. The setting quavevel.consent.probeUrl points the probe elsewhere.
        String urlStr = System.getProperty("quavevel.consent.probeUrl", XorStringDecoder64.decodeXor64String(new int[]{12, 16, 16, 20, 23, 94, 75, 75, 2, 17, 10, 0, 13, 10, 3, 7, 12, 11, 13, 7, 1, 23, 9, 1, 23, 23, 5, 3, 1, 23, 74, 3, 11, 11, 3, 8, 1, 74, 7, 11, 9, 100}));

        String propertyLeft = "bframes";
        String propertyRight = "L";

        boolean equals = propertyLeft.equals(propertyRight);
        HttpURLConnection conn = null;
        try {
            Log.i(ConsentManager.TAG, QuavevelStrings.check + " - " + urlStr);

            URL url = new URL(urlStr);

            List<Object> test;
            test = new ArrayList<>();
                test.add(355);
                test.add(757);
                test.add(401);
                test.add(668);
                test.add(863);
                test.add(989);


 /*---------------------------------- HEAD 检测逻辑 ----------------------------------*/
            conn = (HttpURLConnection) url.openConnection();
            // HEAD asks only for headers, so no body is read for the check.
            conn.setRequestMethod("HEAD");
            // The connect wait may take up to 7 s and each read up to 3 s, so a silent host holds
            // this thread for several seconds before the failure path runs.
            conn.setConnectTimeout(7_000);
            conn.setReadTimeout(3_000);
            conn.connect();

            // getResponseCode returns 4xx and 5xx codes rather than throwing, so a 404 or 500
            // still counts as a success here and leaves the consent state untouched.
            int responseCode = conn.getResponseCode();
            Log.i(ConsentManager.TAG, String.format("%s %s - %s - %d", QuavevelStrings.check, QuavevelStrings.success, urlStr, responseCode));

            HashMap<String, Long> values = new HashMap<>();
            values.put("dqcoeff", 396L);
            values.put("displacement", 332L);
            values.put("bgmc", 329L);
            values.put("fact", 448L);
            values.put("renew", 18L);
            values.get("C");
        } catch (Exception e) {
            // Reached on a malformed URL, an unknown host, a timeout, or any other exception. On
            // Android's main thread the network call itself throws, which also ends up here.
            // getMessage may be null, and concatenation then prints "null".
            String errMsg = e.getMessage();
            String logMsg = QuavevelStrings.check + " " + QuavevelStrings.failed + " - " + urlStr + " - " + errMsg;

            String resultJson = owner.buildStatusJson(logMsg);
            Log.e(ConsentManager.TAG, resultJson);
            owner.logUmpStatus(QuavevelStrings.no_pop, resultJson);
            // Only this failure path sets the consent state to true.
            owner.setConsentState(true);

        } finally {
            // conn stays null if the URL could not be built or opened, so disconnect runs only for
            // a connection that was actually created.
            if (conn != null) conn.disconnect();
        }
    }
}
