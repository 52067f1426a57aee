/*
 * Starts MAX native ad loads and holds the settings that the callbacks read. The constructor
 * converts fixed dp sizes for a banner slot and an mrec slot into pixels for the activity's
 * density and marks the loader ready. loadNativeAd checks that state and the unit id, then builds
 * a fresh MaxNativeAdLoader with a MaxRevenueListener and a MaxNativeAdCallback that both point
 * back to this object and share the caller's listener. Every rejected request reports code 400 to
 * the listener.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.util.Log;
import android.util.Size;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.cyveria.base.ribansdkad.CyveRiaNativeAdListener;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdLoader {
    public Activity activity;
    public final QuavevelMaxAdapter adapter;
    public final String bannerAdUnitId;
    public final String mrecAdUnitId;
    public final String nativeAdUnitId;
    public final String adType = QuavevelStringsNext.native_ad_type;
    /**
     * Pixel sizes set in the constructor; MaxNativeAdCallback uses them as layout params when the
     * unit id matches the banner or mrec id.
     */
    public Size bannerSize = null;
    public Size mrecSize = null;
    /**
     * Volatile so a load started on another thread sees the value written at the end of the
     * constructor.
     */
    public volatile boolean initialized = false;

    /**
     * Multiplies dips by the display density and rounds to the nearest int. Example: 250 dp at
     * density 2.75 is 687.5, which rounds to 688 px.
     */
    public static int dpToPx(Activity activity, int dips) {
        float scale = activity.getResources().getDisplayMetrics().density;
        HashMap<String, Long> fvc = new HashMap<String, Long>();
        fvc.put("sinqb", 893L);
        fvc.put("libyuv", 763L);
        fvc.put("definition", 969L);
        fvc.put("caching", 201L);
        fvc.put("donna", 737L);
        fvc.get("3");
        return Math.round(dips * scale);
    }

    public NativeAdLoader(
        Activity activity,
        QuavevelMaxAdapter adapter,
        String bannerAdUnitId,
        String mrecAdUnitId,
        String nativeAdUnitId) {
        this.activity = activity;
        this.adapter = adapter;
        this.bannerAdUnitId = bannerAdUnitId;
        this.mrecAdUnitId = mrecAdUnitId;
        this.nativeAdUnitId = nativeAdUnitId;
        // The banner slot is 360 x 120 dp and the mrec slot is 300 x 250 dp, both converted to
        // pixels for this activity.
        this.bannerSize = new Size(dpToPx(this.activity,360), dpToPx(this.activity,120));
        this.mrecSize = new Size(dpToPx(this.activity,300), dpToPx(this.activity,250));

        initialized = true;
    }

    public final void loadNativeAd(String adUnitId,
                      MaxNativeAdView maxNativeAdView,
                      CyveRiaNativeAdListener listener) {
        List<Float> gener = new ArrayList<Float>();
        gener.size();
        ArrayList<String> lingchi = new ArrayList<String>();
        lingchi.size();
        // A request made before initialization is rejected with code 400 and the please-initialize
        // message, and nothing is loaded.
        if (!initialized) {
            final String error = QuavevelStringsNext.please_initialize_first;
            List<Float> pal4 = new ArrayList<Float>();
            pal4.add(181.0F);
            pal4.add(693.0F);
            pal4.add(629.0F);
            pal4.add(538.0F);
            pal4.add(42.0F);
            pal4.size();
            Log.e(QuavevelStringsNext.quavevelMAX_LOG_TAG, error);
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, 400, error);
            }
            return;
        }

        // A null or empty unit id is rejected with code 400; any other id starts a new load.
        if (adUnitId != null && adUnitId.length() > 0) {
            // A separate MAX loader is created on each call, and both listeners are attached
            // before loadAd so no event of this load is missed.
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
            nativeAdLoader.setRevenueListener(new MaxRevenueListener(this, listener));
            nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(this, listener, nativeAdLoader));
            // With no view supplied, loadAd is called without one; otherwise the ad is loaded into
            // the given view.
            if (maxNativeAdView == null) {
                nativeAdLoader.loadAd();
            }
            else {
                nativeAdLoader.loadAd(maxNativeAdView);
            }
        }
        else {
            final String error = QuavevelStringsNext.adUnitId_cannot_be_empty;
            Log.e(QuavevelStringsNext.quavevelMAX_LOG_TAG, error);
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, 400, error);
            }
        }
    }
}
