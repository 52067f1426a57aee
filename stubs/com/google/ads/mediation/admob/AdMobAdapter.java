// Stand-in for Google Mobile Ads' AdMob mediation adapter (ad service, not served here): names the network whose extras a request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
