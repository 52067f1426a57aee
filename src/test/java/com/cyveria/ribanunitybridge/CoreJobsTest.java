/*
 * Drives the Unity bridge's core calls on one shared GameHost, in name order from a to h. Later
 * tests depend on state left by earlier ones: the activity and jump bundle from a, the successful
 * init, and the attribution delivered during it. Answers to the game are read from the host's
 * message list, logs from LogProducerClient.SENT, and third-party tracking from Adjust.EVENTS.
 */
package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The core jobs through the bridge, in the order a game uses them. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreJobsTest {
    /**
     * Relative path, resolved against the working directory, to the config used by each successful
     * init here.
     */
    static final Path CONFIG = Path.of("example/config.json");

    /**
     * Parses a message payload or a log value; it throws if the text is not a JSON object.
     */
    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The logs that reached the log service under that event name. */
    public static List<Map<String, String>> logs(String event) {
        List<Map<String, String>> found = new ArrayList<>();
        // Other threads may append to SENT, so it is locked while iterating; matches are copied
        // into a new list that callers can read after the lock is released.
        synchronized (LogProducerClient.SENT) {
            for (com.aliyun.sls.android.producer.Log log : LogProducerClient.SENT) {
                // event is the receiver of equals, so logs whose content lacks the ev field simply
                // never match.
                if (event.equals(log.getContent().get(QuavevelStrings.ev))) {
                    found.add(log.getContent());
                }
            }
        }
        return found;
    }

    @Test
    public void a_initAnswersTheGameOnceEveryModuleReports() throws Exception {
        GameHost host = GameHost.shared();
        Bundle jump = new Bundle();
        jump.putString("reward", "gems");
        // The jump bundle goes under the extra key packageName + ".Bundle"; test b expects its
        // "reward" value to reach the game.
        host.startActivity(new Intent().putExtra(RuntimeEnvironment.getApplication().getPackageName() + ".Bundle", jump));
        QuavevelUnityBridge.setActivity(host.activity);

        // Text that is not an encrypted config is refused with IS_SUCCESS false and the
        // error_config message.
        QuavevelUnityBridge.init("not an encrypted config");
        JsonObject refused = json(host.await(GameHost.INIT, 0, 5000).json);
        assertFalse(refused.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(QuavevelStrings.error_config, refused.get(QuavevelStringsNext.MSG).getAsString());
        // a config with no log endpoint fails while starting, and the next init starts again
        int before = host.messages.size();
        QuavevelUnityBridge.init(GameHost.encrypt("{\"gameName\":\"example-game\"}"));
        refused = json(host.await(GameHost.INIT, before, 5000).json);
        // Only the start of the message is fixed, because the starting error's detail follows
        // sdk_start_error.
        assertTrue(refused.get(QuavevelStringsNext.MSG).getAsString().startsWith(QuavevelStrings.sdk_start_error));

        before = host.messages.size();
        QuavevelUnityBridge.init(host.initArgument(CONFIG));
        JsonObject init = json(host.await(GameHost.INIT, before, 20000).json);
        assertTrue(init.toString(), init.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        // After the first success there is exactly one init request and one game start log.
        assertEquals(1, host.server.received(QuavevelStrings.api_init).size());
        assertEquals(1, logs(LogEvents.quavevelGAME_START).size());

        // A second init still answers success but sends no new request and no second game start
        // log.
        before = host.messages.size();
        QuavevelUnityBridge.init(host.initArgument(CONFIG));
        assertTrue(json(host.await(GameHost.INIT, before, 5000).json).get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(1, host.server.received(QuavevelStrings.api_init).size());
        assertEquals(1, logs(LogEvents.quavevelGAME_START).size());
    }

    @Test
    public void b_appJumpReportsTheBundleAndLaunchesOrOpensTheStore() throws Exception {
        GameHost host = GameHost.shared();
        // The bundle was delivered during test a's init; last returns the newest message with that
        // name.
        assertEquals("gems", json(host.last(QuavevelStringsNext.ON_APP_JUMP_CALLBACK).json).get("reward").getAsString());

        host.install("com.example.other", "com.example.other.Main");
        // "1" when the installed app's activity is launched with the JSON extras, "2" for an
        // absent package, and "-1" when the extras are not valid JSON.
        assertEquals("1", QuavevelUnityBridge.tryLaunchOrOpenAppStore("com.example.other", "com.example.other.Main", "{\"level\":3}"));
        assertEquals("2", QuavevelUnityBridge.tryLaunchOrOpenAppStore("com.example.absent", "com.example.absent.Main", "{}"));
        assertEquals("-1", QuavevelUnityBridge.tryLaunchOrOpenAppStore("com.example.absent", "com.example.absent.Main", "not json"));
    }

    @Test
    public void c_staticInfoDescribesDeviceAndGame() throws Exception {
        GameHost.shared();
        JsonObject info = json(QuavevelUnityBridge.getStaticInfo());
        // gameName comes from the config loaded in test a, and pn is the app's own package name.
        assertEquals("example-game", info.get("gameName").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.get("pn").getAsString());
    }

    @Test
    public void d_eventsReachTheLogServiceAndEachThirdPartyLogger() throws Exception {
        GameHost.shared();
        JsonObject event = new JsonObject();
        event.addProperty(QuavevelStringsNext.EVENT_NAME, "level_start");
        JsonObject params = new JsonObject();
        params.addProperty("level", 3);
        event.add(QuavevelStringsNext.PARAMS, params);
        QuavevelUnityBridge.log(event.toString());
        // The log carries game name, device id and the params as a JSON string under value, so the
        // number 3 reads back as "3".
        Map<String, String> log = logs("level_start").get(0);
        assertEquals("example-game", log.get(QuavevelStrings.game_name));
        assertEquals("example-device-0001", log.get(QuavevelStrings.device_id));
        assertEquals("3", json(log.get(QuavevelStrings.value)).get("level").getAsString());

        JsonObject cart = new JsonObject();
        cart.addProperty(QuavevelStringsNext.EVENT_NAME, "cart");
        cart.addProperty(QuavevelStringsNext.EVENT_TAG, LogEvents.quavevelADD_TO_CART);
        JsonObject logs = new JsonObject();
        logs.addProperty(QuavevelStrings.price, "4.99");
        logs.addProperty(QuavevelStrings.currency, "USD");
        cart.add(QuavevelStringsNext.LOGS, logs);
        // With EVENT_TAG set to quavevelADD_TO_CART, the event is tracked in Adjust with token
        // "evAddToCart", and the LOGS fields become partner parameters; the newest EVENTS entry is
        // the one just tracked.
        QuavevelUnityBridge.logThirdEventWithCustomEvent(cart.toString());
        AdjustEvent tracked = Adjust.EVENTS.get(Adjust.EVENTS.size() - 1);
        assertEquals("evAddToCart", tracked.eventToken);
        assertEquals("4.99", tracked.partnerParameters.get(QuavevelStrings.price));
    }

    @Test
    public void e_consentOutsideTheEeaAsksNothing() throws Exception {
        GameHost host = GameHost.shared();
        JsonObject ump = json(QuavevelUnityBridge.getUMPParameters());
        // The device is outside the EEA, so is_gdpr is false and privacy options are not required.
        assertFalse(ump.get(QuavevelStrings.is_gdpr).getAsBoolean());
        assertFalse(QuavevelUnityBridge.isPrivacyOptionsRequired());
        int before = host.messages.size();
        QuavevelUnityBridge.showPrivacyOptionsForm();
        // Awaiting from before skips earlier form messages; the form answer must carry a code
        // other than 200.
        JsonObject form = json(host.await(QuavevelStringsNext.ON_SHOW_PRIVACY_OPTIONS_FORM, before, 5000).json);
        assertNotEquals(200, form.get(QuavevelStringsNext.CODE).getAsInt());
    }

    @Test
    public void f_pauseAndResumeReachTheModules() throws Exception {
        GameHost.shared();
        // Pause and resume are passed on to Adjust, whose resumed flag follows each call.
        QuavevelUnityBridge.onPause();
        assertFalse(Adjust.resumed);
        QuavevelUnityBridge.onResume();
        assertTrue(Adjust.resumed);
    }

    @Test
    public void h_attributionReachesTheGameAndTheLogService() throws Exception {
        GameHost host = GameHost.shared();
        // Relies on the attribution delivered during test a's init: network "Organic" and exactly
        // one attribution log.
        JsonObject attribution = json(host.last(QuavevelStringsNext.SET_ATTRIBUTION_INFO).json);
        assertEquals("Organic", attribution.get("network").getAsString());
        assertEquals(1, logs(LogEvents.quavevelATTR_ON).size());
    }
}
