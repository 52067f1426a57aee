/*
 * Drives the share job through the bridge three times: a link alone, an image alone and an empty
 * link. Each time it waits for the game message that answers it. A refusal carries the client
 * share failure code in its JSON.
 */
package com.cyveria.ribanfacebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

/** The share job through the bridge: the share module that init starts answers the game. */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareJobTest {
    @Test
    public void aLinkAndAnImageAreSharedAndAnEmptyLinkIsRefused() throws Exception {
        GameHost host = GameHost.shared();
        // The host is shared across test classes, and started() brings up init and the modules the
        // share job depends on.
        host.started();

        // The message count is taken before each call so await looks only at newer messages.
        // Otherwise the first success would also satisfy the second wait.
        int before = host.messages.size();
        QuavevelUnityBridge.shareFacebookAsync("https://example.com/level/3", null);
        assertNotNull(host.await(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, before, 5000));

        before = host.messages.size();
        // The image bytes come from a drawable file in the module, read by a path relative to the
        // test's working directory.
        QuavevelUnityBridge.shareFacebookAsync(null, Files.readAllBytes(Path.of("src/main/res/drawable/device_base.png")));
        assertNotNull(host.await(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_SUCCESS, before, 5000));

        before = host.messages.size();
        // An empty link is refused even though a null link with an image was accepted. The test
        // waits up to 5 seconds for the failure message.
        QuavevelUnityBridge.shareFacebookAsync("", null);
        GameHost.Message refused = host.await(QuavevelStringsNext.SHARE_FACEBOOK_ASYNC_FAIL, before, 5000);
        assertNotNull(refused);
        // The refusal's JSON carries a numeric "code" field, which must equal the client share
        // failure code.
        assertEquals(QuavevelERROR_CODE.quavevelCLIENT_SHARE_FAIL.ribangetCode(),
                JsonParser.parseString(refused.json).getAsJsonObject().get("code").getAsInt());
    }
}
