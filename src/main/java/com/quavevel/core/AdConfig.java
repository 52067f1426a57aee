/*
 * Parses a JSON text into public ad settings: an on/off flag, a text, a size and two points read
 * from "x*y" strings, a queue of url/delay entries, a skip flag and a retry count. All parsing
 * runs in the constructor. Any failure is logged and swallowed, so fields past the failing step
 * keep their Java defaults (false, null, 0). The entries queue is still empty or partly filled
 * rather than null.
 */
package com.quavevel.core;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdConfig {
    public boolean enabled;

    public String text;

    public Size size;

    public Point offset;

    public Point margin;

    public ConcurrentLinkedQueue<Entry> entries;

    public boolean skippable;

    public int retryCount;

    public AdConfig(String jsonText) {
        try {
            entries = new ConcurrentLinkedQueue<>();

            JSONObject root = new JSONObject(jsonText);

            // If the key is present with a non-boolean value, this throws and aborts the rest of
            // the parse; only skippable and retryCount below use lenient opt lookups.
            enabled = root.has(Constants.KEY_ENABLED) && root.getBoolean(Constants.KEY_ENABLED);
            text = root.has(Constants.KEY_TEXT) ? root.getString(Constants.KEY_TEXT) : "";

            String sizeText = root.has(Constants.KEY_SIZE) ? root.getString(Constants.KEY_SIZE) : Constants.DEFAULT_SIZE;
            String offsetText = root.has(Constants.KEY_OFFSET) ? root.getString(Constants.KEY_OFFSET) : Constants.DEFAULT_OFFSET;
            String marginText = root.has(Constants.KEY_MARGIN) ? root.getString(Constants.KEY_MARGIN) : Constants.DEFAULT_MARGIN;
            // An empty string falls back to the same default as a missing key.
            sizeText = !TextUtils.isEmpty(sizeText) ? sizeText : Constants.DEFAULT_SIZE;
            offsetText = !TextUtils.isEmpty(offsetText) ? offsetText : Constants.DEFAULT_OFFSET;
            marginText = !TextUtils.isEmpty(marginText) ? marginText : Constants.DEFAULT_MARGIN;
            // Values are given as "x*y"
            String[] sizeParts = sizeText.split("\\*");
            String[] offsetParts = offsetText.split("\\*");
            String[] marginParts = marginText.split("\\*");
            // For example "320*50" splits into "320" and "50" and gives a 320 by 50 Size; text
            // with no asterisk yields one part and throws, leaving this field and all later ones
            // unset.
            size = new Size(Integer.parseInt(sizeParts[0]), Integer.parseInt(sizeParts[1]));
            offset = new Point(Integer.parseInt(offsetParts[0]), Integer.parseInt(offsetParts[1]));
            margin = new Point(Integer.parseInt(marginParts[0]), Integer.parseInt(marginParts[1]));

            JSONArray entryList = root.has(Constants.KEY_ENTRIES) ? root.getJSONArray(Constants.KEY_ENTRIES) : new JSONArray();
            for (int i = 0, len = entryList.length(); i < len; ++i) {
                JSONObject entryNode = entryList.getJSONObject(i);
                String url = entryNode.has(Constants.KEY_ENTRY_URL) ? entryNode.getString(Constants.KEY_ENTRY_URL) : "";
                // An entry without a delay gets 30, and one without a url gets an empty string.
                int delay = entryNode.has(Constants.KEY_ENTRY_DELAY) ? entryNode.getInt(Constants.KEY_ENTRY_DELAY) : 30;
                entries.add(new Entry(url, delay));
            }

            skippable = root.optBoolean(Constants.KEY_SKIPPABLE, false);
            // A missing key gives 8 here, but a parse failure earlier in the constructor leaves
            // retryCount at 0.
            retryCount = root.optInt(Constants.KEY_RETRY_COUNT, 8);
        } catch (Exception e) {
            Log.w(Constants.LOG_TAG, "", e);
        }
    }

    public static class Entry {
        public String url;

        public int delay;

        public Entry(String url, int delay) {
            this.url = url;
            this.delay = delay;
        }
    }
}
