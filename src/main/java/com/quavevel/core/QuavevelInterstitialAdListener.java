package com.quavevel.core;

import java.util.Map;

public interface QuavevelInterstitialAdListener {
    void onInterstitialAdLoaded(Map<String, Object> params);

    void onInterstitialAdLoadFailed(Map<String, Object> params);

    void onInterstitialAdPlayFailed(Map<String, Object> params);

    void onInterstitialAdPlayStart(Map<String, Object> params);

    void onInterstitialAdClose(Map<String, Object> params);
}
