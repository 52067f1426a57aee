/*
 * Lifecycle callbacks for a collapsible banner that pass only the placement id, plus a code and a
 * message on load failure.
 */
package com.cyveria.base.ribansdkad;

public interface CyveRiaCollapsibleBannerAdListener {
    void onAdLoaded(String placementId);

    void onAdFailedToLoad(String placementId, int errorCode, String message);

    void onAdOpened(String placementId);

    void onAdClicked(String placementId);

    void onAdClosed(String placementId);

    void onAdImpression(String placementId);
}
