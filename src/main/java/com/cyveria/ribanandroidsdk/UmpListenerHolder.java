/*
 * Wraps a GoogleUMPListener in a final field, typed as a QuavevelMarker.
 */
package com.cyveria.ribanandroidsdk;

public final class UmpListenerHolder implements QuavevelMarker {
    public final QuavevelAndroidSDK.GoogleUMPListener listener;

    public UmpListenerHolder(QuavevelAndroidSDK.GoogleUMPListener listener) {
        this.listener = listener;
    }
}
