/*
 * Shared strings with no behavior of their own, so that request fields, reply keys, view tags and
 * messages are spelled in one place. Changing a key or tag changes what is sent, what is read back
 * from a reply, or which view a tag lookup finds. It must therefore still match whatever produces
 * or consumes that value.
 */
package com.quavevel.core;

/**
 * Texts the package reads: log texts, the init request (scheme, path, method, headers and keys),
 * the config keys and defaults, page addresses, view tags and error texts.
 */
public class Constants {
    /**
     * The ad activities use this as their android.util.Log tag. It is also the last segment of the
     * init request path.
     */
    public static final String LOG_TAG = "webad";
    public static final String CLIENT_LOG_NAME = "http";
    public static final String HANDLER_THREAD_NAME = "webad-worker";
    public static final String MSG_RESPONSE = "response";
    public static final String MSG_ERROR = "error";
    public static final String MSG_INVALID = "invalid";
    public static final String MSG_URL = "url";

    // Init request: POST https://<adUrl>/<API_PATH>/<LOG_TAG> with a JSON body.
    public static final String API_SCHEME = "https";
    /**
     * Same scheme as API_SCHEME, already joined with its separator, for building an address by
     * string concatenation.
     */
    public static final String URL_PREFIX = "https://";
    public static final String API_PATH = "api";
    public static final String GET_METHOD = "GET";
    public static final String POST_METHOD = "POST";
    /**
     * Equal to POST_METHOD, so the init request goes out as a POST. Changing it affects only code
     * that reads INIT_METHOD.
     */
    public static final String INIT_METHOD = "POST";
    public static final String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    public static final String ACCEPT_HEADER_NAME = "Accept";
    public static final String JSON_HEADER_VALUE = "application/json";
    public static final String SDK_NAME = "core";
    public static final String UNKNOWN_VERSION = "unknown";
    /**
     * These are the standard Java system property names for an HTTP proxy. System.getProperty on
     * them yields the configured host and port, or null when none is set.
     */
    public static final String PROXY_HOST = "http.proxyHost";
    public static final String PROXY_PORT = "http.proxyPort";

    /**
     * Field names used in the init request body. A rename changes the request that goes out, not
     * just a local name.
     */
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_SDK_NAME = "sdk";
    public static final String KEY_VERSION_NAME = "appVersion";
    public static final String KEY_SDK_VERSION = "sdkVersion";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_EXTRA = "extra";
    public static final String KEY_ANDROID_ID = "androidId";
    public static final String KEY_VPN_STATE = "vpn";
    public static final String KEY_PROXY_STATE = "proxy";

    // Bodies HttpFetchTask puts in place of a reply it could not get.
    public static final String TIMEOUT_BODY = "timeout";
    public static final String BAD_REQUEST_BODY = "unknown host";
    public static final String ERROR_PREFIX = "request failed";
    public static final String SERVER_ERROR_BODY = "server error";
    public static final String FALLBACK_ERROR_BODY = "read error";

    // Reply and config keys.
    public static final String KEY_ENABLED = "enabled";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TEXT = "text";
    public static final String KEY_SIZE = "size";
    public static final String KEY_OFFSET = "offset";
    public static final String KEY_MARGIN = "margin";
    /**
     * Web ad entries are listed under this key. MLModityListenerActivity reads an entry's address
     * and delay as currentEntry.url and currentEntry.delay.
     */
    public static final String KEY_ENTRIES = "entries";
    public static final String KEY_ENTRY_URL = "url";
    public static final String KEY_ENTRY_DELAY = "delay";
    public static final String KEY_SKIPPABLE = "skippable";
    public static final String KEY_RETRY_COUNT = "retryCount";
    /**
     * Defaults for the floating button's size, offset and margin, each written as two numbers
     * joined by '*'. FloatingAdView treats the config values as dp and turns them into pixels.
     */
    public static final String DEFAULT_SIZE = "120*40";
    public static final String DEFAULT_OFFSET = "0*160";
    public static final String DEFAULT_MARGIN = "8*4";

    // Game engines probed at init.
    public static final String UNITY_PLAYER_CLASS = "com.unity3d.player.UnityPlayer";
    /**
     * These are fully qualified names held as strings, so the classes can be looked up by name
     * without a compile-time dependency on any engine.
     */
    public static final String COCOS2DX_ACTIVITY_CLASS = "org.cocos2dx.lib.Cocos2dxActivity";
    public static final String UNREAL_ACTIVITY_CLASS = "com.epicgames.unreal.GameActivity";
    public static final String GODOT_CLASS = "org.godotengine.godot.Godot";
    public static final String UNITY_BRIDGE_CLASS = "com.cyveria.ribanunitybridge.QuavevelUnityBridge";

    /**
     * A javascript: address. Loading it into a WebView runs the script instead of navigating,
     * scrolling the page back to its top.
     */
    public static final String SCROLL_TO_TOP_URL = "javascript:window.scrollTo(0,0)";
    /**
     * MLModityListenerActivity loads this into the WebView just before destroying it, replacing
     * the ad page with an empty one.
     */
    public static final String CLEANUP_URL = "about:blank";
    public static final String TEXT_ENCODING = "utf-8";

    /**
     * Views are found with findViewWithTag. MLModityListenerActivity finds its close button and
     * countdown text by the two webad tags, so the web ad's view tree must carry exactly these
     * values.
     */
    public static final String WEBAD_CLOSE_TAG = "webad_close";
    public static final String WEBAD_COUNTDOWN_TAG = "webad_countdown";
    public static final String CLOSE_BUTTON_TAG = "interstitial_close";
    public static final String COUNTDOWN_TAG = "interstitial_countdown";

    /**
     * Single words that are joined into error messages. For example, MLModityListenerActivity
     * formats four of them into "web ad play failed - not ready".
     */
    public static final String ERR_WEB = "web";
    public static final String ERR_AD_LOAD = "ad load";
    public static final String ERR_FAILED = "failed";
    public static final String ERR_NO_ENTRY = "no entry";
    public static final String ERR_NO_ACTIVITY = "no activity";
    public static final String ERR_NOT = "not";
    public static final String ERR_INITIALIZED = "initialized";
    public static final String ERR_READY = "ready";
    public static final String ERR_UNKNOWN = "unknown";
    public static final String ERR_STATE = "state";
    public static final String ERR_WEB_AD_PLAY = "web ad play";
}
