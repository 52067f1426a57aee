/*
 * Manages MAX interstitial ads for placement keys. Construction parses a key-to-unit spec, creates
 * one MaxInterstitialAd per distinct unit, starts loading each one, and registers this object as
 * both its ad listener and its revenue listener. Lookups by key or by unit id fall back to the
 * default unit's ad. Each MAX callback logs, reports through LogEvents, and forwards to the
 * adapter's interstitial listener when one is set. Ads reload right after being hidden or failing
 * to display. After a load failure they reload with a delay that grows with one retry counter
 * shared by all units.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cyveria.base.AdTypes;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.CyveRiaInterstitialAdListener;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class InterstitialAdWrapper implements MaxAdListener, MaxAdRevenueListener {
    /**
     * Counts consecutive load failures across every unit. It is one counter, so a successful load
     * on any unit resets the backoff for all of them.
     */
    public int retryCount = 0;
    public final String adType = AdTypes.quavevelAD_TYPE_INTERSTITIAL;
    /**
     * Holds one ad per distinct ad unit id, filled by initAds; several keys can share the same
     * entry.
     */
    public final HashMap<String, MaxInterstitialAd> adsByUnitId = new HashMap<>();
    /**
     * Maps a placement key to its ad unit id. It always gets a "default" entry, which the spec may
     * overwrite.
     */
    public final HashMap<String, String> adUnitIdByKey = new HashMap<>();
    public Activity activity;
    public final String defaultAdUnitId;
    public final QuavevelMaxAdapter adapter;

    /**
     * adUnitIdMap is the key/unit spec parsed by initAds. Ads start loading during construction.
     */
    public InterstitialAdWrapper(Activity activity, QuavevelMaxAdapter adapter, String defaultAdUnitId, String adUnitIdMap) {
        this.activity = activity;
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_ready_to_init, defaultAdUnitId, adUnitIdMap));
        // Must run after the field assignments above, because initAds reads defaultAdUnitId,
        // adapter and activity.
        initAds(adUnitIdMap);
    }

    /**
     * Returns the ad for the given unit id, otherwise the default unit's ad, and null if neither
     * exists. Null is possible when the spec remapped "default" and no key still points at the
     * default unit.
     */
    public final MaxInterstitialAd getAd(String adUnitId) {
        new ArrayList();
        MaxInterstitialAd maxInterstitialAd = this.adsByUnitId.get(adUnitId);
        if (maxInterstitialAd != null) {
            return maxInterstitialAd;
        }
        return this.adsByUnitId.get(this.defaultAdUnitId);
    }

    public final MaxInterstitialAd resolveAd(String key) {
        new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        arrayList3.size();
        arrayList3.add(Math.min(new Random().nextInt(51), 1) % Math.max(1, arrayList3.size()), 6298L);
        int i = 0;
        for (int i2 = 0; i2 < Math.min(1, arrayList2.size()) && i2 >= arrayList3.size(); i2++) {
        }
        for (; i < Math.min(1, 8); i++) {
            if (i < arrayList3.size()) {
                arrayList3.add(i, "" + "socreate".charAt(i));
                break;
            }
        }
        arrayList3.size();
        for (Object obj : arrayList3) {
        }
        // Example: with the spec "a,b=U1", key "b" resolves to U1's ad, while the unknown key "c"
        // gets null here and falls back to the default unit.
        String adUnitId = this.adUnitIdByKey.get(key);
        return adUnitId != null ? getAd(adUnitId) : getAd(this.defaultAdUnitId);
    }

    /**
     * Parses "key1,key2=adUnitId#key3=adUnitId" pairs and creates one ad per distinct ad unit id.
     */
    public final void initAds(String adUnitIdMap) {
        new ArrayList();
        // Added before parsing, so the default unit gets an ad even when the spec is empty. A pair in
        // the spec with key "default" replaces this entry. The default unit then gets an ad only if
        // some other key still maps to it.
        this.adUnitIdByKey.put(QuavevelContants.quavevelDEFAULT_STR, this.defaultAdUnitId);
        // With an empty spec, only the default entry exists, so exactly one ad is created.
        if (adUnitIdMap.length() > 0) {
            // Example: "home,level=U1#shop=U2" maps home and level to U1 and shop to U2. Every
            // non-empty pair must contain "=", or split[1] throws ArrayIndexOutOfBoundsException.
            // A trailing "#" is harmless because String.split drops trailing empty strings.
            for (String pair : adUnitIdMap.split("#")) {
                String[] split = pair.split("=");
                String[] keys = split[0].split(",");
                String adUnitId = split[1];
                for (String key : keys) {
                    Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_add_pair, key, adUnitId));
                    HashMap hashMap = new HashMap();
                    hashMap.put("premultstraight", false);
                    Boolean bool = Boolean.TRUE;
                    hashMap.put("getxvar", bool);
                    hashMap.put("clipping", bool);
                    hashMap.put("sizes", bool);
                    // When a key appears twice, the later pair wins because put overwrites it.
                    this.adUnitIdByKey.put(key, adUnitId);
                }
            }
        }
        HashSet<String> hashSet = new HashSet<>();
        ArrayList arrayList2 = new ArrayList();
        Boolean bool2 = Boolean.TRUE;
        arrayList2.add(bool2);
        arrayList2.add(Boolean.FALSE);
        arrayList2.add(bool2);
        // Collects the distinct unit ids first, so a unit shared by several keys gets only one ad
        // and one load.
        Iterator<String> it = this.adUnitIdByKey.values().iterator();
        while (it.hasNext()) {
            hashSet.add(it.next());
        }
        Iterator<String> it2 = hashSet.iterator();
        while (it2.hasNext()) {
            String adUnitId = it2.next();
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(adUnitId, this.adapter.ribangetApplovinSdkInstance(), this.activity);
            // Both listeners are set before loadAd, so the callbacks for this first load reach
            // this wrapper.
            maxInterstitialAd.setRevenueListener(this);
            maxInterstitialAd.setListener(this);
            maxInterstitialAd.loadAd();
            Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_init_ad, adUnitId));
            // If initAds runs again, put replaces any earlier ad for the same unit id.
            this.adsByUnitId.put(adUnitId, maxInterstitialAd);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_onInterstitialAdClicked, this.adType, maxAd.getAdUnitId()));
        // Builds the callback info once and shares it between the click log event and the
        // listener.
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
        LogEvents.quavevelLogAdClick(this.adapter.getMediationType(), this.adType, maxAd.getAdUnitId(), callbackInfo);
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        if (cyveRiaInterstitialAdListener != null) {
            cyveRiaInterstitialAdListener.onInterstitialAdClick(maxAd.getAdUnitId(), callbackInfo);
            "ops".equals("x");
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_onInterstitialAdVideoError, this.adType, maxAd.getAdUnitId(), Integer.valueOf(maxError.getCode()), maxError.getMessage()));
        HashMap hashMap = new HashMap();
        hashMap.put("crashlytics", 452);
        hashMap.put("fin", 990);
        hashMap.put("prf", 727);
        hashMap.put("tinterlace", 74);
        hashMap.put("hlsenc", 639);
        hashMap.put("prev", 501);
        hashMap.get("i");
        // Reloads right away after a failed show so the unit has an ad ready again. This path
        // neither touches retryCount nor waits for any delay.
        getAd(maxAd.getAdUnitId()).loadAd();
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        HashMap hashMap2 = new HashMap();
        hashMap2.put("vcdsp", Double.valueOf(100.0d));
        hashMap2.put("memdup", Double.valueOf(700.0d));
        hashMap2.put("ascbn", Double.valueOf(792.0d));
        hashMap2.size();
        if (cyveRiaInterstitialAdListener != null) {
            cyveRiaInterstitialAdListener.onInterstitialAdPlayFail(maxAd.getAdUnitId(), maxError.getCode(), maxError.getMessage());
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        new HashMap();
        new ArrayList();
        Log.i("QuavevelMax", String.format(QuavevelStringsNext.inter_onAdDisplayed, this.adType, maxAd.getAdUnitId()));
        HashMap hashMap = new HashMap();
        FloatMapUtil.putPair(651.0f, hashMap, "pixctx", 671.0f, "quotes");
        FloatMapUtil.putPair(619.0f, hashMap, "integrate", 714.0f, "aiter");
        FloatMapUtil.putPair(468.0f, hashMap, "two", 270.0f, "spam");
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
        LogEvents.quavevelLogAdShow(this.adapter.getMediationType(), this.adType, maxAd.getAdUnitId(), callbackInfo);
        // The third-party logger receives the raw fields, including the format's display name and
        // the revenue, rather than the callback info.
        QuavevelThirdUploadLoggerService.ribanadShow(this.adType, QuavevelContants.quavevelAD_PLATFORM, maxAd.getNetworkName(), maxAd.getFormat().getDisplayName(), maxAd.getAdUnitId(), maxAd.getRevenue());
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        if (cyveRiaInterstitialAdListener != null) {
            cyveRiaInterstitialAdListener.onInterstitialAdShow(maxAd.getAdUnitId(), callbackInfo);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.inter_onAdHidden, this.adType, maxAd.getAdUnitId()));
        HashMap hashMap = new HashMap();
        hashMap.put("blamed", 835L);
        hashMap.put("megabyte", 843L);
        hashMap.put("capitalize", 103L);
        hashMap.size();
        QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        ArrayList arrayList = new ArrayList();
        arrayList.add(490);
        arrayList.add(111);
        arrayList.size();
        // The listener hears about the close before the replacement load starts.
        if (cyveRiaInterstitialAdListener != null) {
            cyveRiaInterstitialAdListener.onInterstitialAdClose(maxAd.getAdUnitId(), callbackInfo);
        }
        // A fresh load is needed after every hide, because a shown interstitial must be loaded
        // again before the next show.
        getAd(maxAd.getAdUnitId()).loadAd();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(Float.valueOf(537.0f));
        arrayList2.add(Float.valueOf(223.0f));
        arrayList2.add(Float.valueOf(674.0f));
        arrayList2.add(Float.valueOf(748.0f));
        arrayList2.size();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("QuavevelMax", String.format(QuavevelStringsNext.inter_onInterstitialAdLoadFail, this.adType, adUnitId, Integer.valueOf(maxError.getCode()), maxError.getMessage()));
        // Exponential backoff: 2, 4, 8 ... up to 64 seconds
        int attempt = ++this.retryCount;
        // Trace: attempt 1 gives 2^1 = 2 s, which is 2000 ms. Attempt 3 gives 8000 ms. Attempt 6
        // and every later attempt give 64000 ms.
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, attempt)));
        HashMap hashMap = new HashMap();
        hashMap.put("backend", 836L);
        hashMap.put("algorithms", 382L);
        hashMap.put("uncompact", 633L);
        hashMap.put("batches", 457L);
        hashMap.put("objc", 104L);
        hashMap.put("dealloc", 821L);
        hashMap.get("2");
        // new Handler() binds to the current thread's Looper, so this callback must run on a
        // thread that has one. The delayed task reloads through getAd, with the same fallback to
        // the default unit.
        new Handler().postDelayed(new AdReloadTask(this, adUnitId), millis);
        LogEvents.quavevelLogAdLoadFail(this.adapter.getMediationType(), this.adType, adUnitId, Integer.toString(maxError.getCode()), maxError.getMessage());
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        if (cyveRiaInterstitialAdListener != null) {
            cyveRiaInterstitialAdListener.onInterstitialAdLoadFailed(adUnitId, maxError.getCode(), maxError.getMessage());
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        ArrayList arrayList = new ArrayList();
        arrayList.size();
        arrayList.add(Math.min(new Random().nextInt(84), 1) % Math.max(1, arrayList.size()), 0);
        arrayList.size();
        arrayList.add(Math.min(new Random().nextInt(68), 1) % Math.max(1, arrayList.size()), 5911);
        arrayList.size();
        arrayList.add(Math.min(new Random().nextInt(59), 1) % Math.max(1, arrayList.size()), 573367);
        for (Object obj : arrayList) {
        }
        arrayList.size();
        Log.i("QuavevelMax", String.format(QuavevelStringsNext.inter_onAdLoaded, this.adType, maxAd.getAdUnitId()));
        LogEvents.quavevelLogAdLoad(this.adapter.getMediationType(), this.adType, maxAd.getAdUnitId());
        CyveRiaInterstitialAdListener cyveRiaInterstitialAdListener = this.adapter.getCyveRiaInterstitialAdListener();
        // Callback info is only built when a listener exists to receive it.
        if (cyveRiaInterstitialAdListener != null) {
            QuavevelAdCallbackInfo callbackInfo = AdCallbackInfoFactory.toCallbackInfo(maxAd);
            cyveRiaInterstitialAdListener.onInterstitialAdLoaded(maxAd.getAdUnitId(), callbackInfo);
        }
        // Reset comes after the listener is notified, so the next failure on any unit starts again
        // at 2 s.
        this.retryCount = 0;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, QuavevelStringsNext.max + "[" + this.adType + "] - " + QuavevelStringsNext.onAdRevenuePaid);
        // Revenue is forwarded only when an attribution instance exists; otherwise the event is
        // only logged.
        if (QuavevelAndroidSDK.ribangetAttrInstance() != null) {
            QuavevelAndroidSDK.ribangetAttrInstance().doAdRevenuePaid(new AdRevenueParams(maxAd));
        }
    }
}
