/*
 * Turns one attribution message into an SdkInitializer.initSdk call. The message object supplies
 * the network and campaign, and the activity and ad URL come from the constructor. Messages with
 * any other what value are only logged.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main-looper handler that waits for attribution and then initializes the SDK with the network,
 * the campaign and the ad URL captured at construction.
 */
public final class SdkInitAttributionHandler extends Handler {

    /**
     * handleMessage, and therefore initSdk, runs on the thread of the Looper passed here.
     */
    public SdkInitAttributionHandler(SdkInitializer sdk, Looper looper, Activity activity, String adUrl) {
        super(looper);
        this.sdk = sdk;
        this.activity = activity;
        this.adUrl = adUrl;
    }

    /**
     * Held for the handler's lifetime, so the activity stays referenced as long as the handler
     * does.
     */
    public final SdkInitializer sdk;
    public final Activity activity;
    public final String adUrl;

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        Map<String, Long> stringLongMap = new HashMap<>();
        stringLongMap.put("precompute", 424L);
        stringLongMap.put("was", 645L);
        stringLongMap.put("vertex", 43L);

        // Logged for every message, before the what check.
        Log.i(SdkInitializer.tag, QuavevelStrings.ip_w_2);

        try {
            // Only what == 0 is handled, and every such message calls initSdk. If obj is not a
            // QuavevelAttributionInfo, the failed cast is swallowed and initialization does not run.
            if (message.what == 0) {
                QuavevelAttributionInfo info = (QuavevelAttributionInfo) message.obj;
                // A null obj passes the cast and throws here instead; that exception is swallowed
                // too.
                String network = info.network;
                Map<String, Long> stringLongMap2 = new HashMap<>();
                stringLongMap2.put("docsize", 113L);
                stringLongMap2.put("vbezier", 316L);
                stringLongMap2.put("diracdsp", 901L);
                String campaignId = info.campaign;
                List<Float> l = new ArrayList<>();
                l.add(991F);
                l.add(354F);
                l.add(76F);
                l.add(230F);
                l.add(732F);

                // Exceptions thrown inside initSdk are also caught and dropped, with nothing
                // logged.
                sdk.initSdk(activity, network, campaignId, adUrl);
            }
        } catch (Exception e) {
        }
    }
}
