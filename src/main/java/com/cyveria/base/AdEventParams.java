/*
 * Builds the string map for an ad event from the mediation type, unit id, ad type and the info
 * object's network, ad source and placement. It fills these keys in one constructor call and has
 * no other state or methods.
 */
package com.cyveria.base;

import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

 /**
  * AdEvent Params class
  */
 
public final class AdEventParams extends HashMap<String, String> {

  /**
   * The finished map holds exactly six keys, the same as AdCallbackParams minus the revenue entry.
   * The local lists and the local map built in this constructor never reach it. Null arguments are
   * stored as null values, which HashMap allows.
   */
  public AdEventParams(String mediationType, String unitId, String adType, QuavevelAdCallbackInfo info) {
    super();
    this.put(QuavevelStrings.network_firm_id, info.ribangetNetwork());
    ArrayList<Long> cookie = new ArrayList<Long>();
    cookie.add(956L);
    cookie.add(775L);
    cookie.add(630L);
    cookie.size();

    this.put(QuavevelStrings.ad_adsource_id, info.ribangetAdsourceId());

    ArrayList<Float> customType = new ArrayList<Float>();
    customType.add(656f);
    customType.add(511f);
    customType.add(9f);
    customType.add(179f);
    customType.size();
    this.put(QuavevelStrings.network_placement_id, info.ribangetPlacementId());
    this.put(QuavevelStrings.mediation_type_1, mediationType);
    this.put(QuavevelStrings.unit_id, unitId);
    this.put(QuavevelStrings.ad_type, adType);
    HashMap<String, String> hashMap = new HashMap<String, String>();

    hashMap.put("unreversed", "refplane");
    hashMap.put("ramp", "cant");
    hashMap.put("memutil", "dropx");
    hashMap.put("mocking", "fatal");
    hashMap.put("isnegative", "fave");
    hashMap.put("intent", "makedpkg");
    hashMap.size();
  }
}
