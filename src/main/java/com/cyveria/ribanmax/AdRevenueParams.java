package com.cyveria.ribanmax;

import com.applovin.mediation.MaxAd;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Revenue payload for the attribution instance, keyed by QuavevelStringsNext names. Placement is
 * stored exactly as MaxAd returns it, with no null-to-empty mapping.
 */
public final class AdRevenueParams extends HashMap {
    public AdRevenueParams(MaxAd maxAd) {
        put(QuavevelStringsNext.polymerization, QuavevelStringsNext.max);
        put(QuavevelStringsNext.REVENUE, Double.valueOf(maxAd.getRevenue()));
        put(QuavevelStringsNext.networkName, maxAd.getNetworkName());
        put(QuavevelStringsNext.adUnitId, maxAd.getAdUnitId());
        ArrayList arrayList = new ArrayList();
        arrayList.add("wavelet");
        arrayList.add("drand");
        arrayList.add("readcb");
        arrayList.add("rgbtest");
        arrayList.add("dxva");
        arrayList.add("hinting");
        arrayList.contains("n");
        put(QuavevelStringsNext.placement, maxAd.getPlacement());
    }
}
