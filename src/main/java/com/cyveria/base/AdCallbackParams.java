/*
 * Packs the details of one ad callback into a string map, with fixed keys from QuavevelStrings, as
 * a single constructor call. Network, ad source and placement come from the info object, and the
 * other values come from the caller.
 */
package com.cyveria.base;

import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;
import java.util.Locale;

 /**
  * AdCallback Params class
  */
 
public final class AdCallbackParams extends HashMap<String, String> {

  public AdCallbackParams(String mediationType, String unitId, String adType, QuavevelAdCallbackInfo info) {
    super();
    this.put(QuavevelStrings.network_firm_id, info.ribangetNetwork());
    this.put(QuavevelStrings.ad_adsource_id, info.ribangetAdsourceId());
    this.put(QuavevelStrings.network_placement_id, info.ribangetPlacementId());
    this.put(QuavevelStrings.mediation_type_1, mediationType);
    this.put(QuavevelStrings.unit_id, unitId);
    this.put(QuavevelStrings.ad_type, adType);
    // Locale.US keeps the decimal point a dot on every device locale, and %f always prints six
    // decimals, so a revenue of 0.0123 becomes "0.012300".
    this.put(
        QuavevelStrings.ad_revenue,
        String.format(Locale.US, "%f", info.ribangetRevenue()));
  }
}
