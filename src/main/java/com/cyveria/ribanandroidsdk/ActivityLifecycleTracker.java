/*
 * Application-wide activity callback that acts on one event only: whenever any activity resumes,
 * it is handed to QuavevelAndroidSDK.ribantoggleActivity, and the other six callbacks do nothing.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the SDK and its modules on the activity the game is showing: each activity that comes to
 * the front becomes the SDK's current activity.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume is used rather than create or start, so an activity coming back from the
        // background is handed over again, not only a new one.
        QuavevelAndroidSDK.ribantoggleActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
