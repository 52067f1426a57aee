/*
 * Points the consent probe at an address expected to refuse connection and starts the SDK. It then
 * steps the main looper one task at a time until consent information exists, and gives the failing
 * probe thread time to run on before checking that init still succeeds.
 */
package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/** A device that can't reach the consent probe: the probe's own thread goes on to start the SDK. */
@RunWith(RobolectricTestRunner.class)
public class ProbeFailureTest {

    @Test
    public void initFinishesWhenTheProbeFailsFirst() throws Exception {
        GameHost host = GameHost.shared();
        // The setting is read when the SDK starts, so it must be set before startSdk.
        System.setProperty(GameHost.PROBE_URL_SETTING, "https://127.0.0.1:9/");
        host.startActivity(null);
        host.startSdk(Path.of("example/config.json"));
        // The main thread runs one task at a time until consent is asked, then lets the probe fail first.
        long end = System.currentTimeMillis() + 10000;
        while (ConsentManager.INSTANCE.consentInformation == null && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.sleep(20);
            }
        }
        // Gives the probe's thread time to fail and carry the start on before init is awaited.
        Thread.sleep(1500);
        GameHost.Message init = host.await(GameHost.INIT, 0, 10000);
        assertTrue(String.valueOf(init), CoreJobsTest.json(init.json).get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
    }
}
