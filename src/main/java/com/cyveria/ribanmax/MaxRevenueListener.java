/*
 * Revenue listener attached to each MaxNativeAdLoader by NativeAdLoader. On a paid event it logs
 * the unit id, passes a MaxAdRevenueMap built from the ad to the SDK's attribution instance when
 * one exists, and then forwards the unit id and callback info to the native ad listener if one was
 * given.
 */
package com.cyveria.ribanmax;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.CyveRiaNativeAdListener;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import java.util.ArrayList;
import java.util.List;

public final class MaxRevenueListener implements MaxAdRevenueListener {
    public final NativeAdLoader loader;
    public final CyveRiaNativeAdListener listener;

    public MaxRevenueListener(NativeAdLoader loader, CyveRiaNativeAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        String adUnitId = ad.getAdUnitId();
        Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, loader.adType + " onAdRevenuePaid " + adUnitId);

        // The attribution instance may be null; the revenue map is then not reported there, but
        // the listener below is still notified.
        if (QuavevelAndroidSDK.ribangetAttrInstance() != null) {
            QuavevelAndroidSDK.ribangetAttrInstance().doAdRevenuePaid(new MaxAdRevenueMap(ad));
        }

        if (listener != null) {
            // Callback info is only built when there is a listener to receive it.
            QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
            List<Float> physics = new ArrayList<Float>();
            physics.add(276.0F);
            physics.add(32.0F);
            listener.onNativeAdRevenuePaid(adUnitId, callbackInfo);
        }
    }
}
