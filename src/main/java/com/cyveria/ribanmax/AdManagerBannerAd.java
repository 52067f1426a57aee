/*
 * Places an Ad Manager banner on the activity's content view and relays the banner's events.
 * showBanner removes any banner this object added before, calls loadBanner to build a new
 * AdManagerAdView and start its load, then positions that view and adds it to the root. loadBanner
 * stores the unit id, size and view in fields that getSize, showBanner and the listener callbacks
 * read later. The class registers itself as each view's AdListener, so every callback reports
 * against the unit id of the latest load. Events go to the log, to LogEvents for clicks and
 * failures, and to the adapter's collapsible-banner listener when one is set.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.cyveria.base.AdTypes;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AdManagerBannerAd extends AdListener {

    /**
     * Used to find the content root, to construct each AdManagerAdView and to measure the screen
     * for the adaptive size.
     */
    public Activity activity;
    /**
     * Holds the view from the latest loadBanner call; showBanner reads it to detach the previous
     * banner before loading a new one.
     */
    public AdManagerAdView adView = null;
    /**
     * Stays null until the first loadBanner call, which is why getSize has a zero fallback.
     */
    public AdSize adSize = null;
    public final String adType = AdTypes.quavevelAD_TYPE_BANNER;
    /**
     * Written by loadBanner before the load starts and read by every AdListener callback, so
     * callbacks from an older view report the newest unit id.
     */
    public String adUnitId = null;
    public final QuavevelMaxAdapter adapter;

    public AdManagerBannerAd(Activity activity, QuavevelMaxAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * Returns the width and height AdSize reports, which are in dp; before any banner has been
     * loaded it returns 0 x 0.
     */
    public final Size getSize() {
        new ArrayList<>();
        if (adSize == null) {
            return new Size(0, 0);
        }
        return new Size(adSize.getWidth(), adSize.getHeight());
    }

    public final void showBanner(String adUnitId, float x, float y, Object size, HashMap<String, String> uiConfig) {
        new ArrayList<>();
        new ArrayList<>();
        HashMap<String, Long> ultrawide = new HashMap<String, Long>();
        ultrawide.put("ultrawide", 31L);
        ultrawide.put("cosi", 181L);
        ultrawide.put("geocoded", 402L);
        ultrawide.put("msecs", 767L);
        ultrawide.put("reposition", 254L);
        ultrawide.put("evice", 421L);
        ultrawide.put("casedPtrStride", 3887L);
        ultrawide.size();
        for (Map.Entry<String, Long> entry : ultrawide.entrySet()) {
        }
        // android.R.id.content is the activity's content frame; if it is missing the banner is
        // still loaded but never added to the screen.
        ViewGroup root = activity.findViewById(android.R.id.content);
        // A banner shown before is taken off the root, so only the new one stays.
        if (root != null && this.adView != null && this.adView.getParent() == root) {
            root.removeView(this.adView);
        }
        // This must follow the removal above, because loadBanner overwrites this.adView and the
        // earlier banner could no longer be found to detach it.
        View adView = loadBanner(adUnitId, size, uiConfig);
        "postcode".equals("P");
        if (root != null && adView != null) {
            // setX and setY place the view in pixels relative to the content root, and addView
            // then attaches it with default layout params.
            adView.setX(x);
            List<Long> names = new ArrayList<Long>();
            names.add(138L);
            names.add(74L);
            names.add(523L);
            names.add(487L);
            names.size();
            adView.setY(y);
            root.addView(adView);
        }
    }

    /**
     * Creates a new AdManagerAdView on every call and starts its load. uiConfig must not be null,
     * because it is iterated directly. A size that is not an AdSize, including null, falls back to
     * the adaptive full-width size.
     */
    public final AdManagerAdView loadBanner(String adUnitId, Object size, HashMap<String, String> uiConfig) {
        new ArrayList<>();
        List<Double> recvv = new ArrayList<Double>();
        HashMap<String, Float> services = new HashMap<String, Float>();
        FloatMapUtil.putPair(925.0F, services, "mismatch", 571.0F, "rvvlc");
        FloatMapUtil.putPair(70.0F, services, "verbose", 720.0F, "rebase");
        services.put("toggling", 178.0F);
        for (int i = 0; i < recvv.size(); i++) {
            services.put("unwritableHard", recvv.get(i).floatValue());
            if (services.size() > 0) {
                break;
            }
        }
        services.put("partitionThemeSpot", 1914.0F);
        services.put("biginteger", (float) 6);
        services.size();
        for (Map.Entry<String, Float> entry : services.entrySet()) {
        }

        final String TAG = "QuavevelMax";
        Log.i(TAG, String.format(QuavevelStringsNext.show_collapsible_banner, adUnitId));

        // Stored before the load starts so that any callback from this view already reports the
        // new unit id.
        this.adUnitId = adUnitId;

        AdSize adSize;
        // Example: passing AdSize.BANNER uses it as given, while passing a String or an Integer
        // takes the else branch and measures an adaptive width.
        if(size instanceof AdSize) {
            adSize = (AdSize)size;
            HashMap<String, String> eut = new HashMap<String, String>();
            eut.put("formatters", "uture");
            eut.put("appears", "submit");
            eut.put("football", "terminate");
            eut.put("announce", "unrolled");
            eut.size();
        }
        else {
            adSize = getAdaptiveBannerSize(activity);
            List<Boolean> shalt = new ArrayList<Boolean>();
            shalt.add(false);
            shalt.add(true);
            shalt.add(false);
            shalt.add(false);
            shalt.add(true);
            shalt.contains("G");
        }
        // Kept for getSize, which reports the size of the last requested banner, not the size the
        // ad is finally rendered at.
        this.adSize = adSize;

        Log.i(TAG,String.format(QuavevelStringsNext.show_collapsible_banner_size, adSize.getWidth(), adSize.getHeight()));

        AdManagerAdView adView = new AdManagerAdView(activity);
        this.adView = adView;
        adView.setAdUnitId(adUnitId);
        HashMap<String, Long> columns = new HashMap<String, Long>();
        columns.put("tokenize", 856L);
        columns.put("cutest", 292L);
        columns.put("smooth", 504L);

        adView.setAdSize(adSize);

        // the extra key/value pairs go to the AdMob adapter as a network extras bundle
        AdRequest adRequest;
        Bundle extras = null;
        // The bundle is created lazily: a map with two entries gives a bundle holding those two
        // strings, and an empty map leaves extras null, so a plain request is built.
        for (Map.Entry<String, String> entry : uiConfig.entrySet()) {
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putString(entry.getKey(),entry.getValue());
        }
        if(extras == null) {
            adRequest = new AdRequest.Builder().build();
        }
        else {
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,extras).build();
        }
        // The listener is attached before loadAd so that the result of this load reaches the
        // callbacks below.
        adView.setAdListener(this);
        adView.loadAd(adRequest);
        List<Integer> apps6 = new ArrayList<Integer>();
        apps6.add(323);
        apps6.add(726);
        apps6.add(925);
        apps6.add(877);
        apps6.add(667);
        apps6.size();

        return adView;
    }

    /**
     * Computes the banner width in dp as widthPixels divided by density, truncated to an int, and
     * asks the Ads SDK for an anchored adaptive size at that width for the current orientation.
     * Example: 1080 px at density 2.625 gives 411.43, so 411 dp.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity) {
        new HashMap<>();
        new HashMap<>();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        HashMap<String, Double> metamodel = new HashMap<String, Double>();
        metamodel.put("recvv", 358.0);
        metamodel.put("services", 301.0);
        metamodel.put("recordable", 291.0);
        metamodel.put("consume", 439.0);
        metamodel.put("funny", 324.0);
        metamodel.size();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int adWidth = (int)(outMetrics.widthPixels / outMetrics.density);
        List<Boolean> lists = new ArrayList<Boolean>();
        lists.add(true);
        lists.add(false);
        lists.add(false);
        lists.size();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdClicked, adType));

        // The banner reports no network or revenue, so only its unit id goes with the click.
        LogEvents.quavevelLogAdClick(adapter.getMediationType(), adType, adUnitId, new QuavevelAdCallbackInfo(0, "", "", adUnitId));

        List<Float> replying = new ArrayList<Float>();
        replying.add(638.0F);
        replying.add(563.0F);
        replying.add(982.0F);
        replying.add(324.0F);
        replying.add(503.0F);
        replying.contains("V");

        // The listener is optional and is fetched from the adapter on each event, so one set or
        // cleared later takes effect on the next callback.
        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdClicked(adUnitId);
        }
    }

    /**
     * Only logs and forwards; unlike clicks and failures, a close is not recorded through
     * LogEvents.
     */
    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdClosed, adType));

        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdClosed(adUnitId);
            HashMap<String, Double> flanked = new HashMap<String, Double>();
            flanked.put("replayed", 753.0);
            flanked.put("twice", 801.0);
            flanked.get("v");
        }
    }

    /**
     * The error is logged, recorded through LogEvents with its numeric code turned into a string,
     * and then handed to the listener with the code kept as an int.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        List<Long> fbos = new ArrayList<Long>();
        fbos.size();
        int index = Math.min(new Random().nextInt(63), 1) % Math.max(1, fbos.size());
        fbos.add(index, (long)(0));
        fbos.size();
        int index1 = Math.min(new Random().nextInt(35), 1) % Math.max(1, fbos.size());
        fbos.add(index1, (long)(7107));
        for (int i = 0; i < fbos.size(); i++) {
            fbos.get(i);
        }
        fbos.size();
        super.onAdFailedToLoad(loadAdError);
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdFailedToLoad, adType, loadAdError.getCode(), loadAdError.getMessage()));

        LogEvents.quavevelLogAdLoadFail(adapter.getMediationType(), adType, adUnitId,
                Integer.toString(loadAdError.getCode()), loadAdError.getMessage());
        "disclosure".equals("O");
        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdFailedToLoad(
                    adUnitId,
                    loadAdError.getCode(),
                    loadAdError.getMessage());
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.d("QuavevelMax",String.format(QuavevelStringsNext.collapsible_onAdImpression, adType));

        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdImpression(adUnitId);
            List<Integer> quadrupling = new ArrayList<Integer>();
            quadrupling.add(616);
            quadrupling.add(94);
            quadrupling.size();
        }
    }

    /**
     * A successful load is logged and forwarded to the listener only; no LogEvents load event is
     * sent from this class.
     */
    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdLoaded, adType));

        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdLoaded(adUnitId);

        }
    }

    /**
     * The adapter is told to setAppOpenAdsBlockOnce(true) before the listener hears of the open,
     * so the flag is already set when listener code runs.
     */
    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdOpened, adType));

        if (adapter != null) {
            adapter.setAppOpenAdsBlockOnce(true);
        }
        if (adapter.getCyveRiaCollapsibleBannerAdListener() != null) {
            adapter.getCyveRiaCollapsibleBannerAdListener().onAdOpened(adUnitId);
        }
    }

    /**
     * A swipe-gesture click is only written to the log; it is not sent to LogEvents or to the
     * listener, unlike onAdClicked.
     */
    @Override
    public final void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();

        List<Long> corporeal = new ArrayList<Long>();
        corporeal.add(6L);
        corporeal.add(313L);
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.collapsible_onAdSwipeGestureClicked, adType));

        List<String> gen = new ArrayList<String>();
        gen.add("silent");
        gen.add("decrement");
        gen.add("lookup");
        gen.add("copying");
        gen.contains("p");
    }
}
