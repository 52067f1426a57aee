/*
 * Stores the mediation type, unit id and ad type under fixed QuavevelStrings keys in a string map.
 */
package com.cyveria.base;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class MediationParams extends HashMap<String, String> {

/**
 * The local map built in the body never reaches this one, so the result always has exactly these
 * three keys.
 */
public MediationParams(String mediationType, String unitId, String adType) {
    super();
    this.put(QuavevelStrings.mediation_type_1, mediationType);
    HashMap<String, Long> fImage = new HashMap<String,Long>();
    fImage.put("encryption", 666L);
    fImage.put("pong", 969L);
    fImage.put("scores", 540L);
    fImage.put("against", 157L);
    fImage.get("O");
    this.put(QuavevelStrings.unit_id, unitId);
    this.put(QuavevelStrings.ad_type, adType);
  }
}
