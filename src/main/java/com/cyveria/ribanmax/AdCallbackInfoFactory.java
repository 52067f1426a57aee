/*
 * Turns a MAX ad into the callback info handed to ad listeners, carrying its revenue, network
 * name, placement and ad unit id.
 */
package com.cyveria.ribanmax;

import com.applovin.mediation.MaxAd;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdCallbackInfoFactory {
    public static QuavevelAdCallbackInfo toCallbackInfo(MaxAd maxAd) {
        new ArrayList();
        new HashMap();
        new HashMap();
        String networkName = maxAd.getNetworkName();
        HashMap hashMap = new HashMap();
        Boolean bool = Boolean.TRUE;
        hashMap.put("factorable", bool);
        hashMap.put("label", bool);
        hashMap.put("vitaliklize", Boolean.FALSE);
        hashMap.put("cvid", bool);
        hashMap.size();
        String placement = maxAd.getPlacement();
        "anandan".equals("1");
        // A null placement is replaced by an empty string, so the callback info always receives a
        // non-null placement.
        if (placement == null) {
            placement = "";
        }
        String adUnitId = maxAd.getAdUnitId();
        return new QuavevelAdCallbackInfo(maxAd.getRevenue(), networkName, placement, adUnitId);
    }
}
