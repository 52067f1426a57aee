package com.cyveria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import androidx.startup.InitializationProvider;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.cyveria.standin.GameServer;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The host game's part, as the Unity player does it on a device: the process start
 * (InitializationProvider), the game's activity, the game's config shipped encrypted with the
 * SDK's key, and the game object that receives the SDK's messages. Used by the example game and
 * the tests, under Robolectric.
 */
public final class GameHost {
    /** Setting that points the consent probe at this machine. */
    public static final String PROBE_URL_SETTING = "quavevel.consent.probeUrl";
    /** The message that answers init. */
    public static final String INIT = com.cyveria.base.util.QuavevelStringsNext.SDK_INIT_SUCCESS;

    /** One message that reached the game: object, method, JSON. */
    public static final class Message {
        public final String method;
        public final String json;

        Message(String method, String json) {
            this.method = method;
            this.json = json;
        }

        @Override
        public String toString() {
            return method + " " + json;
        }
    }

    private static GameHost shared;

    public final GameServer server;
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean print;
    public Activity activity;

    public GameHost() throws Exception {
        server = new GameServer().start();
        System.setProperty(PROBE_URL_SETTING, server.url(GameServer.PROBE_PATH));
        Robolectric.setupContentProvider(InitializationProvider.class);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "example-device-0001");
        UnityPlayer.host = (object, method, message) -> {
            messages.add(new Message(method, message));
            if (print) {
                System.out.println("  < " + object + "." + method + " " + message);
            }
        };
    }

    /**
     * The host of this JVM: the SDK keeps its state in statics for the life of the process, so a
     * test class starts the game once and runs its jobs in the order a game would.
     */
    public static synchronized GameHost shared() throws Exception {
        if (shared == null) {
            shared = new GameHost();
        }
        return shared;
    }

    /** Starts the game and the SDK once (example config), waiting for the SDK's init answer. */
    public synchronized Message started() throws Exception {
        Message init = last(INIT);
        if (init == null) {
            startActivity(null);
            startSdk(Path.of("example/config.json"));
            init = await(INIT, 0, 20000);
        }
        return init;
    }

    /** Starts the game's activity, as the player does, optionally with the launch intent given. */
    public Activity startActivity(Intent intent) {
        activity = (intent == null ? Robolectric.buildActivity(Activity.class)
                : Robolectric.buildActivity(Activity.class, intent)).setup().get();
        return activity;
    }

    /** Reads the game's config file, points it at the stand-in server and encrypts it. */
    public String initArgument(Path configFile) throws Exception {
        String config = Files.readString(configFile, StandardCharsets.UTF_8).replace("${server}", server.hostPort());
        return encrypt(config);
    }

    public static String encrypt(String config) throws Exception {
        String key = QuavevelStrings.quavevel_decrypt_key.substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(config.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Lets the game run: the SDK's threads work in real time while the main looper keeps up. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Lets the given game time pass on the main looper, giving the SDK's threads a share of it. */
    public void pass(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
        }
    }

    /** The last message of that name, or null. */
    public Message last(String method) {
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).method.equals(method)) {
                    return messages.get(i);
                }
            }
        }
        return null;
    }

    /** Waits for a message of that name after the given count of messages. */
    public Message await(String method, int after, long timeoutMillis) throws InterruptedException {
        Message[] found = new Message[1];
        waitFor(() -> {
            synchronized (messages) {
                for (int i = after; i < messages.size(); i++) {
                    if (messages.get(i).method.equals(method)) {
                        found[0] = messages.get(i);
                        return true;
                    }
                }
            }
            return false;
        }, timeoutMillis);
        return found[0];
    }

    /** setActivity, then init with the encrypted config, as a game starts the SDK. */
    public void startSdk(Path configFile) throws Exception {
        QuavevelUnityBridge.setActivity(activity);
        QuavevelUnityBridge.init(initArgument(configFile));
    }
}
