/*
 * Checks that an app open ad is shown when the process returns to the foreground only while the ad
 * instance's foreground setting is on. Each background and foreground round is followed by
 * counting the app open show messages posted after a fixed mark.
 */
package com.cyveria.ribanmax;

import static org.junit.Assert.assertEquals;

import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app open ad on the player's return: needs the live process of one test. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenForegroundTest {

    @Test
    public void appOpenShowsWhenThePlayerComesBackIfTheAdapterIsSetSo() throws Exception {
        GameHost host = GameHost.shared();
        host.started();
        host.pass(1000);
        // Only messages after this mark count, so show messages from start-up or from other tests
        // on the shared host are ignored.
        int from = host.messages.size();
        QuavevelAndroidSDK.ribangetAdInstance().setAppOpenShowForMoveToForeground(true, 2f);
        host.background();
        host.pass(1000);
        // Going to the background alone must not show the ad; the show comes only once the process
        // is foregrounded again.
        assertEquals(0, AdJobsTest.since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).size());
        host.foreground();
        host.pass(100);
        assertEquals("appopen-main", AdJobsTest.unit(AdJobsTest.since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).get(0)));

        QuavevelAndroidSDK.ribangetAdInstance().setAppOpenShowForMoveToForeground(false, 2f);
        host.background();
        host.pass(1000);
        host.foreground();
        host.pass(100);
        // With the setting off, the second return adds no show, so the count stays at the single
        // show from the first return.
        assertEquals(1, AdJobsTest.since(host, from, QuavevelStringsNext.ON_APP_OPEN_AD_SHOW).size());
    }
}
