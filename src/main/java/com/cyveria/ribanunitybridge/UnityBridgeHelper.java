/*
 * Declares the bridge contract: a holder for the host activity, a sink that sends JSON results to
 * a named callback, and a JSON transform step.
 */
package com.cyveria.ribanunitybridge;

import android.app.Activity;

import com.google.gson.JsonElement;

/**
 * Holds the host activity and forwards JSON results to a named callback.
 */
public interface UnityBridgeHelper {
    Activity getActivity();

    void setActivity(Activity activity);

    void callback(String cbName, JsonElement data);

    JsonElement change(JsonElement src);
}
