/*
 * Connects the app's ad-facade interface to AppLovin MAX. init stores the activity and database
 * and starts the SDK, and its completion callback builds the format workers before it sets
 * initialized. Every public ad call first passes checkInit, so calls made before that point log
 * and then return false, null or nothing. Interstitial calls try MAX first and fall back to the
 * web-ad core from QuavevelProFactory, whose events arrive through the map-based listener methods
 * here. The host's listeners are stored on this object and read back through the getters, as the
 * rewarded worker does, and toggleActivity pushes a new activity into the workers.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelCallback;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.CyveRiaAppOpenAdListener;
import com.cyveria.base.ribansdkad.CyveRiaBannerAdListener;
import com.cyveria.base.ribansdkad.CyveRiaCollapsibleBannerAdListener;
import com.cyveria.base.ribansdkad.CyveRiaInterstitialAdListener;
import com.cyveria.base.ribansdkad.CyveRiaNativeAdListener;
import com.cyveria.base.ribansdkad.CyveRiaRewardedVideoListener;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.QuavevelAdapterInitCallback;
import com.cyveria.base.ribansdkad.QuavevelAdapterInterface;
import com.cyveria.base.ribansdkad.QuavevelNativeAdBinder;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelProFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * AppLovin MAX adapter. init builds the MAX SDK and one worker per ad format from NDatabase's ad
 * unit fields; every other call is handed to the worker of its format. It is created by
 * reflection inside QuavevelAndroidSDK's static start, so the constructor touches nothing.
 */
public class QuavevelMaxAdapter implements QuavevelAdapterInterface, QuavevelProFactory.QuavevelProInterstitialAdListener {
    private static final String TAG = QuavevelContants.quavevelMAX_LOG_TAG;

    /**
     * The host activity. Workers built by init read it, and toggleActivity replaces it.
     */
    public Activity activity;
    public NDatabase database;
    /**
     * Null until init gets past the key check. Workers fetch it through
     * ribangetApplovinSdkInstance while they are constructed, so it must be stored before any of
     * them is built.
     */
    public AppLovinSdk applovinSdk;
    /**
     * Set last in init, once every worker below exists.
     */
    public volatile boolean initialized = false;
    public InterstitialAdWrapper interstitialAdWrapper;
    public QuavevelMaxRewardedListener rewardedListener;
    public BannerAdapter bannerAdapter;
    public AppOpenAdController appOpenAdController;
    public AdManagerBannerAd adManagerBannerAd;
    public NativeAdLoader nativeAdLoader;
    /**
     * Set when a collapsible banner opens its landing page.
     */
    public boolean appOpenAdsBlockOnce = false;

    private CyveRiaInterstitialAdListener interstitialAdListener;
    private CyveRiaRewardedVideoListener rewardedVideoListener;
    private CyveRiaBannerAdListener bannerAdListener;
    private CyveRiaCollapsibleBannerAdListener collapsibleBannerAdListener;
    private CyveRiaAppOpenAdListener appOpenAdListener;
    /**
     * Notified by finishInit after the caller's callback, on success or failure. When null,
     * nothing extra is notified.
     */
    private QuavevelAdapterInitCallback advCompletedListener;

    public QuavevelMaxAdapter() {
    }

    /**
     * The callback is answered in every case: false at once without an SDK key or when the
     * workers cannot be built, true once the SDK has started and the workers exist.
     */
    @Override
    public void init(Activity activity, NDatabase trackingDatabase, QuavevelCallback onFinish) {
        Log.i(TAG, QuavevelStringsNext.ready_to_init_max);
        this.activity = activity;
        this.database = trackingDatabase;
        // A null or empty key fails init at once. No SDK instance is created, so applovinSdk stays
        // null and every later call is stopped by checkInit.
        if (TextUtils.isEmpty(trackingDatabase.androidTopOnKey)) {
            Log.e(TAG, QuavevelStringsNext.max_key_not_set);
            finishInit(onFinish, false, QuavevelStringsNext.max_key_not_set);
            return;
        }
        // The database's androidTopOnKey field serves as the MAX SDK key here.
        applovinSdk = AppLovinSdk.getInstance(trackingDatabase.androidTopOnKey, new AppLovinSdkSettings(activity), activity);
        // Workers are built only inside this completion callback, so init itself returns before
        // any of them exists and initialized is still false at that point.
        applovinSdk.initializeSdk(configuration -> {
            try {
                // Each worker receives this adapter. The rewarded worker starts loading all of its
                // units inside its constructor, which relies on applovinSdk having been stored
                // above.
                interstitialAdWrapper = new InterstitialAdWrapper(this.activity, this, database.androidToponInterstitialPlacementId, database.androidToponInterstitialMap);
                rewardedListener = new QuavevelMaxRewardedListener(this.activity, this, database.androidToponRewardPlacementId, database.androidToponRewardMap);
                bannerAdapter = new BannerAdapter(this.activity, this, database.androidToponBannePlacementId, false, QuavevelContants.quavevelBANNER_BOTTOM);
                appOpenAdController = new AppOpenAdController(this, database.androidToponAppOpenPlacementId);
                adManagerBannerAd = new AdManagerBannerAd(this.activity, this);
                nativeAdLoader = new NativeAdLoader(this.activity, this, database.androidToponNativeSmallPlacementId,
                        database.androidToponNativeMediumPlacementId, database.androidToponNativeManualPlacementId);
                // Registering here routes the web-ad core's interstitial events to the
                // onInterstitialAd methods of this class.
                QuavevelProFactory.shareInstance().quavevelSetInterstitialAdListener(this);
                // Set only after every worker and the listener registration succeed, so a true
                // value means no worker field is null. It is volatile, so other threads see it
                // after the assignments above.
                initialized = true;
            } catch (Exception e) {
                Log.e(TAG, QuavevelStringsNext.not_init, e);
                finishInit(onFinish, false, String.valueOf(e.getMessage()));
                return;
            }
            Log.i(TAG, QuavevelStringsNext.max_init_finish);
            finishInit(onFinish, true, QuavevelStringsNext.max_init_finish);
        });
    }

    private void finishInit(QuavevelCallback onFinish, boolean success, String message) {
        // The caller's callback always runs before advCompletedListener.initFinish, whichever
        // outcome is reported.
        onFinish.callback(success, message);
        if (advCompletedListener != null) {
            advCompletedListener.initFinish();
        }
    }

    /**
     * Logs not_init and answers false while init has not built the workers.
     */
    private boolean checkInit() {
        if (!initialized) {
            Log.e(TAG, QuavevelStringsNext.not_init);
        }
        return initialized;
    }

    /**
     * Returns null before init reaches the SDK step.
     */
    public AppLovinSdk ribangetApplovinSdkInstance() {
        return applovinSdk;
    }

    @Override
    public String getMediationType() {
        return QuavevelStringsNext.max;
    }

    @Override
    public String getMediationVersion() {
        return AppLovinSdk.VERSION;
    }

    /**
     * One entry per interstitial and rewarded key ("type.key") and one for app open, each telling
     * whether its ad is loaded.
     */
    @Override
    public Map<String, String> getLoadingStatusSummary() {
        Log.d(TAG, QuavevelStringsNext.quavevel_get_status);
        Map<String, String> summary = new HashMap<>();
        // Before init the map holds a single entry, keyed by the mediation type.
        if (!checkInit()) {
            summary.put(getMediationType(), QuavevelStringsNext.not_init);
            return summary;
        }
        // Keys that map to the same ad unit report the same ad object, so their readiness values
        // are always equal.
        for (String key : interstitialAdWrapper.adUnitIdByKey.keySet()) {
            summary.put(interstitialAdWrapper.adType + "." + key, String.valueOf(interstitialAdWrapper.resolveAd(key).isReady()));
        }
        for (String key : rewardedListener.adUnitIdByKey.keySet()) {
            summary.put(rewardedListener.adType + "." + key, String.valueOf(rewardedListener.resolveAd(key).isReady()));
        }
        // App open reports only its default unit, under the bare ad type with no key suffix.
        summary.put(appOpenAdController.adType, String.valueOf(appOpenAdController.getAd(appOpenAdController.defaultAdUnitId).isReady()));
        return summary;
    }

    // region interstitial: MAX first, the web-ad core's interstitial when MAX has none ready

    @Override
    public boolean hasInterstitial(String placementId) {
        if (!checkInit()) {
            return false;
        }
        QuavevelProFactory pro = QuavevelProFactory.shareInstance();
        // True if either source can show: MAX's ad for the key, or the web-ad core when it is both
        // enabled and ready.
        return interstitialAdWrapper.resolveAd(placementId).isReady()
                || (pro.quavevelEnableInterstitialAd() && pro.quavevelIsReadyInterstitialAd());
    }

    @Override
    public void showInterstitial(String placementId) {
        if (!checkInit()) {
            return;
        }
        QuavevelProFactory pro = QuavevelProFactory.shareInstance();
        // The web-ad core is used only when MAX has nothing ready. If neither source is ready, the
        // MAX showAd call below still runs.
        if (!interstitialAdWrapper.resolveAd(placementId).isReady() && pro.quavevelEnableInterstitialAd() && pro.quavevelIsReadyInterstitialAd()) {
            pro.quavevelShowInterstitialAd();
            return;
        }
        // resolveAd is evaluated a second time here, and the same placementId is passed on to
        // showAd.
        interstitialAdWrapper.resolveAd(placementId).showAd(placementId);
    }

    @Override
    public void setCyveRiaInterstitialAdListener(CyveRiaInterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public CyveRiaInterstitialAdListener getCyveRiaInterstitialAdListener() {
        return interstitialAdListener;
    }

    /**
     * A missing key gives an empty string, and a key that is present with a null value gives
     * "null".
     */
    private static String webAdValue(Map<String, Object> adInfo, String key) {
        return adInfo.containsKey(key) ? String.valueOf(adInfo.get(key)) : "";
    }

    /**
     * A missing or non-numeric errorCode becomes -1. Numeric codes are truncated by intValue, so
     * 3.7 becomes 3.
     */
    private static int webAdErrorCode(Map<String, Object> adInfo) {
        Object code = adInfo.get("errorCode");
        return code instanceof Number ? ((Number) code).intValue() : -1;
    }

    private static QuavevelAdCallbackInfo webAdCallbackInfo(Map<String, Object> adInfo) {
        // Missing or non-numeric revenue is reported as 0.0.
        Object revenue = adInfo.get("revenue");
        return new QuavevelAdCallbackInfo(revenue instanceof Number ? ((Number) revenue).doubleValue() : 0.0d,
                webAdValue(adInfo, "network"), webAdValue(adInfo, "placementId"), webAdValue(adInfo, "adsourceId"));
    }

    // The web-ad core's interstitial events are logged as the core's proxy logs them and reach
    // the interstitial listener like MAX ones.

    @Override
    public void onInterstitialAdLoaded(Map<String, Object> adInfo) {
        LogEvents.quavevelLogAdLoad(webAdValue(adInfo, "mediationType"), webAdValue(adInfo, "adType"), webAdValue(adInfo, "adUnitId"));
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoaded(webAdValue(adInfo, "adUnitId"), webAdCallbackInfo(adInfo));
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(Map<String, Object> adInfo) {
        LogEvents.quavevelLogAdLoadFail(webAdValue(adInfo, "mediationType"), webAdValue(adInfo, "adType"), webAdValue(adInfo, "adUnitId"),
                Integer.toString(webAdErrorCode(adInfo)), webAdValue(adInfo, "errorMsg"));
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdLoadFailed(webAdValue(adInfo, "adUnitId"), webAdErrorCode(adInfo), webAdValue(adInfo, "errorMsg"));
        }
    }

    @Override
    public void onInterstitialAdPlayStart(Map<String, Object> adInfo) {
        LogEvents.quavevelLogAdShow(webAdValue(adInfo, "mediationType"), webAdValue(adInfo, "adType"), webAdValue(adInfo, "adUnitId"), webAdCallbackInfo(adInfo));
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdShow(webAdValue(adInfo, "adUnitId"), webAdCallbackInfo(adInfo));
        }
    }

    /**
     * Unlike load and show, play failures and closes are only forwarded to the listener; they are
     * not logged through LogEvents.
     */
    @Override
    public void onInterstitialAdPlayFailed(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdPlayFail(webAdValue(adInfo, "adUnitId"), webAdErrorCode(adInfo), webAdValue(adInfo, "errorMsg"));
        }
    }

    @Override
    public void onInterstitialAdClose(Map<String, Object> adInfo) {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialAdClose(webAdValue(adInfo, "adUnitId"), webAdCallbackInfo(adInfo));
        }
    }

    // endregion

    // region banner

    @Override
    public void showOrReShowBanner(int sizeType) {
        if (!checkInit()) {
            return;
        }
        // Skips only when the banner is visible at the same position and has no custom bounds. A
        // non-null bounds forces a reshow even at the same position.
        if (bannerAdapter.visible && bannerAdapter.position == sizeType && bannerAdapter.bounds == null) {
            Log.d(TAG, String.format(QuavevelStringsNext.banner_is_showing_and_skip, sizeType));
            return;
        }
        Log.d(TAG, String.format(QuavevelStringsNext.banner_is_hiding_and_show, sizeType));
        bannerAdapter.scheduleSetVisible(true, sizeType);
    }

    @Override
    public void hideBanner() {
        if (!checkInit()) {
            return;
        }
        if (!bannerAdapter.visible) {
            Log.d(TAG, QuavevelStringsNext.banner_is_hiding_and_skip);
            return;
        }
        Log.d(TAG, QuavevelStringsNext.banner_is_showing_and_hide);
        // Hides at the current position, so the position is kept for a later show.
        bannerAdapter.scheduleSetVisible(false, bannerAdapter.position);
    }

    /**
     * Each value is a percentage of the screen's width or height.
     */
    @Override
    public void showBannerWithPosition(float xInPercent, float yInPercent, float widthInPercent, float heightInPercent) {
        if (!checkInit()) {
            return;
        }
        // A banner that is already visible is not moved, whatever its position or bounds, so it
        // must be hidden before it can be placed elsewhere.
        if (bannerAdapter.visible) {
            Log.d(TAG, String.format(QuavevelStringsNext.banner_with_pos_is_showing_and_skip, xInPercent, yInPercent, widthInPercent, heightInPercent));
            return;
        }
        Log.d(TAG, String.format(QuavevelStringsNext.banner_with_pos_is_hiding_and_show, xInPercent, yInPercent, widthInPercent, heightInPercent));
        // Example: on a 1080x2340 screen, xInPercent 10 and heightInPercent 5 give x = 108 px and
        // height = 117 px.
        Size screen = BannerAdapter.getScreenSize(activity);
        bannerAdapter.scheduleShowAt(xInPercent * screen.getWidth() / 100, yInPercent * screen.getHeight() / 100,
                widthInPercent * screen.getWidth() / 100, heightInPercent * screen.getHeight() / 100);
    }

    /**
     * The next showOrReShowBanner builds and loads a new banner view.
     */
    @Override
    public void removeBanner() {
        if (!checkInit()) {
            return;
        }
        // destroyView gets the current adView before the field is cleared, and clearing it drops
        // the adapter's own reference to that view.
        bannerAdapter.destroyView(bannerAdapter.adView);
        bannerAdapter.adView = null;
    }

    @Override
    public View createBanner(Context context) {
        if (!checkInit()) {
            return null;
        }
        return bannerAdapter.createAdView(context);
    }

    @Override
    public void destroyBanner(View banner) {
        if (checkInit()) {
            bannerAdapter.destroyView(banner);
        }
    }

    /**
     * Pixels, as BannerAdapter.applyBounds takes them.
     */
    @Override
    public void setBannerRect(float x, float y, float width, float height) {
        if (!checkInit()) {
            return;
        }
        Log.d(TAG, QuavevelStringsNext.set_rect_size + " " + x + " " + y + " " + width + " " + height);
        // Size comes first and position second here, the reverse of this method's parameter order.
        bannerAdapter.applyBounds(width, height, x, y);
    }

    @Override
    public void setBannerBackGround(int color) {
        if (!checkInit()) {
            return;
        }
        // Logs the color split into its red, green, blue and alpha channels.
        Log.d(TAG, String.format(QuavevelStringsNext.set_color, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color)));
        bannerAdapter.setBackgroundColor(color);
    }

    @Override
    public void setCyveRiaBannerAdListener(CyveRiaBannerAdListener listener) {
        this.bannerAdListener = listener;
    }

    public CyveRiaBannerAdListener getCyveRiaBannerAdListener() {
        return bannerAdListener;
    }

    // endregion

    // region collapsible banner: positions are percentages of the screen, as for the banner

    @Override
    public View createCollapsibleBanner(String placementId, HashMap<String, String> uiConfig) {
        // Delegates to the three-argument overload with a null adSize.
        return createCollapsibleBanner(placementId, null, uiConfig);
    }

    @Override
    public View createCollapsibleBanner(String placementId, Object adSize, HashMap<String, String> uiConfig) {
        if (!checkInit()) {
            return null;
        }
        return adManagerBannerAd.loadBanner(placementId, adSize, uiConfig);
    }

    @Override
    public void showCollapsibleBanner(String placementId, float xInPercent, float yInPercent, HashMap<String, String> uiConfig) {
        showCollapsibleBannerWithAdSize(placementId, xInPercent, yInPercent, null, uiConfig);
    }

    @Override
    public void showCollapsibleBannerWithAdSize(String placementId, float xInPercent, float yInPercent, Object adSize, HashMap<String, String> uiConfig) {
        if (!checkInit()) {
            return;
        }
        // The screen size is read and the percentages are converted on the calling thread. Only
        // the showBanner call is posted to the UI thread.
        Size screen = BannerAdapter.getScreenSize(activity);
        activity.runOnUiThread(() -> adManagerBannerAd.showBanner(placementId, xInPercent * screen.getWidth() / 100,
                yInPercent * screen.getHeight() / 100, adSize, uiConfig));
    }

    @Override
    public void removeCollapsibleBanner() {
        if (checkInit()) {
            // Removal runs as a ContentViewPostTask on the UI thread, and it is skipped entirely
            // before init.
            activity.runOnUiThread(new ContentViewPostTask(adManagerBannerAd, activity));
        }
    }

    @Override
    public Size getCollapsibleBannerSize() {
        return checkInit() ? adManagerBannerAd.getSize() : null;
    }

    @Override
    public void setCyveRiaCollapsibleBannerAdListener(CyveRiaCollapsibleBannerAdListener listener) {
        this.collapsibleBannerAdListener = listener;
    }

    public CyveRiaCollapsibleBannerAdListener getCyveRiaCollapsibleBannerAdListener() {
        return collapsibleBannerAdListener;
    }

    // endregion

    // region rewarded

    @Override
    public boolean hasReward(String placementId) {
        // Short-circuiting means resolveAd never runs before init, while rewardedListener is still
        // null.
        return checkInit() && rewardedListener.resolveAd(placementId).isReady();
    }

    @Override
    public void showReward(String placementId) {
        if (checkInit()) {
            rewardedListener.resolveAd(placementId).showAd(placementId);
        }
    }

    @Override
    public void setCyveRiaRewardedVideoListener(CyveRiaRewardedVideoListener listener) {
        this.rewardedVideoListener = listener;
    }

    public CyveRiaRewardedVideoListener getCyveRiaRewardedVideoListener() {
        return rewardedVideoListener;
    }

    // endregion

    // region native: small uses the small unit, medium the medium unit, manual the manual unit

    @Override
    public void showManualNativeAd(QuavevelNativeAdBinder binder, CyveRiaNativeAdListener listener) {
        if (!checkInit()) {
            return;
        }
        // Layout id 0 is not a valid Android resource id, so the binder is rejected before any
        // load and code 400 is reported against the manual unit.
        if (binder == null || binder.layoutId == 0) {
            Log.e(TAG, QuavevelStringsNext.binder_parameter_error);
            if (listener != null) {
                listener.onNativeAdLoadFailed(nativeAdLoader.nativeAdUnitId, 400, QuavevelStringsNext.show_manual_native_ad_failed_binder_parameter_error);
            }
            return;
        }
        // Copies each view id from the host's binder into MAX's binder. The manual unit then loads
        // into a MaxNativeAdView built from it.
        MaxNativeAdViewBinder viewBinder = new MaxNativeAdViewBinder.Builder(binder.layoutId)
                .setTitleTextViewId(binder.titleTextViewId)
                .setBodyTextViewId(binder.bodyTextViewId)
                .setAdvertiserTextViewId(binder.advertiserTextViewId)
                .setIconImageViewId(binder.iconImageViewId)
                .setMediaContentViewGroupId(binder.mediaContentViewGroupId)
                .setOptionsContentViewGroupId(binder.optionsContentViewGroupId)
                .setCallToActionButtonId(binder.callToActionButtonId)
                .build();
        nativeAdLoader.loadNativeAd(nativeAdLoader.nativeAdUnitId, new MaxNativeAdView(viewBinder, activity), listener);
    }

    @Override
    public void showSmallNativeAd(CyveRiaNativeAdListener listener) {
        if (checkInit()) {
            // Small and medium loads pass no view, unlike the manual path.
            nativeAdLoader.loadNativeAd(nativeAdLoader.bannerAdUnitId, null, listener);
        }
    }

    @Override
    public void showMediumNativeAd(CyveRiaNativeAdListener listener) {
        if (checkInit()) {
            nativeAdLoader.loadNativeAd(nativeAdLoader.mrecAdUnitId, null, listener);
        }
    }

    @Override
    public Size getSmallAdSize() {
        return checkInit() ? nativeAdLoader.bannerSize : null;
    }

    @Override
    public Size getMediumAdSize() {
        return checkInit() ? nativeAdLoader.mrecSize : null;
    }

    // endregion

    // region app open

    @Override
    public void setAppOpenShowForMoveToForeground(boolean showForeground, float timeout) {
        Log.d(TAG, QuavevelStringsNext.setAppOpenShowForMoveToForeground + " " + showForeground + " " + timeout);
        // Values are stored on the controller only after init. A call made earlier is logged and
        // dropped, so it must be repeated once init completes.
        if (checkInit()) {
            appOpenAdController.showOnResume = showForeground;
            appOpenAdController.timeoutSeconds = timeout;
        }
    }

    @Override
    public void showAppOpenWithTimeout(float timeoutSecond) {
        if (checkInit()) {
            appOpenAdController.showWithTimeout(timeoutSecond);
        }
    }

    @Override
    public void setCyveRiaAppOpenAdListener(CyveRiaAppOpenAdListener listener) {
        this.appOpenAdListener = listener;
    }

    public CyveRiaAppOpenAdListener getCyveRiaAppOpenAdListener() {
        return appOpenAdListener;
    }

    public void setAppOpenAdsBlockOnce(boolean block) {
        this.appOpenAdsBlockOnce = block;
    }

    // endregion

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void setCyveRiaAdvCompletedListener(QuavevelAdapterInitCallback listener) {
        this.advCompletedListener = listener;
    }

    /**
     * The banner moves itself through reattach, which also records the new activity.
     */
    @Override
    public void toggleActivity(Activity context) {
        // Stored even before init finishes. The workers that init's callback builds later read
        // this.activity, so they get the new activity.
        this.activity = context;
        if (!initialized) {
            return;
        }
        // appOpenAdController is not given the activity here.
        interstitialAdWrapper.activity = context;
        rewardedListener.activity = context;
        adManagerBannerAd.activity = context;
        nativeAdLoader.activity = context;
        bannerAdapter.reattach(context);
    }
}
