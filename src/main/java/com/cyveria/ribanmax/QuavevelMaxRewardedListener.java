/*
 * Serves MAX rewarded ads for the adapter. The constructor parses a key-to-unit string, creates
 * each unit's ad and starts loading it, and callers then pick an ad by key through resolveAd. MAX
 * calls back into this object, which logs each event and forwards it to the host listener fetched
 * from the adapter at call time. It reloads after a load failure (with backoff), a display failure
 * or a close, and passes revenue to the attribution instance when one exists.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cyveria.base.AdTypes;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.ribansdkad.CyveRiaRewardedVideoListener;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * The rewarded twin of InterstitialAdWrapper: one MaxRewardedAd per distinct ad unit id, shared by
 * every key that maps to it, with this object as the load, display, reward and revenue listener
 * of all of them.
 */
public final class QuavevelMaxRewardedListener implements MaxRewardedAdListener, MaxAdRevenueListener {
    /**
     * Consecutive load failures across all units; drives the reload backoff and is reset by any
     * successful load.
     */
    public int retryCount = 0;
    public final String adType = AdTypes.quavevelAD_TYPE_REWARD;
    /**
     * Keyed by ad unit id. getAd falls back to the entry for defaultAdUnitId, which initAds always
     * creates.
     */
    public final HashMap<String, MaxRewardedAd> adsByUnitId = new HashMap<>();
    /**
     * Always holds the default key mapped to defaultAdUnitId, even when the map string is empty,
     * unless a later pair reuses that same key.
     */
    public final HashMap<String, String> adUnitIdByKey = new HashMap<>();
    public Activity activity;
    public final String defaultAdUnitId;
    public final QuavevelMaxAdapter adapter;

    /**
     * adUnitIdMap takes the "key1,key2=adUnitId#key3=adUnitId" form of InterstitialAdWrapper. Ads
     * start loading during construction.
     */
    public QuavevelMaxRewardedListener(Activity activity, QuavevelMaxAdapter adapter, String defaultAdUnitId, String adUnitIdMap) {
        this.activity = activity;
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;
        Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.ready_to_init_the_reward, defaultAdUnitId, adUnitIdMap));
        initAds(adUnitIdMap);
    }

    /**
     * Takes an ad unit id; unknown ids fall back to the default unit's ad.
     */
    public final MaxRewardedAd getAd(String adUnitId) {
        MaxRewardedAd ad = adsByUnitId.get(adUnitId);
        // Returns null only when the default unit has no ad, as before initAds has run.
        return ad != null ? ad : adsByUnitId.get(defaultAdUnitId);
    }

    /**
     * Takes a key; unknown keys resolve to the default unit.
     */
    public final MaxRewardedAd resolveAd(String key) {
        String adUnitId = adUnitIdByKey.get(key);
        // Example: with the map "a,b=U1", key "b" gives U1's ad and key "c" gives the default
        // unit's ad.
        return adUnitId != null ? getAd(adUnitId) : getAd(defaultAdUnitId);
    }

    public final void initAds(String adUnitIdMap) {
        adUnitIdByKey.put(QuavevelContants.quavevelDEFAULT_STR, defaultAdUnitId);
        // adUnitIdMap must not be null, and an empty string adds no pairs.
        if (adUnitIdMap.length() > 0) {
            // Example: "a,b=U1#c=U2" yields a→U1, b→U1 and c→U2, and a repeated key keeps its last
            // unit. A pair without "=" makes split[1] throw, which the adapter's init catches and
            // reports as failure.
            for (String pair : adUnitIdMap.split("#")) {
                String[] split = pair.split("=");
                for (String key : split[0].split(",")) {
                    Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.reward_add_pair, key, split[1]));
                    adUnitIdByKey.put(key, split[1]);
                }
            }
        }
        // Copying the values into a HashSet removes duplicate units, so keys that share a unit
        // share one ad object and its listeners are set only once.
        for (String adUnitId : new HashSet<>(adUnitIdByKey.values())) {
            MaxRewardedAd ad = MaxRewardedAd.getInstance(adUnitId, adapter.ribangetApplovinSdkInstance(), activity);
            ad.setRevenueListener(this);
            ad.setListener(this);
            ad.loadAd();
            Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.reward_init_ad, adUnitId));
            adsByUnitId.put(adUnitId, ad);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.onRewardedVideoAdLoaded, adType, maxAd.getAdUnitId()));
        LogEvents.quavevelLogAdLoad(adapter.getMediationType(), adType, maxAd.getAdUnitId());
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdLoaded(maxAd.getAdUnitId(), AdCallbackInfoFactory.toCallbackInfo(maxAd));
        }
        // Reset after the host is told. A success on any unit restarts the backoff for all units.
        retryCount = 0;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.onRewardedVideoAdFailed, adType, adUnitId, maxError.getCode(), maxError.getMessage()));
        // Exponential backoff: 2, 4, 8 ... up to 64 seconds
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, ++retryCount)));
        // The no-argument Handler uses the calling thread's Looper, so the retry is posted to the
        // thread that delivered the failure.
        new Handler().postDelayed(new AdLoadTask(this, adUnitId), millis);
        LogEvents.quavevelLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(maxError.getCode()), maxError.getMessage());
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdLoadFailed(adUnitId, maxError.getCode(), maxError.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.onRewardedVideoStarted, adType, maxAd.getAdUnitId()));
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
        LogEvents.quavevelLogAdShow(adapter.getMediationType(), adType, maxAd.getAdUnitId(), callbackInfo);
        QuavevelThirdUploadLoggerService.ribanadShow(adType, QuavevelContants.quavevelAD_PLATFORM, maxAd.getNetworkName(), maxAd.getFormat().getDisplayName(), maxAd.getAdUnitId(), maxAd.getRevenue());
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(maxAd.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_display_failed, adType, maxAd.getAdUnitId(), maxError.getCode(), maxError.getMessage()));
        // Reloads at once, with no backoff. getAd makes an unknown unit fall back to the default
        // ad.
        getAd(maxAd.getAdUnitId()).loadAd();
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            // The error code is passed as a String here, while load failures pass it as an int.
            listener.onRewardedVideoAdPlayFail(maxAd.getAdUnitId(), Integer.toString(maxError.getCode()), maxError.getMessage());
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.onAdClicked, adType, maxAd.getAdUnitId()));
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
        LogEvents.quavevelLogAdClick(adapter.getMediationType(), adType, maxAd.getAdUnitId(), callbackInfo);
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked(maxAd.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.onRewardedVideoCompleted, adType, maxAd.getAdUnitId()));
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onReward(maxAd.getAdUnitId(), AdCallbackInfoFactory.toCallbackInfo(maxAd));
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_hidden, adType, maxAd.getAdUnitId()));
        CyveRiaRewardedVideoListener listener = adapter.getCyveRiaRewardedVideoListener();
        if (listener != null) {
            listener.onRewardedVideoAdPlayClosed(maxAd.getAdUnitId(), AdCallbackInfoFactory.toCallbackInfo(maxAd));
        }
        // The reload starts only after the host has been told of the close.
        getAd(maxAd.getAdUnitId()).loadAd();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, QuavevelStringsNext.max + "[" + adType + "] - " + QuavevelStringsNext.onAdRevenuePaid);
        // Revenue is forwarded only when an attribution instance exists; otherwise this event is
        // only logged.
        if (QuavevelAndroidSDK.ribangetAttrInstance() != null) {
            QuavevelAndroidSDK.ribangetAttrInstance().doAdRevenuePaid(new AdRevenueParams(maxAd));
        }
    }
}
