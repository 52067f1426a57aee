/*
 * Single no-argument callback, registered through setCyveRiaAdvCompletedListener, signalling that
 * initialization finished.
 */
package com.cyveria.base.ribansdkad;

public interface QuavevelAdapterInitCallback {
    void initFinish();
}
