/*
 * Contract an ad mediation adapter implements. It starts with init, which takes an Activity, an
 * NDatabase and a completion callback. Per-format methods then check, show and remove
 * interstitial, banner, collapsible banner, rewarded, native and app open ads. Each format reports
 * events through its own listener, registered with a setter. Getters describe status, type and
 * version, and onResume, onPause and toggleActivity pass the Activity lifecycle along.
 */
package com.cyveria.base.ribansdkad;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.view.View;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelCallback;

import java.util.HashMap;
import java.util.Map;

public interface QuavevelAdapterInterface {
    void init(Activity activity, NDatabase database, QuavevelCallback onFinish);

    String getMediationType();

    String getMediationVersion();

    Map<String, String> getLoadingStatusSummary();

    /**
     * hasInterstitial and hasReward let a caller check a placement before calling the matching
     * show method.
     */
    boolean hasInterstitial(String placementId);

    void showInterstitial(String placementId);

    void setCyveRiaInterstitialAdListener(CyveRiaInterstitialAdListener listener);


    void showOrReShowBanner(int sizeType);

    void hideBanner();

    /**
     * Position and size here are percentages, while setBannerRect takes plain floats with no unit
     * in their names.
     */
    void showBannerWithPosition(float xInPercent, float yInPercent, float widthInPercent, float heightInPercent);

    void removeBanner();

    View createBanner(Context context);

    void destroyBanner(View banner);

    void setBannerRect(float x, float y, float width, float height);

    void setBannerBackGround(int color);

    void setCyveRiaBannerAdListener(CyveRiaBannerAdListener listener);

    View createCollapsibleBanner(String placementId, HashMap<String, String> uiConfig);
    /**
     * adSize is an untyped Object; what it must hold is left to the implementation.
     */
    View createCollapsibleBanner(String placementId, Object adSize, HashMap<String, String> uiConfig);
    void showCollapsibleBanner(String placementId, float xInPercent, float yInPercent, HashMap<String, String> uiConfig);
    void showCollapsibleBannerWithAdSize(String placementId, float xInPercent, float yInPercent, Object adSize, HashMap<String, String> uiConfig);
    void removeCollapsibleBanner();
    Size getCollapsibleBannerSize();
    void setCyveRiaCollapsibleBannerAdListener(CyveRiaCollapsibleBannerAdListener listener);

    boolean hasReward(String placementId);

    void showReward(String placementId);

    void setCyveRiaRewardedVideoListener(CyveRiaRewardedVideoListener listener);

    /**
     * The manual variant takes a QuavevelNativeAdBinder; the small and medium variants pair with
     * getSmallAdSize and getMediumAdSize.
     */
    void showManualNativeAd(QuavevelNativeAdBinder binder, CyveRiaNativeAdListener listener);

    void showSmallNativeAd(CyveRiaNativeAdListener listener);

    void showMediumNativeAd(CyveRiaNativeAdListener listener);

    /**
     * Sizes of the small and medium native layouts, used to reserve space before showSmallNativeAd
     * or showMediumNativeAd.
     */
    Size getSmallAdSize();

    Size getMediumAdSize();

    /**
     * The timeout is a bare float, while showAppOpenWithTimeout names its unit as seconds.
     */
    void setAppOpenShowForMoveToForeground(boolean showForeground, float timeout);

    void showAppOpenWithTimeout(float timeoutSecond);

    void setCyveRiaAppOpenAdListener(CyveRiaAppOpenAdListener listener);

    void onResume(Context activity);

    void onPause(Context activity);

    void setCyveRiaAdvCompletedListener(QuavevelAdapterInitCallback listener);

    void toggleActivity(Activity context);
}
