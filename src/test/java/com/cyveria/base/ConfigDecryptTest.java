/*
 * Checks that ribandecodeAESToString recovers a config encrypted by GameHost.encrypt when given
 * the SDK's key. It must return null, rather than throw, for plain text or for a short, wrong key.
 */
package com.cyveria.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.example.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game's init argument is a config encrypted with the SDK's key; init starts by decrypting it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigDecryptTest {

    @Test
    public void decryptsTheGamesConfigAndRefusesOtherText() throws Exception {
        String config = "{\"gameId\":\"g1\",\"gameUrl\":\"https://127.0.0.1:1\"}";
        // The round trip must give back the exact JSON text, character for character.
        assertEquals(config, QuavevelNetwork.ribandecodeAESToString(GameHost.encrypt(config), QuavevelStrings.quavevel_decrypt_key));
        // Text that is not ciphertext decodes to null, which init can test for instead of catching
        // an exception.
        assertNull(QuavevelNetwork.ribandecodeAESToString("not a config", QuavevelStrings.quavevel_decrypt_key));
        assertNull(QuavevelNetwork.ribandecodeAESToString(GameHost.encrypt(config), "short"));
    }
}
