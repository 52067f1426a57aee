/*
 * Defines what an attribution provider exposes: setup with an activity, static info and database,
 * hooks for pause, resume and activity toggling, identity strings, the attribution result, and two
 * ways to receive it, by Handler or by callback.
 */
package com.cyveria.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelStaticInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Contract for an attribution provider. QuavevelBaseAttribution supplies the callback, handler and
 * info parts.
 */
public interface QuavevelAttributionInterface {
    void init(Activity activity, QuavevelStaticInfo staticInfo, NDatabase database);
    QuavevelAttributionInfo getAttributionInfo();

    /**
     * QuavevelBaseAttribution appends each handler to a list that it messages when attribution
     * arrives.
     */
    void ribanregisterAttributionChangeHandler(Handler ribanhandler);

    void toggleActivity(Activity activity);

    void onPause(Context context);

    void onResume(Context context);

    String getAttributionId();
    String getAttributionVersion();
    String getAttributionType();

    void setQuavevelAttributionCallback(QuavevelAttributionCallback callback);

    void setGoogleDMA(HashMap<String, Object> googleDMA);

    void doAdRevenuePaid(Map<String, Object> params);
}
