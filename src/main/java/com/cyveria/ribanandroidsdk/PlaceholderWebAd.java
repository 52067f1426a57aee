/*
 * Listener type that AdListenerProxy requires before forwarding web ad events.
 */
package com.cyveria.ribanandroidsdk;

public final class PlaceholderWebAd implements QuavevelListener {
}
