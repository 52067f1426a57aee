package com.quavevel.core;

public interface QuavevelWebAdListener {
    void onWebAdLoaded();

    void onWebAdLoadFailed(String message);

    void onWebAdPlayStart();

    void onWebAdPlayFailed(String message);

    void onWebAdClose();

    void onReward(String reward);
}
