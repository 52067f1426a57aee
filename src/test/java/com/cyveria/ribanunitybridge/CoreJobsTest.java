package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** The core jobs through the bridge, in the order a game uses them. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreJobsTest {

    static JsonObject json(GameHost.Message m) {
        return JsonParser.parseString(m.json).getAsJsonObject();
    }

    @Test
    public void a_initStartsEveryModuleAndAnswersTheGame() throws Exception {
        GameHost host = GameHost.shared();
        JsonObject init = json(host.started());
        assertTrue(init.toString(), init.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertNotNull(QuavevelAndroidSDK.ribangetAttrInstance());
        assertEquals(1, host.server.received(com.cyveria.base.util.QuavevelStrings.api_init).size());

        int before = host.messages.size();
        QuavevelUnityBridge.init(host.initArgument(java.nio.file.Path.of("example/config.json")));
        JsonObject again = json(host.await(GameHost.INIT, before, 5000));
        assertTrue(again.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(1, host.server.received(com.cyveria.base.util.QuavevelStrings.api_init).size());
    }
}
