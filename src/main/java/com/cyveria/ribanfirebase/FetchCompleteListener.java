/*
 * Handles the end of a remote-config fetch. On success it copies every key and string value from
 * the fetcher's remote config into a list of parameter pairs and passes it to
 * QuavevelOnlineConfig.instance. On failure it schedules another attempt 5 seconds later while the
 * fetcher's retriesLeft is above zero, lowering it each time. Once no retries are left, it reports
 * the failure instead.
 */
package com.cyveria.ribanfirebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.cyveria.base.other.QuavevelOnlineConfig;
import com.cyveria.base.other.QuavevelOnlineParamPair;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FetchCompleteListener implements OnCompleteListener
{
    /**
     * Supplies remoteConfig, retriesLeft and handler; retriesLeft is changed here, so listeners
     * built on the same fetcher share one retry budget.
     */
    public final RemoteConfigFetcher fetcher;

    public FetchCompleteListener(RemoteConfigFetcher fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public final void onComplete(Task task)
    {
        if (task.isSuccessful())
        {
            // The Boolean is only logged; parameters are read the same way whether it is true or
            // false.
            Boolean boolUpdated = (Boolean) task.getResult();
            Log.d(RemoteConfigFetcher.LOG_TAG, QuavevelStringsNext.CONFIG_PARAMS_UPDATED + boolUpdated );

            // All entries are read, not only changed ones, so the success callback gets the full
            // set each time.
            Map<String, FirebaseRemoteConfigValue> allConfig = fetcher.remoteConfig.getAll();
            ArrayList<Float> flarm = new ArrayList<>();
            flarm.add(228F);flarm.add(332F);
            String strmatch = "a";
            flarm.contains(strmatch);

            ArrayList<QuavevelOnlineParamPair> params = new ArrayList<>();


           HashMap<String, Float> floatMap = new HashMap<>();
            floatMap.put("phone", 458.0F);
            floatMap.put("scrolling", 513.0F);
            floatMap.get("M");
            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : allConfig.entrySet())
            {
                // Each value is turned into text with asString, so a numeric value 3 arrives as
                // "3".
                String value = entry.getValue().asString();
                params.add(new QuavevelOnlineParamPair(entry.getKey(), value));
                Log.d(RemoteConfigFetcher.LOG_TAG, QuavevelStringsNext.CONFIG_PARAMS_ADD + entry.getKey() + " " + value);
                HashMap<String, Float> floatMapTk = new HashMap<>();
                floatMapTk.put("identifiers", 692.0F);
                floatMapTk.put("capitals", 183.0F);
                floatMapTk.put("representable", 594.0F);
                floatMapTk.put("sbreserve", 383.0F);
                floatMapTk.size();
            }

           // Called even when no entries exist, in which case the list is empty.
           QuavevelOnlineConfig.instance.ribanfetchSuccess(params);

        } else
        {
            // With retriesLeft at 2, the first two failures schedule retries (2 becomes 1, then
            // 0), and the third calls ribanfetchFail; the logged count is the value before the
            // decrement.
            if (fetcher.retriesLeft > 0)
            {
                Log.e(RemoteConfigFetcher.LOG_TAG, QuavevelStringsNext.FETCH_ONLINE_PARAMS_FAIL_RETRY + fetcher.retriesLeft);
                --fetcher.retriesLeft;
                // The retry task starts the next fetch through RemoteConfigFetcher.INSTANCE, not
                // through this listener's fetcher field.
                fetcher.handler.postDelayed(new FetchRetryTask(), 5000);
                ArrayList<Double> dtmpl=  new ArrayList<Double> ();
                dtmpl.add(42.0);dtmpl.add(582.0);
                dtmpl.add(1000.0);dtmpl.add(299.0);
            }
            else
            {
                Log.e(RemoteConfigFetcher.LOG_TAG, QuavevelStringsNext.FETCH_ONLINE_PARAMS_FAIL);

                ArrayList<Float> ftmpl=  new ArrayList<Float> ();
                ftmpl.add(959F);ftmpl.add(854F);
                ftmpl.add(488F);ftmpl.add(842F);
                ftmpl.add(151F);
                String strSearchElement="X";
                ftmpl.contains(strSearchElement);

                // No further attempt is scheduled after this point.
                QuavevelOnlineConfig.instance.ribanfetchFail();
            }
        }
    }
}
