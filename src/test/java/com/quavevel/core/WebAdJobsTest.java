package com.quavevel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.QuavevelProFactory;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.cyveria.standin.WebAdRoutes;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web-ad jobs through the bridge, in the order a game uses them; then their rules. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebAdJobsTest {
    /**
     * The path the web-ad init request is sent to. Test a counts these requests to know init ran
     * exactly once.
     */
    static final String INIT_PATH = Constants.API_PATH + "/" + Constants.LOG_TAG;

    static String lastPage() {
        // Reads the URL last loaded into the ad WebView through Robolectric's shadow. It needs
        // AdManager's webView to be non-null.
        return shadowOf(AdManager.getInstance().webView).getLastLoadedUrl();
    }

    @Test
    public void a_disabledConfigGivesLoadFailed() throws Exception {
        // Set before started(), so the very first init already receives the disabled config.
        WebAdRoutes.enabled = false;
        GameHost host = GameHost.shared();
        host.started();
        QuavevelUnityBridge.setWebAdListener();
        assertTrue(host.waitFor(() -> host.server.received(INIT_PATH).size() == 1, 10000));

        int before = host.messages.size();
        QuavevelUnityBridge.showUrl();
        GameHost.Message failed = host.await("onWebAdLoadFailed", before, 3000);
        assertTrue(String.valueOf(failed), failed.json.contains(Constants.ERR_INITIALIZED));
        assertFalse(QuavevelUnityBridge.isWebAdReady());
        // A failed load opens no activity.
        assertNull(host.open());
    }

    @Test
    public void b_isWebAdReadyOnceThePageLoads() throws Exception {
        GameHost host = GameHost.shared();
        WebAdRoutes.enabled = true;
        // What init does: the web-ad init runs again while no config was taken.
        QuavevelProFactory.shareInstance().quavevelOnInitWaiting(host.activity);
        assertTrue(host.waitFor(() -> AdManager.getInstance().webView != null, 10000));
        // The first entry starts loading, but the ad is not ready until the page load completes.
        assertTrue(lastPage(), lastPage().contains("entry=1"));
        assertFalse(QuavevelUnityBridge.isWebAdReady());

        int before = host.messages.size();
        // The host completes the page load; only then does onWebAdLoaded fire and isWebAdReady
        // turn true.
        assertTrue(host.loadPage());
        assertNotNull(host.await("onWebAdLoaded", before, 3000));
        assertTrue(QuavevelUnityBridge.isWebAdReady());
    }

    @Test
    public void c_showUrlPlaysCountsDownAndRewardsOnClose() throws Exception {
        GameHost host = GameHost.shared();
        int before = host.messages.size();
        QuavevelUnityBridge.showUrl();
        assertTrue(host.open() instanceof QTConstUtilActivity);
        assertNotNull(host.await("onWebAdPlayStart", before, 3000));
        // The close button stays hidden until the countdown reaches zero (see g), so the first tap
        // fails. The test then polls for up to 10 s.
        assertFalse(host.tap(Constants.WEBAD_CLOSE_TAG));

        assertTrue(host.waitFor(() -> host.tap(Constants.WEBAD_CLOSE_TAG), 10000));
        GameHost.Message reward = host.await("onWebAdReward", before, 3000);
        // The reward message names the entry that was shown.
        assertTrue(String.valueOf(reward), reward.json.contains("entry=1"));
        assertNotNull(host.await("onWebAdClose", before, 3000));
        // Readiness is used up by the show, so the next page has to load before another show.
        assertFalse(QuavevelUnityBridge.isWebAdReady());
    }

    @Test
    public void d_showUrlBeforeReadyLoadsTheNextEntryInTurn() throws Exception {
        GameHost host = GameHost.shared();
        // Showing before the ad is ready opens nothing and loads the next entry instead. Two calls
        // trace 2 and then back to 1, so the entries loop.
        QuavevelUnityBridge.showUrl();
        assertNull(host.open());
        assertTrue(lastPage(), lastPage().contains("entry=2"));
        QuavevelUnityBridge.showUrl();
        assertTrue(lastPage(), lastPage().contains("entry=1"));
    }

    @Test
    public void e_floatingViewShowsTheInterstitial() throws Exception {
        GameHost host = GameHost.shared();
        int logs = LogProducerClient.SENT.size();
        assertTrue(host.loadPage());
        assertTrue(QuavevelProFactory.shareInstance().quavevelEnableInterstitialAd());
        assertTrue(QuavevelProFactory.shareInstance().quavevelIsReadyInterstitialAd());

        // The events reach the game through the ads adapter's listener; without it they are logged.
        assertTrue(host.tap(AdManager.getInstance().config.text));
        assertTrue(host.open() instanceof OQuavevelActivity);
        assertTrue(host.waitFor(() -> host.tap(Constants.CLOSE_BUTTON_TAG), 10000));
        // No ads-adapter listener is set in these tests, so the events can only appear in the log
        // entries sent after the index taken above.
        assertTrue(logged(LogEvents.quavevelAD_LOAD, logs));
        assertTrue(logged(LogEvents.quavevelAD_SHOW, logs));
        assertFalse(QuavevelUnityBridge.isWebAdReady());
    }

    static boolean logged(String event, int after) {
        // The list is synchronized, but iterating it still needs its lock so that adds from other
        // threads do not interleave.
        synchronized (LogProducerClient.SENT) {
            for (int i = after; i < LogProducerClient.SENT.size(); i++) {
                if (event.equals(LogProducerClient.SENT.get(i).getContent().get(QuavevelStrings.ev))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void f_configValuesMustReadAByB() throws Exception {
        // An empty size and an entry with no delay fall back to defaults: the default size, a
        // delay of 30 and a retryCount of 8.
        JSONArray entries = new JSONArray().put(new JSONObject().put(Constants.KEY_ENTRY_URL, "p"));
        AdConfig empty = new AdConfig(new JSONObject().put(Constants.KEY_SIZE, "").put(Constants.KEY_ENTRIES, entries).toString());
        assertEquals(Constants.DEFAULT_SIZE, empty.size.getWidth() + "*" + empty.size.getHeight());
        assertEquals(30, empty.entries.peek().delay);
        assertEquals(8, empty.retryCount);

        // A size of "320" has no "*", and the whole config is rejected: size becomes null, no
        // entries are kept and retryCount is 0.
        AdConfig bad = new AdConfig(new JSONObject().put(Constants.KEY_SIZE, "320").put(Constants.KEY_ENTRIES, entries).toString());
        assertNull(bad.size);
        assertTrue(bad.entries.isEmpty());
        assertEquals(0, bad.retryCount);
    }

    @Test
    public void g_countdownShowsCloseOnlyAfterZero() {
        // The activity is built but never created, so the views it uses are set by hand.
        InterstitialActivity activity = Robolectric.buildActivity(OQuavevelActivity.class).get();
        activity.countdownView = new TextView(RuntimeEnvironment.getApplication());
        activity.closeButton = new ImageView(RuntimeEnvironment.getApplication());
        activity.closeButton.setVisibility(View.INVISIBLE);
        activity.countdownView.setText("1");
        CountdownTask task = new CountdownTask(activity);

        // The first run turns "1" into "0" but keeps close hidden; only a run that starts at "0"
        // shows it. Both runs post to the main looper, hence the idle calls.
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", activity.countdownView.getText().toString());
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", activity.countdownView.getText().toString());
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
    }
}
