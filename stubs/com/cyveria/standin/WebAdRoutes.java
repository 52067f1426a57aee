// Stand-in for the web-ad part of the SDK's own game server: answers the web-ad init request and serves the ad pages.
package com.cyveria.standin;

import com.quavevel.core.Constants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The web-ad init request (POST {@code /<API_PATH>/<LOG_TAG>}) is answered with a config whose
 * entries point at pages this server serves, one a page for the requesting device and channel, or
 * with the disabled answer. Key names are the code's Constants.
 */
public final class WebAdRoutes {
    /** Path of the ad pages: {@code ?entry=N&device=ID&channel=C}. */
    public static final String PAGE_PATH = "/" + Constants.LOG_TAG + "-page";

    /** Whether the init answer enables web ads (false: the disabled answer). */
    public static volatile boolean enabled = true;
    /** How many pages the config lists. */
    public static volatile int pages = 2;
    /** Seconds each page counts down before its close button shows (also the interstitial's). */
    public static volatile int delay = 2;

    private WebAdRoutes() {
    }

    static void register(GameServer server) {
        server.route(Constants.API_PATH + "/" + Constants.LOG_TAG, request -> {
            JSONObject body = request.json();
            JSONObject answer = new JSONObject().put(Constants.KEY_ENABLED, enabled);
            if (!enabled) {
                answer.put(Constants.KEY_MESSAGE, "web ads are off for " + body.optString(Constants.KEY_PACKAGE));
                return new GameServer.Reply(200, answer.toString());
            }
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= pages; i++) {
                String query = "?entry=" + i + "&device=" + body.optString(Constants.KEY_ANDROID_ID)
                        + "&channel=" + body.optString(Constants.KEY_CHANNEL);
                entries.put(new JSONObject().put(Constants.KEY_ENTRY_URL, server.url(PAGE_PATH + query))
                        .put(Constants.KEY_ENTRY_DELAY, delay));
            }
            JSONObject config = new JSONObject()
                    .put(Constants.KEY_ENABLED, true)
                    .put(Constants.KEY_TEXT, "Gift")
                    .put(Constants.KEY_ENTRIES, entries)
                    .put(Constants.KEY_SKIPPABLE, true)
                    .put(Constants.KEY_RETRY_COUNT, delay);
            return new GameServer.Reply(200, answer.put(Constants.KEY_CONFIG, config).toString());
        });
        server.route(PAGE_PATH, request -> new GameServer.Reply(200,
                "<html><body><h1>Web ad " + request.query + "</h1></body></html>"));
    }
}
