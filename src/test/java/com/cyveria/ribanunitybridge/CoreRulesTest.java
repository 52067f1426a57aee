/*
 * Checks init's retry and consent fallback, the mapping of debug geography values, and consent
 * JSON built from stored TCF preferences. It also checks reading a channel from an APK signing
 * block. Test d writes tiny APK files built by apk and eocd and points the application's sourceDir
 * at them.
 */
package com.cyveria.ribanunitybridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanandroidsdk.ChannelReader;
import com.cyveria.ribanandroidsdk.ConsentManager;
import com.google.gson.JsonObject;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The rules the core jobs rest on: init's retry and fallback, the consent settings, the APK channel. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreRulesTest {

    @Test
    public void a_initRetriesAndFallsBackToTheEuropeanConsentWhenTheServerFails() throws Exception {
        GameHost host = GameHost.shared();
        // One init request fails and the answers carry no data; the test expects three init
        // requests in all, and a consent setting that falls back to European.
        host.server.failInit = 1;
        host.server.initWithoutData = true;
        JsonObject init = CoreJobsTest.json(host.started().json);
        assertTrue(init.toString(), init.get(QuavevelStringsNext.IS_SUCCESS).getAsBoolean());
        assertEquals(3, host.server.received(QuavevelStrings.api_init).size());
        assertTrue(ConsentManager.INSTANCE.isEuropean);
    }

    @Test
    public void b_debugGeographyMapsTheGamesValues() {
        // Each pair is the game's value and the expected debugGeography; 7, outside 0 to 2, maps
        // like 0 to 1.
        int[][] cases = {{0, 1}, {1, 2}, {2, 3}, {7, 1}};
        for (int[] c : cases) {
            QuavevelUnityBridge.setDebugGeography(c[0]);
            assertEquals(ConsentManager.INSTANCE.debugGeography, c[1]);
        }
    }

    @Test
    public void c_consentJsonReadsTheStoredTcfChoices() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ConsentManager.INSTANCE.activity);
        StringBuilder vendors = new StringBuilder();
        // The vendor consent string is 800 '1' characters, so every vendor position up to 800
        // reads as granted.
        for (int i = 0; i < 800; i++) {
            vendors.append('1');
        }
        prefs.edit().putInt(QuavevelStrings.iab_tcf_gdpr_applies, 1).putString(QuavevelStrings.iab_tcf_purpose_consents, "1100001011")
                .putString(QuavevelStrings.iab_tcf_vendor_consents, vendors.toString()).commit();
        // Consent is built only from these stored preferences; for this purpose string the test
        // expects ads allowed but personalized ads refused.
        JsonObject gdpr = CoreJobsTest.json(ConsentManager.buildConsentJson());
        assertTrue(gdpr.get(QuavevelStrings.is_gdpr).getAsBoolean());
        assertTrue(gdpr.get(QuavevelStrings.can_show_google_ads).getAsBoolean());
        assertFalse(gdpr.get(QuavevelStrings.can_show_personalized_google_ads).getAsBoolean());

        // With gdpr applies set to 0 and no purpose consents, both is_gdpr and can_show_google_ads
        // read false.
        prefs.edit().putInt(QuavevelStrings.iab_tcf_gdpr_applies, 0).remove(QuavevelStrings.iab_tcf_purpose_consents).commit();
        JsonObject outside = CoreJobsTest.json(ConsentManager.buildConsentJson());
        assertFalse(outside.get(QuavevelStrings.is_gdpr).getAsBoolean());
        assertFalse(outside.get(QuavevelStrings.can_show_google_ads).getAsBoolean());
    }

    @Test
    public void d_channelIsReadFromTheApkSigningBlock() throws Exception {
        File apk = File.createTempFile("game", ".apk");
        // Pointing sourceDir at the temp file makes readChannel read it as the app's APK.
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        Files.write(apk.toPath(), apk("{\"channel\":\"store-a\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("store-a", ChannelReader.readChannel(RuntimeEnvironment.getApplication()));

        // An end record whose central directory offset is 0 leaves no bytes before the directory
        // for a signing block, so no channel is found.
        Files.write(apk.toPath(), eocd(0));
        assertNull(ChannelReader.readChannel(RuntimeEnvironment.getApplication()));
    }

    /** An APK with no entries and a signing block holding the channel pair. */
    static byte[] apk(byte[] channel) {
        // Each pair is an 8-byte length, a 4-byte id and the value; for the 21-byte channel JSON,
        // pairs is 33 and the whole block is 8 + 33 + 24 = 65 bytes.
        int pairs = 12 + channel.length;
        ByteBuffer block = ByteBuffer.allocate(8 + pairs + 24).order(ByteOrder.LITTLE_ENDIAN);
        // Block layout: a size that excludes its own 8 bytes (57 here), the pair with length 4 +
        // 21 = 25 counting id and value, the same size again, then the 16-byte magic.
        block.putLong(pairs + 24).putLong(4 + channel.length).putInt(0x71777777).put(channel)
                .putLong(pairs + 24).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // The central directory offset equals the block length (65), so the block sits directly
        // before the directory, where the APK format places it; the file is 65 + 22 = 87 bytes.
        byte[] end = eocd(block.capacity());
        return ByteBuffer.allocate(block.capacity() + end.length).put(block.array()).put(end).array();
    }

    /**
     * Builds a 22-byte little-endian ZIP end-of-central-directory record: signature, zero disk
     * numbers and entry counts, zero directory size, the given offset and zero comment length.
     */
    static byte[] eocd(int centralDirOffset) {
        return ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN).putInt(0x06054b50).putShort((short) 0)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(centralDirOffset)
                .putShort((short) 0).array();
    }
}
