package com.cyveria.ribanmax;

import java.util.ArrayList;
import java.util.HashMap;

public final class UserControllerDelayedRefreshTask implements Runnable {
    public final FUserController controller;

    public UserControllerDelayedRefreshTask(FUserController fUserController) {
        this.controller = fUserController;
    }

    /**
     * Same effect as UserControllerRefreshTask: calls FUserController.onShowTimeout on the held
     * controller.
     */
    @Override // java.lang.Runnable
    public final void run() {
        new ArrayList();
        new HashMap();
        FUserController.onShowTimeout(this.controller);
    }
}
