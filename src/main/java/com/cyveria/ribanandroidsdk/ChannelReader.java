/*
 * Finds the running app's installed APK through ApplicationInfo.sourceDir and reads its
 * signing-block string with ApkChannelReader. It parses that string as a JSON object and returns
 * the value under "channel". The result is null when the path is empty, no string is found, the
 * JSON is invalid, or the key is absent.
 */
package com.cyveria.ribanandroidsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChannelReader {

    public static String readChannel(Context context) {
        String channel = null;
        ChannelInfo channelInfo = null;

        String sourceDir = null;
        // Catching Throwable means any failure to get the application info leaves sourceDir null,
        // and the APK is then not read.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                sourceDir = applicationInfo.sourceDir;
            }
        } catch (Throwable e) {
        }

        if (!TextUtils.isEmpty(sourceDir)) {
            File apk = new File(sourceDir);
            Map<String, String> channelMap = null;
            try {
                String channelData = ApkChannelReader.readApkChannel(apk);
                if (channelData != null) {
                    JSONObject data = new JSONObject(channelData);
                    Iterator<String> iterator = data.keys();
                    channelMap = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        // Every top-level key is copied as a string, so a JSON object such as
                        // {"channel":"x","a":"b"} yields the map {channel=x, a=b}.
                        channelMap.put(key, data.getString(key));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON discards any partly built map, so the method returns null.
                channelMap = null;
            }
            if (channelMap != null) {
                // If the JSON has no "channel" key, a ChannelInfo is still created, but with a
                // null channel, so the method returns null.
                channel = channelMap.get("channel");
                channelMap.remove("channel");
                channelInfo = new ChannelInfo(channel);
            }
        }
        if (channelInfo != null) {
            channel = channelInfo.channel;
        }
        return channel;
    }
}
