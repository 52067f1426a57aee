/*
 * Runnable that reloads the interstitial for one ad unit id. InterstitialAdWrapper posts it with a
 * delay after a load failure. Through getAd, an id with no ad of its own reloads the default
 * unit's ad instead.
 */
package com.cyveria.ribanmax;

import java.util.HashMap;

public final class AdReloadTask implements Runnable {
    public final InterstitialAdWrapper interstitialAd;
    public final String adUnitId;

    public AdReloadTask(InterstitialAdWrapper interstitialAdWrapper, String adUnitId) {
        this.interstitialAd = interstitialAdWrapper;
        this.adUnitId = adUnitId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.interstitialAd.getAd(this.adUnitId).loadAd();
        HashMap hashMap = new HashMap();
        hashMap.put("merge", 721);
        hashMap.put("dtoa", 360);
        hashMap.put("colorspacedsp", 409);
        hashMap.get("7");
    }
}
