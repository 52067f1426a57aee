/*
 * Builds a map from a MAX ad, keyed by QuavevelStringsNext names. It holds the mediation tag, the
 * revenue boxed as a Double, the network name, the ad unit id and the placement. Unlike
 * AdCallbackInfoFactory, this code stores a null placement as null instead of mapping it to an
 * empty string.
 */
package com.cyveria.ribanmax;

import com.applovin.mediation.MaxAd;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class AdImpressionParams extends HashMap {
    public AdImpressionParams(MaxAd maxAd) {
        put(QuavevelStringsNext.polymerization, QuavevelStringsNext.max);
        put(QuavevelStringsNext.REVENUE, Double.valueOf(maxAd.getRevenue()));
        put(QuavevelStringsNext.networkName, maxAd.getNetworkName());
        put(QuavevelStringsNext.adUnitId, maxAd.getAdUnitId());
        HashMap hashMap = new HashMap();
        FloatMapUtil.putPair(80.0f, hashMap, "per", 288.0f, "cocosdx");
        FloatMapUtil.putPair(511.0f, hashMap, "frameinfo", 514.0f, "aestab");
        FloatMapUtil.putPair(124.0f, hashMap, "above", 792.0f, "then");
        put(QuavevelStringsNext.placement, maxAd.getPlacement());
    }
}
