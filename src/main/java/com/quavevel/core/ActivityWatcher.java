/*
 * Lifecycle callbacks that track which game activity is in front. Each resume of a non-ad activity
 * records it in the shared DensityUtils holder and moves the AdManager floating view onto it.
 * Destroying that same activity clears the holder, so it is not kept once it is gone.
 */
package com.quavevel.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps DensityUtils.INSTANCE.activity and the floating view on the game's current activity. The
 * ad activities are skipped, so the floating view never covers an ad.
 */
public class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
        // instanceof also matches subclasses of the two ad activities. While an ad is up, the
        // holder and the floating view therefore stay on the game activity underneath.
        if (activity instanceof InterstitialActivity || activity instanceof MLModityListenerActivity) return;
        DensityUtils.INSTANCE.activity = activity;
        AdManager adManager = AdManager.getInstance();
        if (adManager.floatingView != null) {
            adManager.floatingView.attachToActivity(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The check compares identity. If an older activity is destroyed after a newer one has
        // resumed, the newer one stays recorded.
        if (DensityUtils.INSTANCE.activity == activity) {
            DensityUtils.INSTANCE.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
