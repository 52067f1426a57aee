/*
 * Callbacks for interstitial ads, keyed by placement id. Successful events carry
 * QuavevelAdCallbackInfo, while load failures and play failures each carry an int error code and a
 * message.
 */
package com.cyveria.base.ribansdkad;

public interface CyveRiaInterstitialAdListener {
    void onInterstitialAdLoaded(String placementId, QuavevelAdCallbackInfo info);

    void onInterstitialAdLoadFailed(String placementId, int errorCode, String message);

    void onInterstitialAdShow(String placementId, QuavevelAdCallbackInfo info);

    void onInterstitialAdClick(String placementId, QuavevelAdCallbackInfo info);

    void onInterstitialAdClose(String placementId, QuavevelAdCallbackInfo info);

    void onInterstitialAdPlayFail(String placementId, int errorCode, String message);
}
