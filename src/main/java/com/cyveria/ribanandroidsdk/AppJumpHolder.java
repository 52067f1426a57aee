package com.cyveria.ribanandroidsdk;

import android.annotation.SuppressLint;

/**
 * Holds the instance that QuavevelAppJump.sharedInstance refers to.
 */
public abstract class AppJumpHolder {
    @SuppressLint("StaticFieldLeak")
    public static final QuavevelAppJump appJump = new QuavevelAppJump();
}
