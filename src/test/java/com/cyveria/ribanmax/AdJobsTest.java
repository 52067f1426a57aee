/*
 * Each test drives ads through the bridge or the app API and reads the game messages, listener
 * calls and views that result. Key-to-unit mappings come from the example config: several keys
 * share one unit, and unknown keys fall back to a default unit. Showing an ad takes its unit off
 * "ready" until the reload finishes, so tests pass time before ending to leave ads loaded. The r,
 * s and t tests build wrappers or timeouts directly to check retry timing, key parsing and late
 * app-open loads.
 */
package com.cyveria.ribanmax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.ads.MaxAdView;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.CyveRiaCollapsibleBannerAdListener;
import com.cyveria.base.ribansdkad.CyveRiaNativeAdListener;
import com.cyveria.base.ribansdkad.QuavevelAdapterInterface;
import com.cyveria.base.ribansdkad.QuavevelNativeAdBinder;
import com.cyveria.base.ribansdkad.QuavevelNativeAdView;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.cyveria.ribanunitybridge.CoreJobsTest;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The ad jobs through the bridge (collapsible banner and native ads through the app API), with the
 * example config's ad units, then the rules they rest on. A full-screen ad takes a second to load;
 * each test lets its ads load again, as Robolectric drops the looper's queue between tests.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdJobsTest {

    static GameHost host() throws Exception {
        GameHost host = GameHost.shared();
        // Only the first call starts the shared host. pass(1000) then lets the full-screen ads'
        // first loads finish before any test asks whether one is ready.
        if (host.last(GameHost.INIT) == null) {
            host.started();
            host.pass(1000);
        }
        return host;
    }

    /** The JSON of each message of that name from the given index on. */
    static List<JsonObject> since(GameHost host, int from, String method) {
        List<JsonObject> found = new ArrayList<>();
        // Reads the shared message list under its lock, since messages can be appended while this
        // loop runs.
        synchronized (host.messages) {
            for (GameHost.Message m : host.messages.subList(from, host.messages.size())) {
                if (m.method.equals(method)) {
                    found.add(JsonParser.parseString(m.json).getAsJsonObject());
                }
            }
        }
        return found;
    }

    /** The arguments of each app listener call of that name from the given index on. */
    static List<JsonArray> appCalls(GameHost host, int from, String method) {
        List<JsonArray> found = new ArrayList<>();
        synchronized (host.messages) {
            for (GameHost.Message m : host.messages.subList(from, host.messages.size())) {
                // App listener calls are recorded as "app." plus the method name, with their
                // arguments stored as a JSON array.
                if (m.method.equals("app." + method)) {
                    found.add(JsonParser.parseString(m.json).getAsJsonArray());
                }
            }
        }
        return found;
    }

    static String unit(JsonObject message) {
        return message.get(QuavevelStringsNext.UNIT_ID).getAsString();
    }

    static String placement(JsonObject message) {
        // The placement is the key the game asked for, found inside the message's callback info.
        return message.getAsJsonObject(QuavevelStringsNext.CALLBACK_INFO).get(QuavevelStrings.ad_placement_id).getAsString();
    }

    /** The views of that class in the game's content. */
    static <T extends View> List<T> shown(GameHost host, Class<T> type) {
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        List<T> found = new ArrayList<>();
        // Only direct children of the content frame are checked, which is where banners and native
        // views are added.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                found.add(type.cast(content.getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void a_interstitialPlaysTheUnitOfItsKeyAndLoadsAgain() throws Exception {
        GameHost host = host();
        assertTrue(QuavevelUnityBridge.hasInterstitial("level_end"));
        int from = host.messages.size();
        // The level_end key maps to the inter-levels unit. After 100 ms both the show and close
        // messages are expected.
        QuavevelUnityBridge.showInterstitial("level_end");
        host.pass(100);
        JsonObject show = since(host, from, QuavevelStringsNext.ON_INTERSTITIAL_AD_SHOW).get(0);
        assertEquals("inter-levels", unit(show));
        assertEquals("level_end", placement(show));
        assertEquals("inter-levels", unit(since(host, from, QuavevelStringsNext.ON_INTERSTITIAL_AD_CLOSE).get(0)));
        // pause now reports not ready, which shows pause shares the inter-levels unit that was
        // just shown and is reloading.
        assertFalse(QuavevelUnityBridge.hasInterstitial("pause"));

        // An unknown key falls back to inter-default. The 1100 ms pass covers the one-second
        // reload of both units, so two loaded messages follow and pause is ready again.
        QuavevelUnityBridge.showInterstitial("no_such_key");
        host.pass(1100);
        assertEquals("inter-default", unit(since(host, from, QuavevelStringsNext.ON_INTERSTITIAL_AD_SHOW).get(1)));
        assertEquals(2, since(host, from, QuavevelStringsNext.ON_INTERSTITIAL_AD_LOADED).size());
        assertTrue(QuavevelUnityBridge.hasInterstitial("pause"));
    }

    @Test
    public void b_rewardedAdRewardsTheGame() throws Exception {
        GameHost host = host();
        assertTrue(QuavevelUnityBridge.hasReward("gems"));
        int from = host.messages.size();
        QuavevelUnityBridge.showReward("gems");
        host.pass(100);
        assertEquals("reward-currency", unit(since(host, from, QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_START).get(0)));
        JsonObject reward = since(host, from, QuavevelStringsNext.ON_REWARD).get(0);
        assertEquals("reward-currency", unit(reward));
        assertEquals("gems", placement(reward));
        assertEquals(1, since(host, from, QuavevelStringsNext.ON_REWARDED_VIDEO_AD_PLAY_CLOSED).size());
        // coins shares reward-currency with gems, so it is not ready yet. revive uses a different
        // unit and stays ready. After a 1100 ms pass, the reload makes coins ready.
        assertFalse(QuavevelUnityBridge.hasReward("coins"));
        assertTrue(QuavevelUnityBridge.hasReward("revive"));
        host.pass(1100);
        assertTrue(QuavevelUnityBridge.hasReward("coins"));
    }

    @Test
    public void c_bannerSitsInTheContentWhereAsked() throws Exception {
        GameHost host = host();
        QuavevelUnityBridge.showOrReShowBanner(0);
        MaxAdView banner = shown(host, MaxAdView.class).get(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Position 0 puts the banner at the top of the content (y = 0). Position 1 puts its bottom
        // edge on the screen height.
        assertEquals(0f, banner.getY(), 0f);

        QuavevelUnityBridge.showOrReShowBanner(1);
        assertEquals(BannerAdapter.getScreenSize(host.activity).getHeight(), banner.getY() + banner.getLayoutParams().height, 0f);
        QuavevelUnityBridge.setBannerBackgroundColor(1f, 0.5f, 0f, 1f);
        // The color floats map to 0-255 channels: r 1 gives ff, g 0.5 gives 80 (127.5 rounded up),
        // b 0 gives 00 and alpha 1 gives ff.
        assertEquals(0xffff8000, ((ColorDrawable) banner.getBackground()).getColor());
        QuavevelUnityBridge.hideBanner();
        // Hiding sets GONE but keeps the view. Only removeBanner takes it out of the content, and
        // the next show then loads banner-main again.
        assertEquals(View.GONE, banner.getVisibility());

        QuavevelUnityBridge.removeBanner();
        assertTrue(shown(host, MaxAdView.class).isEmpty());
        int from = host.messages.size();
        QuavevelUnityBridge.showOrReShowBanner(1);
        host.pass(100);
        assertEquals("banner-main", unit(since(host, from, QuavevelStringsNext.ON_AD_LOADED).get(0)));
        assertEquals(1, shown(host, MaxAdView.class).size());

        MaxAdView destroyed = shown(host, MaxAdView.class).get(0);
        // Destroying the banner through the adapter makes the next show build a new view and load
        // it again, instead of reusing the destroyed one.
        QuavevelAndroidSDK.ribangetAdInstance().destroyBanner(destroyed);
        from = host.messages.size();
        QuavevelUnityBridge.showOrReShowBanner(1);
        host.pass(100);
        assertEquals(1, since(host, from, QuavevelStringsNext.ON_AD_LOADED).size());
        assertTrue(shown(host, MaxAdView.class).get(0) != destroyed);
    }

    @Test
    public void d_appOpenShowsAtOnceWhenLoadedElseOnceItLoads() throws Exception {
        GameHost host = host();
        int from = host.messages.size();
        // The app-open ad loaded at start shows within 100 ms and closes.
        QuavevelUnityBridge.showAppOpenWithTimeout(2f);
        host.pass(100);
        assertEquals("appopen-main", unit(since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).get(0)));
        assertEquals(1, since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_CLOSE).size());

        // The second request arrives while the reload is still under way. At 800 ms nothing new is
        // shown. The load ends inside the 2 s timeout, so by 2800 ms it has been shown and no
        // timeout was reported.
        QuavevelUnityBridge.showAppOpenWithTimeout(2f);
        host.pass(800);
        assertEquals(1, since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).size());
        host.pass(2000);
        assertEquals(2, since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).size());
        assertTrue(since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_TIMEOUT).isEmpty());
    }

    @Test
    public void e_loadingStatusSummaryTellsEachKeyReady() throws Exception {
        GameHost host = host();
        Map<String, String> all = new HashMap<>();
        for (String key : new String[] {"interstitial.default", "interstitial.level_end", "interstitial.pause", "interstitial.shop",
                "reward.default", "reward.gems", "reward.coins", "reward.revive", "appopen"}) {
            all.put(key, "true");
        }
        // The summary maps "type.key" to the strings "true" or "false". Every configured key is
        // ready here because earlier tests passed time for reloads.
        assertEquals(all, new Gson().fromJson(QuavevelUnityBridge.getLoadingStatusSummary(), HashMap.class));

        QuavevelUnityBridge.showInterstitial("shop");
        // Showing shop flips only its own entry. The final pass lets that unit reload before the
        // next test.
        all.put("interstitial.shop", "false");
        assertEquals(all, new Gson().fromJson(QuavevelUnityBridge.getLoadingStatusSummary(), HashMap.class));
        host.pass(1100);
    }

    @Test
    public void f_collapsibleBannerThroughTheAppApi() throws Exception {
        GameHost host = host();
        QuavevelAdapterInterface ads = QuavevelAndroidSDK.ribangetAdInstance();
        assertNotNull(ads);
        ads.setCyveRiaCollapsibleBannerAdListener(host.appListener(CyveRiaCollapsibleBannerAdListener.class));
        int from = host.messages.size();
        HashMap<String, String> extras = new HashMap<>();
        extras.put("collapsible", "bottom");
        // The two floats place the banner. 80 puts its top at 80 % of the screen height, within 1
        // px, as the assertion below checks.
        ads.showCollapsibleBanner("coll-main", 0f, 80f, extras);
        host.pass(100);
        assertEquals("coll-main", appCalls(host, from, "onAdLoaded").get(0).get(0).getAsString());
        assertEquals(1, appCalls(host, from, "onAdImpression").size());
        AdManagerAdView banner = shown(host, AdManagerAdView.class).get(0);
        assertEquals(BannerAdapter.getScreenSize(host.activity).getHeight() * 0.8f, banner.getY(), 1f);
        assertTrue(ads.getCollapsibleBannerSize().getWidth() > 0);
        int clicks = CoreJobsTest.logs(LogEvents.quavevelAD_CLICK).size();
        banner.performClick();
        assertEquals("coll-main", appCalls(host, from, "onAdClicked").get(0).get(0).getAsString());
        // A click reaches the app listener and also adds exactly one AD_CLICK log.
        assertEquals(clicks + 1, CoreJobsTest.logs(LogEvents.quavevelAD_CLICK).size());
        ads.showCollapsibleBanner("coll-main", 0f, 80f, extras);
        host.pass(100);
        // Showing the same unit again still leaves one banner view in the content.
        assertEquals(1, shown(host, AdManagerAdView.class).size());

        ads.removeCollapsibleBanner();
        host.pass(100);
        assertTrue(shown(host, AdManagerAdView.class).isEmpty());
        // An empty unit id fails the load, and the listener gets the same empty id as its first
        // argument.
        ads.showCollapsibleBanner("", 0f, 0f, new HashMap<>());
        host.pass(100);
        assertEquals("", appCalls(host, from, "onAdFailedToLoad").get(0).get(0).getAsString());
    }

    @Test
    public void g_nativeAdsThroughTheAppApi() throws Exception {
        GameHost host = host();
        QuavevelAdapterInterface ads = QuavevelAndroidSDK.ribangetAdInstance();
        int from = host.messages.size();
        ads.showSmallNativeAd(host.appListener(CyveRiaNativeAdListener.class));
        ads.showMediumNativeAd(host.appListener(CyveRiaNativeAdListener.class));
        QuavevelNativeAdBinder binder = new QuavevelNativeAdBinder();
        binder.layoutId = android.R.layout.simple_list_item_2;
        binder.titleTextViewId = android.R.id.text1;
        ads.showManualNativeAd(binder, host.appListener(CyveRiaNativeAdListener.class));
        host.pass(100);
        List<JsonArray> shows = appCalls(host, from, "onNativeAdShow");
        // The three native ads are shown in the order requested, and each pays revenue once.
        assertEquals("native-small native-medium native-manual",
                shows.get(0).get(0).getAsString() + " " + shows.get(1).get(0).getAsString() + " " + shows.get(2).get(0).getAsString());
        assertEquals(3, appCalls(host, from, "onNativeAdRevenuePaid").size());
        List<QuavevelNativeAdView> views = shown(host, QuavevelNativeAdView.class);
        assertEquals(ads.getSmallAdSize(), views.get(0).ribangetViewSize());
        assertEquals(ads.getMediumAdSize(), views.get(1).ribangetViewSize());
        assertNotNull(views.get(2).findViewById(android.R.id.text1));

        ads.showManualNativeAd(new QuavevelNativeAdBinder(), host.appListener(CyveRiaNativeAdListener.class));
        // A binder with no layout is refused with 400 as the failure code, the second argument.
        // Removing the small view leaves the other two.
        assertEquals(400, appCalls(host, from, "onNativeAdLoadFailed").get(0).get(1).getAsInt());
        views.get(0).ribanremoveAndDestroy();
        assertEquals(2, shown(host, QuavevelNativeAdView.class).size());
    }

    @Test
    public void h_revenueOfAShownAdReachesAdjustAndFirebaseAnalytics() throws Exception {
        GameHost host = host();
        int from = host.messages.size();
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(host.activity).events;
        int eventsFrom = events.size();
        Locale locale = Locale.getDefault();
        // The show runs under a locale that writes decimals with a comma. The logged revenue
        // string must still parse as a double. The locale is restored in finally so later tests
        // see the usual default.
        Locale.setDefault(Locale.GERMANY);
        try {
            QuavevelUnityBridge.showReward("revive");
            host.pass(100);
        } finally {
            Locale.setDefault(locale);
        }
        double revenue = since(host, from, QuavevelStringsNext.ON_REWARD).get(0)
                .getAsJsonObject(QuavevelStringsNext.CALLBACK_INFO).get(QuavevelStrings.ad_revenue).getAsDouble();

        // The last Adjust revenue entry must carry the reward-revive unit and the same revenue in
        // USD as the reward callback.
        AdjustAdRevenue paid = Adjust.AD_REVENUES.get(Adjust.AD_REVENUES.size() - 1);
        assertEquals("reward-revive", paid.unit);
        assertEquals(revenue, paid.revenue, 0d);
        assertEquals(QuavevelStringsNext.USD, paid.currency);

        Bundle impression = null;
        for (Pair<String, Bundle> event : events.subList(eventsFrom, events.size())) {
            // The loop keeps the last ad_impression event logged since eventsFrom.
            impression = event.first.equals("ad_impression") ? event.second : impression;
        }
        assertEquals("reward-revive", impression.getString(FirebaseAnalytics.Param.AD_UNIT_NAME));
        assertEquals(revenue, impression.getDouble(FirebaseAnalytics.Param.VALUE), 0d);
        List<Map<String, String>> shows = CoreJobsTest.logs(LogEvents.quavevelAD_SHOW);
        JsonObject logged = JsonParser.parseString(shows.get(shows.size() - 1).get(QuavevelStrings.value)).getAsJsonObject();
        assertEquals(revenue, Double.parseDouble(logged.get(QuavevelStrings.ad_revenue).getAsString()), 1e-6);
        host.pass(1100);
    }

    @Test
    public void r_failedLoadsRetryAfterTwoFourAndEightSeconds() throws Exception {
        GameHost host = host();
        int from = host.messages.size();
        // Empty unit ids make every load fail. The wrapper is built directly, outside the bridge's
        // configured ads.
        new InterstitialAdWrapper(host.activity, (QuavevelMaxAdapter) QuavevelAndroidSDK.ribangetAdInstance(), "", "");
        List<Integer> failedAt = new ArrayList<>();
        host.pass(500);
        // The loop samples every 1000 ms starting at 500 ms, so a failure at a whole second is
        // recorded at the next half second. Sampling stops before 19000 ms, after the fourth
        // failure. By the same doubling, the next one would come 16 + 1 s later.
        for (int at = 500, failed = 0; at < 19000; at += 1000, host.pass(1000)) {
            if (since(host, from, QuavevelStringsNext.ON_INTERSTITIAL_AD_LOAD_FAILED).size() > failed) {
                failed++;
                failedAt.add(at);
            }
        }
        // each load takes a second: failures at 1 s, then 2 + 1, 4 + 1 and 8 + 1 s after the one before
        assertEquals(List.of(1500, 4500, 9500, 18500), failedAt);
    }

    @Test
    public void s_keysMapToUnitsWithOneAdPerUnit() throws Exception {
        GameHost host = host();
        InterstitialAdWrapper ads = new InterstitialAdWrapper(host.activity, (QuavevelMaxAdapter) QuavevelAndroidSDK.ribangetAdInstance(),
                "u0", "a,b=u1#c=u2#b=u3");
        assertEquals(Set.of("u0", "u1", "u2", "u3"), ads.adsByUnitId.keySet());
        assertSame(ads.adsByUnitId.get("u1"), ads.resolveAd("a"));
        assertSame(ads.adsByUnitId.get("u3"), ads.resolveAd("b"));
        assertSame(ads.adsByUnitId.get("u2"), ads.resolveAd("c"));
        // A key named in no group resolves to the default unit's ad.
        assertSame(ads.adsByUnitId.get("u0"), ads.resolveAd("d"));
    }

    @Test
    public void t_appOpenTimesOutWhenItLoadsTooLateAndIsNotShownAfter() throws Exception {
        GameHost host = host();
        int from = host.messages.size();
        QuavevelUnityBridge.showAppOpenWithTimeout(2f);
        host.pass(100);
        // The first call shows the already loaded ad. The reload takes about a second, so the 0.5
        // s timeout fires first and names appopen-main.
        QuavevelUnityBridge.showAppOpenWithTimeout(0.5f);
        host.pass(600);
        assertEquals("appopen-main", unit(since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_TIMEOUT).get(0)));
        host.pass(1000);
        assertFalse(since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_LOADED).isEmpty());
        // The load completes a second later, yet the show count stays at one, so a timed-out
        // request is never shown late.
        assertEquals(1, since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).size());
    }
}
