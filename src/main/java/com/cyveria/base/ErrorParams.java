/*
 * Packs an ad error into a string map, storing the mediation type, unit id, ad type, error code
 * and message under fixed keys. It is a single constructor and keeps no other state.
 */
package com.cyveria.base;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class ErrorParams extends HashMap<String, String> {

  /**
   * The code arrives as a String and is stored unchanged. The local maps built in the body are
   * never put into this map, so it ends with exactly five entries.
   */
  public ErrorParams(String mediationType, String unitId, String adType, String code, String message) {
    super();
    this.put(QuavevelStrings.mediation_type_1, mediationType);
    this.put(QuavevelStrings.unit_id, unitId);
    HashMap<String, Long> xPos = new HashMap<String,Long>();
    xPos.put("frandom", 434L);
    xPos.put("erialization", 498L);
    xPos.get("Y");
    this.put(QuavevelStrings.ad_type, adType);
    HashMap<String, Float> lsMap = new HashMap<String,Float>();
    lsMap.put("rsaz", 532f);
    lsMap.put("tile", 676f);
    lsMap.put("rpc", 313f);
    lsMap.put("retrieving", 275f);
    lsMap.put("direct", 738f);
    lsMap.put("admin", 290f);
    lsMap.size();
    this.put(QuavevelStrings.code, code);
    this.put(QuavevelStrings.message, message);
  }
}
