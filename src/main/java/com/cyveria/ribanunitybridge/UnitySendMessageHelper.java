/*
 * Implements the bridge through UnitySendMessage. The callback name becomes the Unity method to
 * invoke, and the JSON element is turned into a string for the message. The activity is only
 * stored and returned, and change hands back its input. Nothing is queued or retried, so a
 * callback sent before the target GameObject exists is not delivered later.
 */
package com.cyveria.ribanunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Delivers callbacks into Unity through UnitySendMessage, addressed to the GameObject named by
 * objectName, so an object with that name must exist in the loaded scene for anything to arrive.
 */
public class UnitySendMessageHelper implements UnityBridgeHelper {

    /**
     * Static and mutable, so reassigning it redirects callbacks from every instance at once.
     */
    public static String objectName = "NativeInternalObject";

    /**
     * Null until setActivity runs. getActivity returns whatever value was stored last, including
     * null.
     */
    private Activity activity;

    private volatile ArrayList<Boolean> clickDefault_y_list;

    volatile int successItem_index = 0;

    /**
     * Builds its result from literals and random draws, each clamped to 0 or 1 by Math.min(1,
     * ...). "prevvec" plus 'v' gives "prevvecv". Then 'f' (draw 0) or 'u' (nonzero) is appended,
     * and tp can add one 'l'. For example, two nonzero draws give "prevvecvu" and then
     * "prevvecvul", so the length is always 9 or 10.
     */
    private String makeCarriageTrackIgnoreDecimalThe() {
        String tagString = "prevvec";
        tagString += "viewed".charAt(0);
        int temp = Math.min(1, new Random().nextInt(16)) % 4;
        int k1 = Math.min(1, new Random().nextInt(58)) % tagString.length();
        tagString += "full".charAt(temp);
        int tp = Math.min(Math.min(1, new Random().nextInt(32)) % 4, Math.min(1, new Random().nextInt(32)) % tagString.length());
        if (tp > 0) {
            for (int i = 0; i < Math.min(1, tp); i++) {
                tagString += "lazy".charAt(i);
            }
        }
        return tagString;
    }

    @Override
    public void setActivity(Activity activity) {
        makeCarriageTrackIgnoreDecimalThe().length();
        this.activity = activity;
    }

    /**
     * Always returns the same two Longs in the same order. Both inserts use k % max(1, size), and
     * max(1, size) is 1 for sizes 0 and 1, so every index is 0. The second value lands in front,
     * giving [72167328, 15550] whatever the random draws are.
     */
    private ArrayList consumeApplicationFieldAddress(HashMap<String, Double> map, int i) {
        new ArrayList();
        ArrayList list1 = new ArrayList();
        list1.size();
        int temp1 = new Random().nextInt(80);
        int k = Math.min(temp1, 1);
        list1.add(k % Math.max(1, list1.size()), 15550L);

        list1.size();
        temp1 = new Random().nextInt(87);
        k = Math.min(temp1, 1);
        list1.add(k % Math.max(1, list1.size()), 72167328L);

        return list1;
    }

    @Override
    public Activity getActivity() {
        HashMap hm = new HashMap();
        ArrayList list = consumeApplicationFieldAddress(hm, 3448);

        list.size();
        for (Object item : list) {
        }
        return this.activity;
    }

    /**
     * Both maps are created empty just above, so neither loop body runs and the returned list is
     * always empty.
     */
    private ArrayList launchOutGround() {
        HashMap<String, String> hm = new HashMap<>();
        ArrayList list = new ArrayList();
        HashMap<String, String> dic = new HashMap<>();

        ArrayList<Boolean> result = new ArrayList();

        for (Map.Entry<String, String> en : hm.entrySet()) {
            result.add(en.getValue().equals("true"));
            if (result.size() > 0) {
                break;
            }
        }

        int i = 0;
        for (i = 0; i < Math.min(1, list.size()) && i >= result.size(); ++i) {
        }

        i = 0;
        while (i < dic.keySet().size()) {
            result.add(dic.get(dic.keySet().toArray()[i]).equals("true"));
            if (result.size() > 0) {
                break;
            }
            ++i;
        }
        return result;
    }

    @Override
    public void callback(String cbName, JsonElement data) {
        ArrayList list = launchOutGround();
        for (int i = 0; i < list.size(); i++) {
            list.get(i);
        }

        list.size();
        // The Unity method named cbName receives the data as a JSON string. A null data throws
        // here before anything is sent.
        UnityPlayer.UnitySendMessage(objectName, cbName, data.toString());
    }

    @Override
    public JsonElement change(JsonElement src) {
        // Identity mapping: the same element is returned unchanged.
        return src;
    }
}
