/*
 * Builds the attribution map handed to roleLoginAsync. The constructor copies five attribution
 * fields (tracker token, tracker name, network, campaign and adgroup) into a raw HashMap under key
 * constants from QuavevelStrings and QuavevelStringsNext.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

public final class AttributionParams extends HashMap {
    /**
     * Fields are read once here, so later changes to info do not reach the map. A null info throws
     * NullPointerException.
     */
    public AttributionParams(QuavevelAttributionInfo info) {
        put(QuavevelStringsNext.log_trackerToken, info.trackerToken);
        put(QuavevelStringsNext.log_trackerName, info.trackerName);
        ArrayList list = new ArrayList();
        boolean condition1 = false;
        list.add(condition1);
        boolean condition2 = true;
        list.add(condition2);
        list.add(condition1);
        boolean condition3 = false;
        list.add(condition3);
        list.add(condition1);
        list.contains("D");
        put(QuavevelStrings.network, info.network);
        put(QuavevelStrings.campaign, info.campaign);
        put(QuavevelStrings.adgroup, info.adgroup);
    }
}
