/*
 * Carries the revenue, network, placement id and ad source id of one ad event, as handed to the ad
 * listeners. It can render them as a Gson JsonObject under keys taken from QuavevelStrings.
 */
package com.cyveria.base.ribansdkad;

import com.google.gson.JsonObject;
import com.cyveria.base.util.QuavevelStrings;

public class QuavevelAdCallbackInfo {
    double revenue;
    String network;
    String placementId;
    String adsourceId;

    public QuavevelAdCallbackInfo(double revenue, String network, String placementId, String adsourceId) {
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }

    public String ribangetAdsourceId() {
        return adsourceId;
    }

    public String ribangetNetwork() {
        return network;
    }

    public String ribangetPlacementId() {
        return placementId;
    }

    public double ribangetRevenue() {
        return revenue;
    }

    /**
     * Gson's addProperty stores a null network, placement id or source id as JsonNull. Any
     * exception is swallowed, so the caller gets whatever properties were added before it,
     * possibly none.
     */
    public JsonObject ribantoJson() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty(QuavevelStrings.ad_revenue, ribangetRevenue());
            jsonObject.addProperty(QuavevelStrings.ad_network, ribangetNetwork());
            jsonObject.addProperty(QuavevelStrings.ad_placement_id, ribangetPlacementId());
            jsonObject.addProperty(QuavevelStrings.ad_adsource_id, ribangetAdsourceId());
        }catch (Exception e){

        }

        return jsonObject;
    }
}
