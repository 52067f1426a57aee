/*
 * Follows a second activity opened after init and checks the heartbeat logs on Robolectric's
 * main-looper clock. Beats come at 10 and 30 seconds, none while both activities are stopped, and
 * the next at 60 seconds of foreground time. beat builds the expected value the same way, by
 * serializing a PassTimeMap with Gson.
 */
package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cyveria.base.log.LogEvents;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.PassTimeMap;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The process's life after init: the activity the game shows, and the heartbeat of foreground time. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleJobsTest {

    static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task that falls due, so timed
        // heartbeats fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String beat(int seconds) {
        return new Gson().toJson(new PassTimeMap(seconds));
    }

    @Test
    public void theSdkFollowsTheGamesActivityAndBeatsOnlyInTheForeground() throws Exception {
        GameHost host = GameHost.shared();
        host.started();
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        assertSame(game.get(), QuavevelAndroidSDK.currentActivity);

        // 31 seconds pass the beats at 10 and 30 seconds of foreground time.
        idle(31000);
        assertEquals(java.util.List.of(beat(10), beat(30)), CoreJobsTest.logs(LogEvents.quavevelNATIVE_HEARTBEAT)
                .stream().map(log -> log.get(QuavevelStrings.value)).toList());

        game.pause().stop();
        // Both the game's activity and the host's are stopped, so no activity is visible, and 120
        // seconds add no beat.
        host.controller.pause().stop();
        idle(120000);
        assertEquals(2, CoreJobsTest.logs(LogEvents.quavevelNATIVE_HEARTBEAT).size());
        game.start().resume();
        idle(30000);
        // Stopped time is not counted, so 30 more foreground seconds make the third beat 60 rather
        // than 180.
        assertEquals(beat(60), CoreJobsTest.logs(LogEvents.quavevelNATIVE_HEARTBEAT).get(2).get(QuavevelStrings.value));
    }
}
