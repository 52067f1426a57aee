// Stand-in for the Adjust SDK (attribution service; its own SDK works only by reaching Adjust's servers).
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
