package com.cyveria.ribanmax;

import com.applovin.mediation.MaxAd;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

/**
 * Revenue payload for a MaxAd: a mediation marker, revenue, network name, unit id and placement,
 * stored under QuavevelStringsNext keys. It holds the same entries as MaxAdDataMap.
 */
public final class MaxAdRevenueMap extends HashMap<String, Object> {
    public MaxAdRevenueMap(MaxAd ad) {
        put(QuavevelStringsNext.polymerization, QuavevelStringsNext.max);
        put(QuavevelStringsNext.REVENUE, ad.getRevenue());
        HashMap<String, Float> anonymous = new HashMap<String, Float>();
        FloatMapUtil.putPair(5.0F, anonymous, "anonymous", 298.0F, "hapqa");
        FloatMapUtil.putPair(550.0F, anonymous, "collectable", 12.0F, "str");
        anonymous.put("xmpeg", 123.0F);
        anonymous.put("xprv", 24.0F);
        anonymous.size();
        put(QuavevelStringsNext.networkName, ad.getNetworkName());
        put(QuavevelStringsNext.adUnitId, ad.getAdUnitId());
        put(QuavevelStringsNext.placement, ad.getPlacement());
    }
}
