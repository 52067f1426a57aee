/*
 * Entry point that receives the activity, the SDK config and the device snapshot to initialize
 * with.
 */
package com.cyveria.base;

import android.app.Activity;

public interface VMTransferItems {
    void ribaninit(Activity activity, NDatabase sdkConfig, QuavevelStaticInfo info);
}
