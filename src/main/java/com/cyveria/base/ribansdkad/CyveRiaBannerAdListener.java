package com.cyveria.base.ribansdkad;

public interface CyveRiaBannerAdListener {
    void onAdLoaded(String placementId, QuavevelAdCallbackInfo info);

    /**
     * Failures carry an int code and a message instead of QuavevelAdCallbackInfo.
     */
    void onAdLoadFailed(String placementId, int errorCode, String message);

    void onAdImpress(String placementId, QuavevelAdCallbackInfo info);

    void onAdClick(String placementId, QuavevelAdCallbackInfo info);
}
