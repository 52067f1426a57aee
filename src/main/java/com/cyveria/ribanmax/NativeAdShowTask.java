/*
 * Runnable that MaxNativeAdCallback posts on the native ad wrapper view. When it runs, it logs a
 * debug line and records an ad-show event through LogEvents using the mediation type and ad type
 * reached through owner.owner, the NativeAdLoader, plus the unit id and callback info captured
 * when the ad loaded.
 */
package com.cyveria.ribanmax;

import android.util.Log;

import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class NativeAdShowTask implements Runnable {
    public final MaxNativeAdCallback owner;
    public final String adUnitId;
    public final QuavevelAdCallbackInfo info;

    public NativeAdShowTask(MaxNativeAdCallback owner, String adUnitId, QuavevelAdCallbackInfo info) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.info = info;
    }

    @Override
    public final void run() {
        final String TAG = QuavevelStringsNext.quavevelMAX_LOG_TAG;
        Log.d(TAG, owner.owner.adType +" onNativeAdShow "+ adUnitId);
        HashMap<String, Integer> sick = new HashMap<String, Integer>();
        sick.put("thirty", 376);
        sick.put("sharpening", 183);
        sick.put("sick", 810);
        sick.put("cosignatory", 732);
        sick.put("vizier", 644);
        sick.put("ftvcl", 450);
        sick.get("O");
        // The callback info is the same object the loaded callback handed to the listener, so the
        // show event carries the same ad details.
        LogEvents.quavevelLogAdShow(owner.owner.adapter.getMediationType(), owner.owner.adType, adUnitId, info);
    }
}
