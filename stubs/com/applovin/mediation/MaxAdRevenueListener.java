// Stand-in for AppLovin MAX's revenue listener (ad service, not served here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
