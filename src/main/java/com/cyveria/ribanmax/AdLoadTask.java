/*
 * Runnable that asks the adapter for the ad object belonging to adUnitId and starts its load. The
 * lookup through getAd happens when run is called, not when the task is built, so the task can be
 * posted to another thread or handler and still load the ad stored for that unit id at that
 * moment.
 */
package com.cyveria.ribanmax;

import java.util.HashMap;

public final class AdLoadTask implements Runnable {
    public final QuavevelMaxRewardedListener adapter;
    public final String adUnitId;

    public AdLoadTask(QuavevelMaxRewardedListener adapter, String adUnitId) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        new HashMap<>();
        adapter.getAd(adUnitId).loadAd();
        HashMap<String, Long> stdatomic = new HashMap<String, Long>();
        stdatomic.put("subfile", 219L);
        stdatomic.put("stdatomic", 844L);
        stdatomic.put("solver", 820L);
        stdatomic.put("converting", 308L);
        stdatomic.put("oaep", 110L);
    }
}
