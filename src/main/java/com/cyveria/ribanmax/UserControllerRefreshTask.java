package com.cyveria.ribanmax;

/**
 * Calls FUserController.onShowTimeout on the held controller whenever this runnable is executed.
 */
public final class UserControllerRefreshTask implements Runnable {
    public final FUserController controller;

    public UserControllerRefreshTask(FUserController fUserController) {
        this.controller = fUserController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FUserController.onShowTimeout(this.controller);
    }
}
