// Stand-in for the Adjust SDK (attribution service): Adjust's own SDK works only by reaching
// Adjust's servers, which no run here may reach. This one records what it is given (events, ad
// revenue, sharing options, session state) and, after the first initSdk of an install, answers an
// organic attribution; the adid is made once per install. Callbacks arrive on the main looper.
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Adjust {
    public static final List<AdjustEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());
    public static final List<AdjustAdRevenue> AD_REVENUES = Collections.synchronizedList(new ArrayList<>());
    public static final List<AdjustThirdPartySharing> SHARING = Collections.synchronizedList(new ArrayList<>());
    public static volatile boolean resumed;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile AdjustConfig config;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        SharedPreferences prefs = adjustConfig.context.getSharedPreferences("adjust_stand_in", Context.MODE_PRIVATE);
        // As Adjust does, the attribution is reported when it changes: here, once per install.
        if (adjustConfig.attributionListener != null && !prefs.getBoolean("attributed", false)) {
            prefs.edit().putBoolean("attributed", true).apply();
            AdjustAttribution organic = new AdjustAttribution();
            organic.trackerToken = adjustConfig.appToken;
            organic.trackerName = "Organic";
            organic.network = "Organic";
            organic.campaign = "";
            organic.adgroup = "";
            organic.creative = "";
            organic.clickLabel = "";
            organic.fbInstallReferrer = "";
            MAIN.post(() -> adjustConfig.attributionListener.onAttributionChanged(organic));
        }
    }

    public static void getAdid(OnAdidReadListener listener) {
        AdjustConfig c = config;
        if (c == null) {
            MAIN.post(() -> listener.onAdidRead(null));
            return;
        }
        SharedPreferences prefs = c.context.getSharedPreferences("adjust_stand_in", Context.MODE_PRIVATE);
        String adid = prefs.getString("adid", null);
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("adid", adid).apply();
        }
        String answer = adid;
        MAIN.post(() -> listener.onAdidRead(answer));
    }

    /**
     * Only adds the event to EVENTS. The real trackEvent queues the event and sends it to Adjust's
     * servers.
     */
    public static void trackEvent(AdjustEvent event) {
        EVENTS.add(event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        AD_REVENUES.add(adRevenue);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        SHARING.add(sharing);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
