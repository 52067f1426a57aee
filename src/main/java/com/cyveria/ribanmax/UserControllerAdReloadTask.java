package com.cyveria.ribanmax;

public final class UserControllerAdReloadTask implements Runnable {
    public final FUserController controller;
    public final String adUnitId;

    public UserControllerAdReloadTask(FUserController fUserController, String str) {
        this.controller = fUserController;
        this.adUnitId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls loadAd on whatever FUserController.getAd returns for the stored unit id.
        this.controller.getAd(this.adUnitId).loadAd();
    }
}
