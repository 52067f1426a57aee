/*
 * Runnable that ends an app-open wait through the controller's static onShowTimeout; the held
 * controller is its only state, and every run makes that same call.
 */
package com.cyveria.ribanmax;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppOpenLoadTimeoutTask implements Runnable {
    public final AppOpenAdController controller;

    public AppOpenLoadTimeoutTask(AppOpenAdController controller) {
        this.controller = controller;
    }

    /**
     * Same effect as AppOpenInitTimeoutTask: calls AppOpenAdController.onShowTimeout on the held
     * controller.
     */
    @Override // java.lang.Runnable
    public final void run() {
        new ArrayList();
        new HashMap();
        AppOpenAdController.onShowTimeout(this.controller);
    }
}
