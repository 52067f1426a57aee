/*
 * Simulates a later launch. It saves an attribution record through the Adjust module and marks the
 * preferences as already attributed. It then starts the SDK twice and expects the game to receive
 * the saved record only during the second start.
 */
package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanadjust.QuavevelAdjust;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/** A later start: Adjust reports nothing new, and the attribution stored by the first start reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class AttributionRestoreTest {

    @Test
    public void theStoredAttributionReachesTheGameOnALaterStart() throws Exception {
        GameHost host = GameHost.shared();
        host.startActivity(null);
        QuavevelAttributionInfo stored = new QuavevelAttributionInfo("tok", "Campaign A", "ads-network", "spring",
                "group", "creative", "adid-1", "", "label-1");
        QuavevelAdjust adjust = (QuavevelAdjust) QuavevelAndroidSDK.ribangetAttrInstance();
        adjust.saveAtrData(host.activity, new Gson().toJson(stored));
        // commit writes the flag synchronously, so it is in place before the SDK starts; with the
        // saved record, this gives the state that a start after an earlier attribution would find.
        host.activity.getSharedPreferences("adjust_stand_in", Context.MODE_PRIVATE).edit().putBoolean("attributed", true).commit();

        host.startSdk(Path.of("example/config.json"));
        host.await(GameHost.INIT, 0, 20000);
        // The test requires that the first start sends the game no SET_ATTRIBUTION_INFO message.
        assertNull(host.last(QuavevelStringsNext.SET_ATTRIBUTION_INFO));

        // Messages before this index belong to the first start, so await only matches a message
        // produced by the second start.
        int before = host.messages.size();
        host.startSdk(Path.of("example/config.json"));
        GameHost.Message attribution = host.await(QuavevelStringsNext.SET_ATTRIBUTION_INFO, before, 5000);
        // The network equals the saved "ads-network", so the record that reached the game is the
        // saved one, not a fresh Organic answer.
        assertEquals("ads-network", CoreJobsTest.json(attribution.json).get("network").getAsString());
    }
}
