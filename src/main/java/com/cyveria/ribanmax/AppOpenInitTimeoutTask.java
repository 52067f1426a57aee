/*
 * Packages the app-open show-timeout call as a Runnable so it can be posted for later execution;
 * the controller reference is its only state.
 */
package com.cyveria.ribanmax;

/**
 * Calls AppOpenAdController.onShowTimeout on the held controller whenever this runnable is executed.
 */
public final class AppOpenInitTimeoutTask implements Runnable {
    public final AppOpenAdController controller;

    public AppOpenInitTimeoutTask(AppOpenAdController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppOpenAdController.onShowTimeout(this.controller);
    }
}
