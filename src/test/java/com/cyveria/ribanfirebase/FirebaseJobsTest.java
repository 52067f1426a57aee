/*
 * Tests run in name order and share one analytics event list and one logger. Each test notes the
 * list size first and then inspects only the events added after it. The tier tests depend on the
 * five thresholds that test b feeds in, and test f then shows what a wrong count does. The last
 * test uses its own config instance to check that a callback is completed only once.
 */
package com.cyveria.ribanfirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.other.QuavevelOnlineConfig;
import com.cyveria.base.other.QuavevelOnlineParamPair;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The Firebase module's jobs, in the order a game meets them, then the revenue-tier rules. The
 * push token comes first: Robolectric gives each test a new install.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FirebaseJobsTest {
    /**
     * One list collects every event logged through FirebaseAnalytics, whichever instance logs it.
     * Tests index into it from a size noted before acting.
     */
    static final List<Pair<String, Bundle>> EVENTS = FirebaseAnalytics.getInstance(null).events;
    /**
     * The logger holds the revenue thresholds (topPrices), its prefs and the name of the
     * total-revenue event that the assertions compare against.
     */
    static final FirebaseThirdUploadLogger LOGGER = FirebaseThirdUploadLogger.INSTANCE;

    static GameHost host() throws Exception {
        GameHost host = GameHost.shared();
        host.started();
        return host;
    }

    /** Names of the events logged since the given count. */
    static List<String> eventsSince(int from) {
        List<String> names = new ArrayList<>();
        // subList(from, size) returns only events logged after the noted count. A count taken
        // before any event gives the whole list.
        for (Pair<String, Bundle> e : EVENTS.subList(from, EVENTS.size())) {
            names.add(e.first);
        }
        return names;
    }

    /** A fetch result that carries the thresholds under the code's own key. */
    static void configWithThresholds(String value) {
        // Calls the fetch-success path directly with two pairs. The thresholds go under the key
        // the logger reads, so no network fetch is involved.
        QuavevelOnlineConfig.instance.ribanfetchSuccess(Arrays.asList(
                new QuavevelOnlineParamPair("level_cap", "40"),
                new QuavevelOnlineParamPair(QuavevelStringsNext.top5price, value)));
    }

    static void adShow(double revenue) {
        // Each call logs one ad show with the given revenue. The placement, network and unit
        // strings are fixed.
        QuavevelThirdUploadLoggerService.ribanadShow("level_end", "appLovin", "network", "INTER", "unit-1", revenue);
    }

    @Test
    public void a_pushTokenGoesOutInInitPushLog() throws Exception {
        GameHost host = host();
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        // Waits up to 5 seconds for the token task, since the push log is sent only once a token
        // exists.
        assertTrue(host.waitFor(token::isComplete, 5000));
        Log sent = null;
        // Iterates over a copy of the sent logs and keeps the last one whose event name is
        // INIT_PUSH.
        for (Log log : new ArrayList<>(LogProducerClient.SENT)) {
            if (QuavevelStringsNext.INIT_PUSH.equals(log.getContent().get(QuavevelStrings.ev))) {
                sent = log;
            }
        }
        assertNotNull(sent);
        // The log's value field is itself a JSON string, and its token must equal the one the task
        // returned.
        JsonObject value = JsonParser.parseString(sent.getContent().get(QuavevelStrings.value)).getAsJsonObject();
        assertEquals(token.getResult(), value.get(QuavevelStringsNext.TOKEN).getAsString());
    }

    @Test
    public void b_onlineConfigReachesGameAndThresholds() throws Exception {
        GameHost host = host();
        // Index 0 finds the first config-complete message since the host started. Its data array
        // has one item per remote config entry.
        GameHost.Message first = host.await(QuavevelStringsNext.ONLINE_CONFIG_COMPLETE, 0, 5000);
        JsonObject result = JsonParser.parseString(first.json).getAsJsonObject();
        assertTrue(result.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(FirebaseRemoteConfig.getInstance().getAll().size(), result.getAsJsonArray("data").size());

        int before = host.messages.size();
        // The threshold string includes spaces. The assertion below shows they are trimmed and the
        // order kept, giving the doubles 0.5, 0.2, 0.1, 0.05, 0.02.
        configWithThresholds("0.5, 0.2, 0.1, 0.05, 0.02");
        JsonObject next = JsonParser.parseString(host.await(QuavevelStringsNext.ONLINE_CONFIG_COMPLETE, before, 5000).json).getAsJsonObject();
        // The first data item is level_cap with value "40", so the pairs reach the game in the
        // order they were fed.
        assertEquals("40", next.getAsJsonArray("data").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals(Arrays.asList(0.5, 0.2, 0.1, 0.05, 0.02), LOGGER.topPrices);
    }

    @Test
    public void c_gameAndPaymentEventsReachAnalytics() throws Exception {
        host();
        int from = EVENTS.size();
        // Nine calls are made but eight events expected. The "{}" custom event carries no event
        // tag and logs nothing. Login and register map to TUTORIAL_BEGIN and SIGN_UP.
        QuavevelUnityBridge.logThirdLevel(7);
        JsonObject custom = new JsonObject();
        custom.addProperty(QuavevelStringsNext.EVENT_NAME, "boss_won");
        custom.add(QuavevelStringsNext.PARAMS, JsonParser.parseString("{\"boss\":\"dragon\"}"));
        QuavevelUnityBridge.logThirdEvent(custom.toString());
        JsonObject cart = new JsonObject();
        cart.addProperty(QuavevelStringsNext.EVENT_TAG, LogEvents.quavevelADD_TO_CART);
        JsonObject logs = new JsonObject();
        logs.addProperty(QuavevelStrings.price, "1.99");
        logs.addProperty(QuavevelStrings.currency, "USD");
        logs.addProperty(QuavevelStrings.aliyun_product_id_key, "gems_10");
        cart.add(QuavevelStringsNext.LOGS, logs);
        QuavevelUnityBridge.logThirdEventWithCustomEvent(cart.toString());
        QuavevelUnityBridge.logThirdEventWithCustomEvent("{}");
        QuavevelThirdUploadLoggerService.ribaninitCheckout(1.99, "USD", "gems_10");
        QuavevelThirdUploadLoggerService.ribanpurchase(1.99, "USD", "gems_10", "order-1");
        QuavevelThirdUploadLoggerService.ribansubscription(4.99, "USD", "order-2");
        QuavevelThirdUploadLoggerService.ribanlogin();
        QuavevelThirdUploadLoggerService.ribanregisterEvent();

        assertEquals(Arrays.asList("level_up", "boss_won", FirebaseAnalytics.Event.ADD_TO_CART,
                FirebaseAnalytics.Event.BEGIN_CHECKOUT, FirebaseAnalytics.Event.PURCHASE, QuavevelStringsNext.subscription,
                FirebaseAnalytics.Event.TUTORIAL_BEGIN, FirebaseAnalytics.Event.SIGN_UP), eventsSince(from));
        // Offsets follow the list above: from is level_up with level 7 stored as a long, from+1
        // carries the custom boss param, from+2 is add_to_cart with the "1.99" price string parsed
        // to a double, and from+4 is the purchase with its order id.
        assertEquals(7L, EVENTS.get(from).second.getLong(FirebaseAnalytics.Param.LEVEL));
        assertEquals("dragon", EVENTS.get(from + 1).second.getString("boss"));
        assertEquals(1.99, EVENTS.get(from + 2).second.getDouble(FirebaseAnalytics.Param.VALUE), 1e-9);
        assertEquals("order-1", EVENTS.get(from + 4).second.getString(FirebaseAnalytics.Param.TRANSACTION_ID));
    }

    @Test
    public void d_adRevenueFiresRoasStepAndDayTiers() throws Exception {
        host();
        int from = EVENTS.size();
        // With thresholds 0.5, 0.2, 0.1, 0.05, 0.02 from test b, a revenue of 0.004 crosses no
        // tier and fires no total event. Only the impression is logged.
        adShow(0.004);
        assertEquals(Arrays.asList("ad_impression"), eventsSince(from));
        // The day total becomes 0.034. This crosses 0.02, the fifth threshold, which fires
        // Top50Percent. The total event then fires with value 0.034, the sum so far.
        adShow(0.03);
        assertEquals(Arrays.asList("ad_impression", "ad_impression", QuavevelStringsNext.adLTV_OneDay_Top50Percent,
                LOGGER.totalAdsRevenueEvent), eventsSince(from));
        assertEquals(0.034, EVENTS.get(EVENTS.size() - 1).second.getDouble(FirebaseAnalytics.Param.VALUE), 1e-6);
        from = EVENTS.size();
        // The day total becomes 0.134, crossing 0.05 and 0.1 in one show. Top30Percent fires
        // before Top40Percent. The saved loop total is back at 0 after the total event, and the
        // day total is saved as a float.
        adShow(0.1);
        assertEquals(Arrays.asList("ad_impression", QuavevelStringsNext.adLTV_OneDay_Top30Percent,
                QuavevelStringsNext.adLTV_OneDay_Top40Percent, LOGGER.totalAdsRevenueEvent), eventsSince(from));
        assertEquals(0.134f, LOGGER.prefs.getFloat(FirebaseThirdUploadLogger.DATE_TOTAL_REVENUE_KEY, 0), 1e-6);
        assertEquals(0f, LOGGER.prefs.getFloat(FirebaseThirdUploadLogger.LOOP_TOTAL_REVENUE_KEY, -1), 0);
    }

    @Test
    public void e_newDayRestartsDayTotal() throws Exception {
        host();
        // The date is written in the code's own format so the logger takes it as a real earlier
        // day.
        String yesterday = new SimpleDateFormat(QuavevelStringsNext.dateFormat).format(new Date(System.currentTimeMillis() - 86400000L));
        LOGGER.prefs.edit().putString(FirebaseThirdUploadLogger.LAST_DATE_KEY, yesterday)
                .putFloat(FirebaseThirdUploadLogger.DATE_TOTAL_REVENUE_KEY, 10f).commit();
        int from = EVENTS.size();
        // A stored day total of 10 would already be past every tier. Because the saved date is
        // yesterday, the total restarts at 0.03, which crosses 0.02 again and fires Top50Percent.
        adShow(0.03);
        assertTrue(eventsSince(from).contains(QuavevelStringsNext.adLTV_OneDay_Top50Percent));
        assertEquals(0.03f, LOGGER.prefs.getFloat(FirebaseThirdUploadLogger.DATE_TOTAL_REVENUE_KEY, 0), 1e-6);
    }

    @Test
    public void f_thresholdsOtherThanFiveTurnTierEventsOff() throws Exception {
        host();
        // Four values instead of five leave topPrices empty. Even a revenue of 1.0 then fires no
        // tier event, only the impression and the total event.
        configWithThresholds("0.5,0.2,0.1,0.05");
        assertTrue(LOGGER.topPrices.isEmpty());
        int from = EVENTS.size();
        adShow(1.0);
        assertEquals(Arrays.asList("ad_impression", LOGGER.totalAdsRevenueEvent), eventsSince(from));
    }

    @Test
    public void g_aCallbackThatHeardAFailedFetchIsNotCompletedAgain() throws Exception {
        QuavevelOnlineConfig config = new QuavevelOnlineConfig();
        List<Boolean> heard = new ArrayList<>();
        // The callback records each result it hears. One failed fetch followed by a success must
        // produce a single false, because a callback that has heard a result is not completed
        // again.
        config.ribangetRemoteConfigAsync(result -> heard.add(result.ribanisSuccess()));
        config.ribanfetchFail();
        config.ribanfetchSuccess(new ArrayList<>());
        assertEquals(Arrays.asList(false), heard);
    }
}
