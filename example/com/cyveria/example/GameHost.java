/*
 * Plays the game's side of an SDK integration under Robolectric: process start, the game's
 * activities, the encrypted config and the receiver of SDK messages. The constructor starts a
 * local GameServer, runs androidx startup, fixes the device id and hooks UnityPlayer.host, so
 * every SDK message lands in messages; appListener proxies feed the same list. Callers then start
 * an activity and the SDK, and use waitFor, pass and await to let time run while reading messages.
 * open, tap and settle track the single activity the SDK opened over the game.
 */
package com.cyveria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.cyveria.standin.GameServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.quavevel.core.AdManager;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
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
        /**
         * Only the method name and payload are kept; the receiving object's name is printed but
         * not stored.
         */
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
    /**
     * The UnityPlayer hook and the listener proxies write here, possibly from SDK threads; readers
     * iterate only inside synchronized (messages), as last and await do.
     */
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile because callbacks on other threads read it while the session sets it.
     */
    public volatile boolean print;
    public Activity activity;
    public ActivityController<Activity> controller;
    /** Every activity the game started (a relaunch leaves the earlier ones running). */
    public final List<ActivityController<Activity>> controllers = new ArrayList<>();
    /** The activity the SDK last opened over the game (see open), while it lives. */
    public ActivityController<? extends Activity> opened;

    public GameHost() throws Exception {
        server = new GameServer().start();
        // Set before the provider and the SDK start, so anything that reads it finds the server's
        // probe URL.
        System.setProperty(PROBE_URL_SETTING, server.url(GameServer.PROBE_PATH));
        // Running androidx startup's provider does the work of a device's process start before any
        // activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // A fixed ANDROID_ID keeps device-keyed values the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "example-device-0001");
        device();
        // Every SDK message to the game arrives here; the object name only shows when print is on.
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
        // Creation is synchronized, so a JVM gets one host, one server and one UnityPlayer hook.
        if (shared == null) {
            shared = new GameHost();
        }
        return shared;
    }

    /** Starts the game and the SDK once (example config), waiting for the SDK's init answer. */
    public synchronized Message started() throws Exception {
        // A recorded init answer means the game already started, so later callers get it back
        // without a second start; otherwise the activity comes first, then the SDK with the
        // example config, waiting up to 20 seconds, and a timeout yields null.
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
        // setup() drives the activity through create, start, resume and visible. Each call
        // replaces controller and activity while controllers keeps them all, so foreground later
        // resumes only the latest one.
        controller = (intent == null ? Robolectric.buildActivity(Activity.class)
                : Robolectric.buildActivity(Activity.class, intent)).setup();
        activity = controller.get();
        controllers.add(controller);
        return activity;
    }

    /** The player leaves the game: its running activities pause and stop. */
    public void background() {
        for (ActivityController<Activity> game : controllers) {
            // Only resumed activities are paused and stopped, so a second background call leaves
            // already stopped ones alone.
            if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(game.get()) == Stage.RESUMED) {
                game.pause().stop();
            }
        }
    }

    /** The player returns to the game's activity. */
    public void foreground() {
        // Expects the latest activity to have been stopped by background; start then resume is the
        // return path.
        controller.start().resume();
    }

    /**
     * The app's listener of an ad module listener type (the app API, QuavevelAndroidSDK.ribangetAdInstance()):
     * records each call as the message "app.METHOD" with its arguments as a JSON array and, as an
     * app does, puts a view it is handed into the game's content.
     */
    public <T> T appListener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods are answered without recording: equals by identity, hashCode from
            // identity, and toString with the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            JsonArray json = new JsonArray();
            for (Object arg : args) {
                if (arg instanceof QuavevelAdCallbackInfo) {
                    json.add(((QuavevelAdCallbackInfo) arg).ribantoJson());
                } else if (arg instanceof View) {
                    json.add(arg.getClass().getSimpleName());
                    ((ViewGroup) activity.findViewById(android.R.id.content)).addView((View) arg);
                } else {
                    json.add(new Gson().toJsonTree(arg));
                }
            }
            messages.add(new Message("app." + method.getName(), json.toString()));
            if (print) {
                System.out.println("  < app." + method.getName() + " " + json);
            }
            return null;
        }));
    }

    /** The device: starting an activity that no app holds fails, and the system offers its chooser. */
    private static void device() {
        // With activity checking on, starting an activity that no installed app declares throws,
        // as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The system chooser is registered with ACTION_CHOOSER and the default category, so
        // chooser intents resolve to it.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter chooserFilter = new IntentFilter(Intent.ACTION_CHOOSER);
        chooserFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, chooserFilter);
    }

    /** Installs an app with the given activity on the device. */
    public void install(String packageName, String activityClass) {
        // Once added, intents for this package's activity resolve instead of throwing.
        device();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName(packageName, activityClass));
    }

    /** Reads the game's config file, points it at the stand-in server and encrypts it. */
    public String initArgument(Path configFile) throws Exception {
        // Each ${server} placeholder in the config becomes the server's host and port before
        // encryption.
        String config = Files.readString(configFile, StandardCharsets.UTF_8).replace("${server}", server.hostPort());
        return encrypt(config);
    }

    public static String encrypt(String config) throws Exception {
        // The AES key is the first 16 characters of the SDK's decrypt key as UTF-8 bytes; the
        // output is Base64 on one line (NO_WRAP), the form init takes.
        String key = QuavevelStrings.quavevel_decrypt_key.substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(config.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Lets the game run: the SDK's threads work in real time while the main looper keeps up. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        // Polls every 20 ms of real time, idling the main looper before each check so main-thread
        // work posted by the SDK runs. After the deadline, one last idle and check; a timeout of 0
        // skips the loop and checks once.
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
        // Advances looper time in 100 ms steps, each after 25 ms of real sleep for background
        // threads: 250 ms gives steps of 100, 100 and 50 with about 75 ms real time, and 0 does
        // nothing.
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
        // Messages before index after are ignored, so passing messages.size() taken before a call
        // sees only answers to it; the first later match is returned, or null on timeout.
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

    /**
     * The system's part: opens the activity the SDK last asked the game's activity for, over the
     * game. One that finishes in onCreate is destroyed without being shown. Null when none was
     * asked for. (Robolectric gives each test a new instrumentation: the game's own records it.)
     */
    public Activity open() throws Exception {
        // The shadow of the game activity's own instrumentation holds the intents it started, and
        // is read by reflection.
        ShadowInstrumentation system = Shadow.extract(ReflectionHelpers.getField(activity, "mInstrumentation"));
        Intent intent = null;
        // All queued intents are drained and only the last one for this game's package is kept.
        for (Intent next; (next = ReflectionHelpers.callInstanceMethod(system, "getNextStartedActivity")) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                intent = next; // this game's own activities; other apps' ones are the device's business
            }
        }
        if (intent == null) {
            return null;
        }
        // The activity class is loaded from the intent's component name, so it must be on the
        // class path.
        opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
        // An activity that finished during onCreate skips start and resume; settle then destroys
        // it and returns it.
        if (!opened.get().isFinishing()) {
            opened.start().postCreate(null).resume().visible();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return settle();
    }

    /** The player taps the shown view with that tag or text, on the opened activity or else the game's. */
    public boolean tap(String tagOrText) {
        View view = find((opened != null ? opened.get() : activity).getWindow().getDecorView(), tagOrText);
        if (view != null) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            settle();
        }
        return view != null;
    }

    private Activity settle() {
        // A finishing opened activity is driven through pause, stop and destroy and then cleared,
        // yet still returned so callers see which one closed; otherwise the live opened activity
        // or null is returned.
        if (opened != null && opened.get().isFinishing()) {
            Activity done = opened.get();
            opened.pause().stop().destroy();
            opened = null;
            shadowOf(Looper.getMainLooper()).idle();
            return done;
        }
        return opened == null ? null : opened.get();
    }

    /**
     * Depth-first, parent before children: the first visible view whose tag equals the string or
     * whose TextView text matches wins, and a view that is not VISIBLE hides its whole subtree.
     */
    private static View find(View view, String tagOrText) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (tagOrText.equals(view.getTag()) || view instanceof TextView && tagOrText.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), tagOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The device's web engine: fetches the page the SDK's web-ad view asked for from the stand-in
     * server and, when it is served, runs the page's progress up to 100. False when no page waits.
     */
    public boolean loadPage() throws Exception {
        // The page counts only if its last URL is https and a real HTTP request to it returns 200;
        // no view or no load gives false.
        WebView view = AdManager.getInstance().webView;
        String url = view == null ? null : shadowOf(view).getLastLoadedUrl();
        if (url == null || !url.startsWith("https://")
                || ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() != 200) {
            return false;
        }
        // Progress is reported as 10, 40, 70 and 100, ending at the full-load value.
        for (int progress = 10; progress <= 100; progress += 30) {
            shadowOf(view).getWebChromeClient().onProgressChanged(view, progress);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** setActivity, then init with the encrypted config, as a game starts the SDK. */
    public void startSdk(Path configFile) throws Exception {
        QuavevelUnityBridge.setActivity(activity);
        QuavevelUnityBridge.init(initArgument(configFile));
    }
}
