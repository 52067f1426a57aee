/*
 * Wraps the reload of one app-open ad unit in a Runnable, so the call can be posted and run later
 * against the stored controller.
 */
package com.cyveria.ribanmax;

public final class AppOpenAdReloadTask implements Runnable {
    public final AppOpenAdController controller;
    public final String adUnitId;

    public AppOpenAdReloadTask(AppOpenAdController controller, String adUnitId) {
        this.controller = controller;
        this.adUnitId = adUnitId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls loadAd on whatever AppOpenAdController.getAd returns for the stored unit id.
        this.controller.getAd(this.adUnitId).loadAd();
    }
}
