/*
 * Plays a line-based script against the bridge inside one Robolectric test, printing what each
 * line caused. play creates a host, sets the game's activity on the bridge, then for each line
 * resolves ${Class.field} references with fields, splits the line into words with split, and
 * dispatches on the first word either to a host action or to call, which invokes a bridge or app
 * API method by reflection. After every line, 100 ms of game time passes and printLogs prints only
 * the log, Firebase and Adjust entries that are new since the previous line, tracked by its
 * counters.
 */
package com.cyveria.example;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.cyveria.ribanunitybridge.QuavevelUnityBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.cyveria.base.ribansdkad.QuavevelAdapterInterface;
import com.cyveria.base.ribansdkad.QuavevelNativeAdBinder;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a script of bridge calls as the game would make them, one a line: {@code method arg ...}
 * (JSON and "quoted text" allowed; {@code ${QuavevelStringsNext.EVENT_NAME}} stands for that field of
 * com.cyveria.base.util, the code's own key names), {@code wait MS} to let game time pass. Host lines:
 * {@code console KEY=VALUE ...} (values set in the Firebase Remote Config console),
 * {@code init} (the example config, encrypted), {@code install PKG ACTIVITY} (puts an app on the device),
 * {@code relaunch KEY=VALUE ...} (starts the game's activity again, as another app opening it with
 * the app-jump bundle). Prints each call with its return value, each message that reaches the game
 * each log that reaches the log service, and each event that reaches Firebase Analytics or Adjust. {@code open} (opens the activity the SDK asked for),
 * {@code page} (the web-ad page loads), {@code tap TAG|TEXT} (the player taps a shown view),
 * {@code background} / {@code foreground} (the player leaves the game / returns to it),
 * {@code view CLASS} (where the game's content shows views of that class), {@code app METHOD ARG ...}
 * (the app API: a call on QuavevelAndroidSDK.ribangetAdInstance(); see call).
 */
@RunWith(RobolectricTestRunner.class)
public class GameSession {
    /**
     * System property naming the script file; when it is unset, play reads example/session.txt.
     */
    public static final String SCRIPT = "example.script";

    @Test
    public void play() throws Exception {
        // A fresh host rather than shared, with print on so each message is echoed as it arrives.
        GameHost host = new GameHost();
        host.print = true;
        try {
            host.startActivity(null);
            QuavevelUnityBridge.setActivity(host.activity);
            System.out.println("stand-in game server on " + host.server.hostPort());
            // Blank lines and lines starting with # are skipped.
            for (String line : Files.readAllLines(Path.of(System.getProperty(SCRIPT, "example/session.txt")), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                // References are resolved before splitting, so a field's value is split just like
                // text written in the line.
                List<String> words = split(fields(line));
                String name = words.remove(0);
                switch (name) {
                    case "wait":
                        // Adds this game time on top of the 100 ms that every line gets.
                        host.pass(Long.parseLong(words.get(0)));
                        break;
                    case "init":
                        // init with arguments goes to the bridge's own init; bare init encrypts
                        // example/config.json.
                        if (!words.isEmpty()) {
                            call(host, QuavevelUnityBridge.class, null, name, words);
                            break;
                        }
                        QuavevelUnityBridge.init(host.initArgument(Path.of("example/config.json")));
                        break;
                    case "console":
                        for (String pair : words) {
                            // The key is the text before the first '=' and the value is everything
                            // after it, so values may contain '='; a pair without '=' makes
                            // substring throw.
                            FirebaseRemoteConfig.CONSOLE.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                        }
                        break;
                    case "install":
                        host.install(words.get(0), words.get(1));
                        break;
                    case "relaunch":
                        Bundle bundle = new Bundle();
                        for (String pair : words) {
                            bundle.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                        }
                        // The bundle travels as an extra named after the app's package plus
                        // ".Bundle"; the new activity replaces the old one on the bridge while the
                        // earlier one stays running.
                        Intent intent = new Intent().putExtra(RuntimeEnvironment.getApplication().getPackageName() + ".Bundle", bundle);
                        QuavevelUnityBridge.setActivity(host.startActivity(intent));
                        break;
                    case "open":
                        Activity opened = host.open();
                        // Prints the simple class name of the activity that was opened or just
                        // closed, or null.
                        System.out.println("  = " + (opened == null ? null : opened.getClass().getSimpleName()));
                        break;
                    case "page":
                        System.out.println("  = " + host.loadPage());
                        break;
                    case "tap":
                        System.out.println("  = " + host.tap(words.get(0)));
                        break;
                    case "background":
                        host.background();
                        break;
                    case "foreground":
                        host.foreground();
                        break;
                    case "view":
                        ViewGroup content = host.activity.findViewById(android.R.id.content);
                        for (int i = 0; i < content.getChildCount(); i++) {
                            View view = content.getChildAt(i);
                            if (view.getClass().getSimpleName().equals(words.get(0))) {
                                // Prints position, layout size, visibility and, for a plain colour
                                // background, its ARGB in hex; opaque black prints #ff000000.
                                System.out.println("  = x=" + view.getX() + " y=" + view.getY() + " " + view.getLayoutParams().width + "x"
                                        + view.getLayoutParams().height + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden")
                                        + (view.getBackground() instanceof ColorDrawable ? " #" + Integer.toHexString(((ColorDrawable) view.getBackground()).getColor()) : ""));
                            }
                        }
                        break;
                    case "app":
                        // The first word after app is the method name, called on the SDK's ad
                        // instance.
                        call(host, QuavevelAdapterInterface.class, QuavevelAndroidSDK.ribangetAdInstance(), words.remove(0), words);
                        break;
                    default:
                        call(host, QuavevelUnityBridge.class, null, name, words);
                }
                // Game time passes after every line, so the SDK's answers and logs print under the
                // line that caused them.
                host.pass(100);
                printLogs();
            }
        } finally {
            // The server is stopped even when a line throws.
            host.server.stop();
        }
    }

    /**
     * How many entries of each recorded list are already printed, so printLogs prints only what
     * arrived since its last call.
     */
    private int logsPrinted;
    private int revenuesPrinted;
    private int eventsPrinted;
    private int adjustEventsPrinted;

    /**
     * Prints each log that reached the log service stand-in since the last call (event and value),
     * each Firebase Analytics event, and each event and ad revenue that reached Adjust.
     */
    private void printLogs() {
        synchronized (LogProducerClient.SENT) {
            for (; logsPrinted < LogProducerClient.SENT.size(); logsPrinted++) {
                Map<String, String> log = LogProducerClient.SENT.get(logsPrinted).getContent();
                System.out.println("  [log] " + log.get(QuavevelStrings.ev) + " " + log.get(QuavevelStrings.value));
            }
        }
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(null).events;
        for (; eventsPrinted < events.size(); eventsPrinted++) {
            // A TreeMap sorts parameters by key for stable output; array values print their
            // elements, and a null bundle prints {}.
            Map<String, Object> params = new TreeMap<>();
            Bundle bundle = events.get(eventsPrinted).second;
            for (String key : bundle == null ? List.<String>of() : bundle.keySet()) {
                Object value = bundle.get(key);
                params.put(key, value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
            System.out.println("  [firebase] " + events.get(eventsPrinted).first + " " + params);
        }
        for (; adjustEventsPrinted < Adjust.EVENTS.size(); adjustEventsPrinted++) {
            AdjustEvent event = Adjust.EVENTS.get(adjustEventsPrinted);
            // Revenue, order id and partner parameters are appended only when set.
            System.out.println("  [adjust] event " + event.eventToken + (event.revenue == null ? "" : " " + event.revenue + " " + event.currency)
                    + (event.orderId == null ? "" : " order " + event.orderId) + (event.partnerParameters.isEmpty() ? "" : " " + event.partnerParameters));
        }
        for (; revenuesPrinted < Adjust.AD_REVENUES.size(); revenuesPrinted++) {
            AdjustAdRevenue revenue = Adjust.AD_REVENUES.get(revenuesPrinted);
            System.out.println("  [adjust] ad revenue " + revenue.revenue + " " + revenue.currency + " " + revenue.unit);
        }
    }

    /**
     * Calls the method of that name and argument count on target (null: static). Words become
     * int, float, boolean or String ("null": null; for a byte[] a file path gives its bytes); for the app API a JSON object becomes a HashMap, a listener
     * the app's listener (GameHost.appListener) and a native ad binder the android.R.layout named,
     * title in text1 and body in text2 ("none": a binder without a layout).
     */
    private static void call(GameHost host, Class<?> type, Object target, String name, List<String> args) throws Exception {
        // The first public method with that name and argument count is used; among overloads of
        // equal count, the order of getMethods decides. Words map to parameters by position.
        for (Method m : type.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.size()) {
                continue;
            }
            Object[] values = new Object[args.size()];
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < values.length; i++) {
                String a = args.get(i);
                // "null" becomes null only for reference types; for a primitive it falls through
                // to parsing.
                if (a.equals("null") && !types[i].isPrimitive()) {
                    values[i] = null;
                } else if (types[i] == byte[].class) {
                    values[i] = Files.readAllBytes(Path.of(a));
                } else if (types[i] == int.class) {
                    values[i] = Integer.parseInt(a);
                } else if (types[i] == float.class) {
                    values[i] = Float.parseFloat(a);
                } else if (types[i] == boolean.class) {
                    values[i] = Boolean.parseBoolean(a);
                } else if (types[i] == HashMap.class) {
                    values[i] = new Gson().fromJson(a, HashMap.class);
                } else if (types[i].isInterface()) {
                    values[i] = host.appListener(types[i]);
                } else if (types[i] == QuavevelNativeAdBinder.class) {
                    QuavevelNativeAdBinder binder = new QuavevelNativeAdBinder();
                    if (!a.equals("none")) {
                        // The word names a field of android.R.layout, e.g. simple_list_item_2,
                        // whose id is read by reflection.
                        binder.layoutId = android.R.layout.class.getField(a).getInt(null);
                        binder.titleTextViewId = android.R.id.text1;
                        binder.bodyTextViewId = android.R.id.text2;
                    }
                    values[i] = binder;
                } else {
                    values[i] = a;
                }
            }
            Object result = m.invoke(target, values);
            if (m.getReturnType() != void.class) {
                System.out.println("  = " + result);
            }
            return;
        }
        // When nothing matches, only a notice is printed and the script goes on.
        System.out.println("  ! no method " + name + " with " + args.size() + " arguments");
    }

    /** Replaces each ${Class.field} with that field of com.cyveria.base.util (the code's own key names). */
    static String fields(String line) throws Exception {
        // Group 1 names a class in com.cyveria.base.util and group 2 its public static field;
        // quoteReplacement keeps any $ or \ in the value literal, and an unknown name throws.
        Matcher m = Pattern.compile("\\$\\{(\\w+)\\.(\\w+)\\}").matcher(line);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            Object value = Class.forName("com.cyveria.base.util." + m.group(1)).getField(m.group(2)).get(null);
            m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(value)));
        }
        return m.appendTail(out).toString();
    }

    /** Splits a line into words, keeping JSON objects and "quoted text" whole. */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int start = i;
            // A JSON word runs until bracket depth returns to zero, ignoring brackets inside
            // string literals tracked by unescaped quotes, so {"a":"}"} stays one word; unbalanced
            // input takes the rest of the line.
            if (c == '{' || c == '[') {
                int depth = 0;
                boolean quoted = false;
                for (; i < line.length(); i++) {
                    char d = line.charAt(i);
                    if (d == '"' && line.charAt(i - 1) != '\\') {
                        quoted = !quoted;
                    } else if (!quoted && (d == '{' || d == '[')) {
                        depth++;
                    } else if (!quoted && (d == '}' || d == ']') && --depth == 0) {
                        i++;
                        break;
                    }
                }
                words.add(line.substring(start, i));
            } else if (c == '"') {
                // Quoted text loses its quotes and has no escapes; a missing closing quote takes
                // the rest of the line.
                int close = line.indexOf('"', i + 1);
                close = close < 0 ? line.length() : close;
                words.add(line.substring(i + 1, close));
                i = close + 1;
            } else {
                while (i < line.length() && !Character.isWhitespace(line.charAt(i))) {
                    i++;
                }
                words.add(line.substring(start, i));
            }
        }
        return words;
    }
}
