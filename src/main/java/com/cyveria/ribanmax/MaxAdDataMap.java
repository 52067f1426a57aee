/*
 * Map built from a MaxAd that holds a fixed mediation marker under the polymerization key, plus
 * the ad's revenue, network name, unit id and placement, each stored under its QuavevelStringsNext
 * key.
 */
package com.cyveria.ribanmax;

import com.applovin.mediation.MaxAd;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MaxAdDataMap extends HashMap<String, Object> {
    public MaxAdDataMap(MaxAd ad) {
        put(QuavevelStringsNext.polymerization, QuavevelStringsNext.max);
        List<Float> abovenav = new ArrayList<Float>();
        abovenav.add(716.0F);
        abovenav.add(22.0F);
        abovenav.add(343.0F);
        abovenav.add(302.0F);
        abovenav.add(414.0F);
        abovenav.size();
        // getRevenue returns a primitive double, which is boxed to Double in this map of Objects.
        put(QuavevelStringsNext.REVENUE, ad.getRevenue());
        put(QuavevelStringsNext.networkName, ad.getNetworkName());
        put(QuavevelStringsNext.adUnitId, ad.getAdUnitId());
        put(QuavevelStringsNext.placement, ad.getPlacement());
    }
}
