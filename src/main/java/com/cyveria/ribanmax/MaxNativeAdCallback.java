/*
 * Receives MAX native ad events for a single load started by NativeAdLoader. On a loaded ad it
 * wraps the MAX view in a QuavevelNativeAdView, posts a NativeAdShowTask that logs the show, sizes
 * the wrapper from the owner's banner or mrec size when the unit id matches one of them, and hands
 * the wrapper to the listener. Failures, clicks and expiries are logged and forwarded. The owner
 * supplies the activity, adapter, ad type, unit ids and pixel sizes; the listener may be null, and
 * every call to it is guarded.
 */
package com.cyveria.ribanmax;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.QuavevelNativeAdView;
import com.cyveria.base.ribansdkad.CyveRiaNativeAdListener;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class MaxNativeAdCallback extends MaxNativeAdListener {
    /**
     * The NativeAdLoader that started this load; its activity, adapter, adType, unit ids and sizes
     * are read here and by NativeAdShowTask through this field.
     */
    public final NativeAdLoader owner;
    public final CyveRiaNativeAdListener listener;
    /**
     * The loader that produced this ad; it is passed into QuavevelNativeAdView together with the
     * ad.
     */
    public final MaxNativeAdLoader nativeAdLoader;

    public MaxNativeAdCallback(NativeAdLoader owner, CyveRiaNativeAdListener listener, MaxNativeAdLoader nativeAdLoader) {
        super();
        this.owner = owner;
        this.listener = listener;
        this.nativeAdLoader = nativeAdLoader;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        new HashMap<>();
        new HashMap<>();
        String adUnitId = ad.getAdUnitId();
        HashMap<String, Long> boosting = new HashMap<String, Long>();
        boosting.put("keyed", 362L);
        boosting.put("enable", 239L);
        boosting.put("mem", 865L);
        boosting.put("oggvorbis", 902L);
        boosting.put("frac", 232L);
        boosting.get("Y");
        // A load that arrives without a view is treated as a failure with code 400; it is not
        // logged or sent to LogEvents, and the method stops before building any wrapper.
        if (nativeAdView == null) {
            if (listener != null) {
                listener.onNativeAdLoadFailed(
                        adUnitId,
                        400,
                        QuavevelStringsNext.load_native_ad_failed_null_view);
            }
            return;
        }

        // One callback info object is built here and shared by the loaded callback, the posted
        // show task and onNativeAdShow.
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);

        Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, owner.adType +" onNativeAdLoaded "+ adUnitId);
        LogEvents.quavevelLogAdLoad(owner.adapter.getMediationType(), owner.adType, adUnitId);

        if (listener != null) {
            listener.onNativeAdLoaded(adUnitId, callbackInfo);
            HashMap<String, Boolean> cellpadding = new HashMap<String, Boolean>();
            cellpadding.put("inpcb", true);
            cellpadding.put("vbri", false);
            cellpadding.put("primitive", false);
        }

        // The wrapper is created and the show task is posted even when no listener is set, in
        // which case the view is never handed out.
        QuavevelNativeAdView view = new QuavevelNativeAdView(this.owner.activity, this.nativeAdLoader, ad);

        // View.post defers the show logging to the UI thread's queue instead of running it inside
        // this callback.
        view.post(new NativeAdShowTask(this, adUnitId, callbackInfo));
        if (listener != null) {
            ViewGroup.LayoutParams targetLayoutParams = null;
            // The banner id is checked first, so a unit id equal to both bannerAdUnitId and
            // mrecAdUnitId gets the banner size. Example: at density 2.0 the mrec size is 600 x
            // 500 px.
            if (adUnitId.equals(this.owner.bannerAdUnitId)) {
                targetLayoutParams = new ViewGroup.LayoutParams(owner.bannerSize.getWidth(), owner.bannerSize.getHeight());
            }
            else if (adUnitId.equals(this.owner.mrecAdUnitId)) {
                targetLayoutParams = new ViewGroup.LayoutParams(owner.mrecSize.getWidth(), owner.mrecSize.getHeight());
                // blue background marks the mrec area
                view.setBackgroundColor(Color.BLUE);
            }

            // With no matching unit id the MAX view is added with default layout params and the
            // wrapper keeps its own sizing.
            if(targetLayoutParams == null) {
                view.addView(nativeAdView);
                HashMap<String, Boolean> decltype = new HashMap<String, Boolean>();
                decltype.put("decltype", true);
                decltype.put("walker", false);
                decltype.size();
            }
            else {
                // The wrapper and the MAX view inside it get the same pixel width and height, so
                // the ad fills the wrapper exactly.
                view.setLayoutParams(new ViewGroup.LayoutParams(targetLayoutParams.width, targetLayoutParams.height));
                view.addView(nativeAdView, targetLayoutParams);
                "mapped".equals("B");
            }
            listener.onNativeAdShow(adUnitId, callbackInfo, view);
        }
    }

    /**
     * The failure is logged as an error, recorded through LogEvents with the code turned into a
     * string, then passed on with the numeric code.
     */
    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        final String TAG = QuavevelStringsNext.quavevelMAX_LOG_TAG;
        Log.e(TAG, owner.adType +" onNativeAdLoadFailed "+ adUnitId
                +" "+ error.getCode() +" "+ error.getMessage());

        LogEvents.quavevelLogAdLoadFail(owner.adapter.getMediationType(), owner.adType, adUnitId,
                Integer.toString(error.getCode()), error.getMessage());

        if (listener != null) {
            listener.onNativeAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
        String adUnitId = ad.getAdUnitId();
        final String TAG = QuavevelStringsNext.quavevelMAX_LOG_TAG;
        Log.d(TAG, owner.adType + " onNativeAdClicked " + adUnitId);
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
        HashMap<String, Float> semisquare = new HashMap<String, Float>();
        semisquare.put("framerate", 115.0F);
        semisquare.put("certpol", 104.0F);
        semisquare.size();

        // The click is recorded through LogEvents before the listener is called, so it is counted
        // even with no listener set.
        LogEvents.quavevelLogAdClick(owner.adapter.getMediationType(), owner.adType, adUnitId, callbackInfo);

        if (listener != null) {
            listener.onNativeAdClicked(adUnitId, callbackInfo);
        }
    }

    /**
     * An expiry is logged but not sent to LogEvents; the callback info is only built when a
     * listener exists to receive it.
     */
    @Override
    public final void onNativeAdExpired(MaxAd ad) {
        final String TAG = QuavevelStringsNext.quavevelMAX_LOG_TAG;
        new HashMap<>();
        new HashMap<>();

        String adUnitId = ad.getAdUnitId();

        HashMap<String, Float> bandwidths = new HashMap<String, Float>();
        FloatMapUtil.putPair(792.0F, bandwidths, "expected", 134.0F, "sans");
        bandwidths.put("division", 439.0F);
        bandwidths.get("g");
        Log.d(TAG, owner.adType +" onNativeAdExpired "+ adUnitId);
        if (listener != null) {
            QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
            HashMap<String, Integer> uretics = new HashMap<String, Integer>();
            uretics.put("ocking", 399);
            uretics.put("getstr", 420);
            uretics.put("reassembler", 854);
            uretics.put("codecsubblock", 70);
            uretics.get("6");
            listener.onNativeAdExpired(adUnitId, callbackInfo);
        }
    }
}
