/*
 * Single-method callback that receives an int code, registered through setGoogleListenerCallback.
 */
package com.cyveria.base.userpayment;

public interface QuavevelGoogleListenerCallback {
    public void callbackCode(int code);
}
