package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.attribution.QuavevelAttributionInfo;

/**
 * Runs the deferred quavevelOnInit on the given looper once attribution data arrives.
 */
public final class AttributionHandler extends Handler {

    public final QuavevelProFactory factory;
    public final Activity activity;
    public final String adUrl;

    public AttributionHandler(QuavevelProFactory factory, Looper looper, Activity activity, String adUrl) {
        super (looper);
        this.factory = factory;
        this.activity = activity;
        this.adUrl = adUrl;
    }
    @Override
    public final void handleMessage(Message msg)  {
        super.handleMessage(msg);
        Log.i("Quavevel","pro - w - 2");
        try {
            // Only what == 0 is handled. obj must be a QuavevelAttributionInfo; anything else throws
            // and is silently ignored.
            if (msg.what == 0) {
                QuavevelAttributionInfo attributionInfo = (QuavevelAttributionInfo) msg.obj;
                String network = attributionInfo.network;
                String campaign = attributionInfo.campaign;
                factory.quavevelOnInit(activity, network, campaign, adUrl);
            }
        }catch (Exception ignored) {}
    }
}
