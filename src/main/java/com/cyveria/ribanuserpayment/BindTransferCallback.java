/*
 * After a transfer code is bound, logs the current user out and starts a new device login. The
 * wrapped callback is then answered by that login rather than by the bind result. A bind failure
 * is passed straight to the callback.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.userpayment.QuavevelBindTransferCodeResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;

public final class BindTransferCallback implements CyveRiaCallback {
    public final QuavevelUserPaymentSDK sdk;
    public final CyveRiaCallback callback;

    public BindTransferCallback(QuavevelUserPaymentSDK sdk, CyveRiaCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final void success(Object obj) {
        QuavevelBindTransferCodeResult result = (QuavevelBindTransferCodeResult) obj;
        this.sdk.logout();
        // logout runs before this call, so the device login starts after the previous session has
        // been ended.
        this.sdk.loginWithTypeAsync(QuavevelStrings.DEVICE, this.callback);
    }

    @Override
    public final void fail(QuavevelState state) {
        this.callback.fail(state);
    }
}
