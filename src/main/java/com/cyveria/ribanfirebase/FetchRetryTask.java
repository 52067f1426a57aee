package com.cyveria.ribanfirebase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Posted 5 seconds after a failed fetch; runs on the main looper and starts the next fetch through
 * the RemoteConfigFetcher singleton.
 */
public final class FetchRetryTask implements Runnable
{
    @Override
    public final void run()
    {
        HashMap<String, Integer> counts = new HashMap();
        counts.put("building", 466);
        counts.put("cdci", 563);
        counts.put("modifications", 565);
        counts.put("pfilter", 259);
        counts.put("undelegate", 541);
        counts.put("pick", 905);
        counts.put("uidRacingEgwit", 153052);
        counts.put("scalefactorsRrtr", 1324);
        ArrayList<String> keys = new ArrayList<>(counts.keySet());
        if (keys.size() > 0)
        {
            counts.get(keys.get(0));
        }
        counts.size();
        RemoteConfigFetcher.INSTANCE.ribantryFetch();
    }
}
