/*
 * Checked exception that carries only a message and no cause.
 */
package com.cyveria.ribanandroidsdk;

public final class SdkException extends Exception {
    public SdkException(String msg) {
        super(msg);
    }
}
