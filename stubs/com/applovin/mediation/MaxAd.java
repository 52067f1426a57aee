// Stand-in for AppLovin MAX's ad (ad service, not served here): the unit, format, placement and revenue of one ad.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String placement;

    public MaxAd(String adUnitId, MaxAdFormat format, String placement) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getPlacement() {
        return placement;
    }

    // Each unit earns its own small amount, taken from its id.
    public double getRevenue() {
        // Derived from the id's hash, from 0.00001 to 0.001; MAX reports the amount actually
        // earned.
        return (Math.abs(adUnitId.hashCode() % 100) + 1) / 100000.0;
    }
}
