// Stand-in for AppLovin MAX's app open ad (ad service, not served here).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends FullscreenAd {
    /**
     * The sdk argument is ignored.
     */
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        show(null);
    }
}
