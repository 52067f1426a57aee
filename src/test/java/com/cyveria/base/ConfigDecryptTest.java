package com.cyveria.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.cyveria.base.util.QuavevelStrings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The game's init argument is a config encrypted with the SDK's key; init starts by decrypting it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigDecryptTest {

    static String encrypt(String text) throws Exception {
        String key = QuavevelStrings.quavevel_decrypt_key.substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    @Test
    public void decryptsTheGamesConfigAndRefusesOtherText() throws Exception {
        String config = "{\"gameId\":\"g1\",\"gameUrl\":\"https://127.0.0.1:1\"}";
        assertEquals(config, QuavevelNetwork.ribandecodeAESToString(encrypt(config), QuavevelStrings.quavevel_decrypt_key));
        assertNull(QuavevelNetwork.ribandecodeAESToString("not a config", QuavevelStrings.quavevel_decrypt_key));
        assertNull(QuavevelNetwork.ribandecodeAESToString(encrypt(config), "short"));
    }
}
