// Stand-in helper for AppLovin MAX's full-screen ads (ad service, not served here): load (a second of game time) and show shared by the interstitial, rewarded and app open stand-ins.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    /** Game time a load takes, as a network load does. */
    static final long LOAD_MILLIS = 1000;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final String adUnitId;
    final MaxAdFormat format;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    boolean ready;

    FullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    // A non-empty unit id fills, an empty one does not.
    public void loadAd() {
        // Every non-empty unit id fills after a fixed second here; in the SDK, fill depends on the
        // ad networks answering.
        mainHandler.postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill for ad unit '" + adUnitId + "'"));
                return;
            }
            ready = true;
            listener.onAdLoaded(new MaxAd(adUnitId, format, null));
        }, LOAD_MILLIS);
    }

    public boolean isReady() {
        return ready;
    }

    // Displayed, revenue paid, then hidden; an ad that is not ready fails to display.
    void show(String placement) {
        MaxAd ad = new MaxAd(adUnitId, format, placement);
        if (!ready) {
            mainHandler.post(() -> listener.onAdDisplayFailed(ad, new MaxError(-24, "Ad for '" + adUnitId + "' is not ready")));
            return;
        }
        ready = false;
        // Hidden follows displayed at once here, while the SDK calls onAdHidden only when the user
        // closes the ad.
        mainHandler.post(() -> {
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onShown(ad);
            listener.onAdHidden(ad);
        });
    }

    void onShown(MaxAd ad) {
    }
}
