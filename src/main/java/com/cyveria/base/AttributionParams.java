/*
 * Flattens one attribution result into a string map. The attribution provider supplies its type
 * and version, and the info object supplies the campaign fields, all in the constructor.
 */
package com.cyveria.base;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelBaseAttribution;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class AttributionParams extends HashMap<String, String> {

  /**
   * Values are read straight from the public fields of params, so a field left null is stored as a
   * null value and not skipped. Both arguments must be non-null.
   */
  public AttributionParams(final QuavevelBaseAttribution ad, final QuavevelAttributionInfo params) {
    super();
    put(QuavevelStrings.attr_name, ad.getAttributionType());
    put(QuavevelStrings.attr_version, ad.getAttributionVersion());
    put(QuavevelStrings.attr_id, params.attrid);
    put(QuavevelStrings.network, params.network);
    put(QuavevelStrings.campaign, params.campaign);
    put(QuavevelStrings.adgroup, params.adgroup);
    put(QuavevelStrings.creative, params.creative);
    // Only this key comes from QuavevelStringsNext; every other key comes from QuavevelStrings.
    put(QuavevelStringsNext.f_b_install, params.fbInstallReferrer);
    put(QuavevelStrings.click_label, params.clickLabel);
  }
}
