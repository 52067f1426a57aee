package com.cyveria.base.ribansdkad;

import androidx.annotation.NonNull;

/**
 * onReward is a separate callback from onRewardedVideoAdPlayClosed.
 */
public interface CyveRiaRewardedVideoListener {
    /**
     * video ready callback
     */
    void onRewardedVideoAdLoaded(String placementId, QuavevelAdCallbackInfo info);

    /**
     * video start play callback
     */
    void onRewardedVideoAdPlayStart(String placementId, QuavevelAdCallbackInfo info);

    /**
     * video play error callback
     */
    void onRewardedVideoAdPlayFail(String placementId, String code, String message);

    /**
     * video end play callback
     */
    void onRewardedVideoAdPlayClosed(String placementId, QuavevelAdCallbackInfo info);

    /**
     * video click callback
     */
    void onRewardedVideoAdPlayClicked(String placementId, QuavevelAdCallbackInfo info);

    /**
     * video reward callback
     */
    void onReward(String placementId, QuavevelAdCallbackInfo info);


    /**
     * video load failure callback
     */
    void onRewardedVideoAdLoadFailed(@NonNull String placementId, int code, @NonNull String msg);
}
