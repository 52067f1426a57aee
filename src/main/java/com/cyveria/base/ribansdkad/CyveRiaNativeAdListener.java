package com.cyveria.base.ribansdkad;

public interface CyveRiaNativeAdListener {
    void onNativeAdLoaded(String placementId, QuavevelAdCallbackInfo info);

    void onNativeAdLoadFailed(String placementId, int errorCode, String message);

    /**
     * Hands over the QuavevelNativeAdView; ribanremoveAndDestroy releases its loader and ad and
     * detaches it.
     */
    void onNativeAdShow(String placementId, QuavevelAdCallbackInfo info, QuavevelNativeAdView view);

    void onNativeAdClicked(String placementId, QuavevelAdCallbackInfo info);

    void onNativeAdRevenuePaid(String placementId, QuavevelAdCallbackInfo info);

    void onNativeAdExpired(String placementId, QuavevelAdCallbackInfo info);
}
