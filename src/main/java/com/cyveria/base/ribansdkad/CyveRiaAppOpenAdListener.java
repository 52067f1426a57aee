/*
 * Callbacks for an app open ad, keyed by placement id: load success or failure, show, click, close
 * and timeout. A load failure reports an int code and a message.
 */
package com.cyveria.base.ribansdkad;

public interface CyveRiaAppOpenAdListener {
    void onAppOpenAdLoaded(String placementId, QuavevelAdCallbackInfo info);

    void onAppOpenAdLoadFailed(String placementId, int code, String message);

    void onAppOpenAdShow(String placementId, QuavevelAdCallbackInfo info);

    void onAppOpenAdClick(String placementId, QuavevelAdCallbackInfo info);

    void onAppOpenAdClose(String placementId, QuavevelAdCallbackInfo info);

    /**
     * A timeout carries only the placement id, with no QuavevelAdCallbackInfo.
     */
    void onAppOpenAdTimeout(String placementId);
}
