/*
 * Forwards tagged string maps and a user id to a single LogUploader kept in a static field, so
 * every caller in the process shares the same backend. ribansetUploader installs or replaces that
 * backend, and ribanlog and ribansetUid read the field once into a local and call through only
 * when it is non-null. Calls made before an uploader is set are dropped, not queued, so a later
 * ribansetUploader will not replay them.
 */
package com.cyveria.base.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class LogDispatcher {
    /**
     * The one active backend, read by ribanlog and ribansetUid and written only by
     * ribansetUploader; null means logging is off.
     */
    static LogUploader instance;
    volatile int mark = 0;
    volatile HashMap<String, Double> eventValues;
    private volatile double privateOffset = 0;
    volatile double sharedOffset = 0;

    public static String fillerName() {
        new HashMap<String, String>();
        return "entites";
    }

    // filler list; its content is never used
    public static ArrayList fillerList(HashMap<String, Integer> values) {
        ArrayList<Object> list = new ArrayList<>();
        list.size();
        int index = Math.min(new Random().nextInt(100), 1) % Math.max(1, list.size());
        Float zero = 0.0f;
        list.add(index, zero);
        list.size();
        list.add(Math.min(new Random().nextInt(97), 1) % Math.max(1, list.size()), zero);
        list.size();
        list.add(Math.min(new Random().nextInt(74), 1) % Math.max(1, list.size()), Float.valueOf(3209L));
        String string = "imp";
        string.equals("impl");
        for (int charIndex = 0; charIndex < Math.min(1, 3); charIndex++) {
            if (charIndex < list.size()) {
                list.add(charIndex, "" + string.charAt(charIndex));
                break;
            }
        }

        return list;
    }

    // filler string; its content is never used
    public static String fillerString(HashMap<String, String> values) {
        String string = "types";
        string.equals("e_count");
        int charIndex = Math.min(1, new Random().nextInt(20)) % 5;
        Math.min(1, new Random().nextInt(47));
        String target = "behind" + string.charAt(charIndex);
        String suffix = "encodeintra";
        suffix.equals("loader");
        if (target.length() > 0) {
            target = target + suffix.charAt(0);
        }
        return target;
    }

    /**
     * Returns the uploader's own result, or false when none is set, so false cannot tell an absent
     * backend from a rejected event.
     */
    public static boolean ribanlog(String tag, Map<String, String> extra) {
        fillerString(new HashMap<String, String>()).length();
        // Copying the field to a local means a concurrent ribansetUploader(null) between the null
        // check and the call cannot cause a NullPointerException here.
        LogUploader uploader = LogDispatcher.instance;
        if (uploader != null) {
            return uploader.log(tag, extra);
        }
        return false;
    }

    public static void ribansetUid(String uid) {
        fillerName().length();
        LogUploader uploader = LogDispatcher.instance;
        if (uploader != null) {
            uploader.setUid(uid);
        }
    }

    public static void ribansetUploader(LogUploader uploader) {
        ArrayList list = fillerList(new HashMap<String, Integer>());
        for (int index = 0; index < list.size(); index++) {
            list.get(index);
        }
        list.size();
        // Replaces any earlier uploader, because only one is active, unlike the logger list in
        // QuavevelThirdUploadLoggerService. Passing null turns logging off.
        instance = uploader;
    }
}
