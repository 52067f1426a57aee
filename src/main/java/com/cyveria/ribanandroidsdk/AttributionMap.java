/*
 * Copies the five tracker and campaign fields of the given attribution info into a raw HashMap
 * under string keys. The argument must be non-null, since each field is read without a check,
 * while null field values are stored as they are.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class AttributionMap extends HashMap {
    public AttributionMap(QuavevelAttributionInfo initAttributionInfo) {
        put(QuavevelStringsNext.log_trackerToken, initAttributionInfo.trackerToken);
        put(QuavevelStringsNext.log_trackerName, initAttributionInfo.trackerName);
        put(QuavevelStrings.network, initAttributionInfo.network);
        put(QuavevelStrings.campaign, initAttributionInfo.campaign);
        put(QuavevelStrings.adgroup, initAttributionInfo.adgroup);
    }
}
