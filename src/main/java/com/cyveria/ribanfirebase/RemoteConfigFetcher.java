/*
 * Sets up the shared remote-config client and starts the first fetch. ribaninit stores the
 * activity, applies the fetch interval, timeout and XML defaults, creates a main-thread handler,
 * and then calls ribantryFetch. ribantryFetch starts fetchAndActivate and hands this instance to a
 * FetchCompleteListener. ribaninit must run first, because ribantryFetch reads remoteConfig and
 * activity, and the retry path reads handler and retriesLeft.
 */
package com.cyveria.ribanfirebase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Singleton holding the remote-config client, activity and main-thread handler, which listeners
 * and retries reach through INSTANCE.
 */
public class RemoteConfigFetcher
{
    public static final String LOG_TAG = QuavevelStringsNext.LOG_TAG_1;

    /**
     * Created when the class loads, so every caller and listener shares this one instance and its
     * public fields.
     */
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public Activity activity = null;
    public FirebaseRemoteConfig remoteConfig = null;
    public Handler handler = null;
    /**
     * A failed fetch is retried only while this is above zero; nothing shown ever resets it, so
     * five retries in total.
     */
    public int retriesLeft = 5;

    public void ribaninit(Activity activity)
    {
        HashMap geography = bigWriterGeography(1916, "zone");
        geography.size();
        for (Map.Entry valueEntry : (Set<Map.Entry>) geography.entrySet())
        {
        }


        // Must be set before the first fetch, because the completion listener is bound to this
        // activity.
        this.activity = activity;

        // getInstance returns the app's default remote-config client, so settings and defaults
        // applied here affect every user of that client.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch within an hour of the last successful one is served from cache; each attempt
        // times out after 30 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).setFetchTimeoutInSeconds(30).build();
        // The task this returns is not awaited, and neither is the one from setDefaultsAsync, so
        // the fetch below starts without waiting for either.
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Values that the fetched config does not supply are read from the yp_order XML resource.
        remoteConfig.setDefaultsAsync(R.xml.yp_order);
        // Retries are posted here, so they run on the main thread.
        handler = new Handler(Looper.getMainLooper());

        // Runs last, so remoteConfig, activity and handler are all set before the completion
        // listener can read them.
        ribantryFetch();

        ArrayList<String> strtmp = new ArrayList<>();
        strtmp.add("excitation");strtmp.add("moved");      strtmp.add("nonmult");
        strtmp.add("swizzling");strtmp.add("verifying");

    }

    public double appendBackgroundHelperNet(double arg, boolean filefolder, double path)
    {
        HashMap<String, Integer> hashtmp = new HashMap();

        return 0;
    }

    public HashMap bigWriterGeography(float argWidth, String argStdstr)
    {
        HashMap hashReturn = new HashMap<String, Object>();
        hashReturn.put("standaloneUnsortedMock", true);
        return hashReturn;
    }

    /**
     * Starts one fetch-and-activate; FetchCompleteListener decides whether to retry or report.
     */
    final void ribantryFetch()
    {
        appendBackgroundHelperNet(1169, false, 4605);
        Log.d(LOG_TAG, QuavevelStringsNext.TRY_FETCH);
        // Because the listener is registered with the activity, the Task API drops it once that
        // activity stops, and a fetch finishing later reaches no listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new FetchCompleteListener(this));

    }
}
