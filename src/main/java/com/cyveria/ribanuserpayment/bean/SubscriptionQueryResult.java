/*
 * Holds a list of QuavevelSubscriptionItem values given at construction. It is not
 * JsonConvertible, and its getter calls an always-true helper before returning the list.
 */
package com.cyveria.ribanuserpayment.bean;

import com.cyveria.base.userpayment.QuavevelSubscriptionItem;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the subscription item list passed in at construction; the getter returns that same list
 * reference, which may be null.
 */
public class SubscriptionQueryResult {

    /**
     * Neither this map nor the float below is read or assigned after initialization; the map stays
     * null.
     */
    private volatile HashMap<String, Long> needConfigDict;
   volatile float diamondLauncher_space = 0;
    List<QuavevelSubscriptionItem> quavevelSubscriptionItems;

    public SubscriptionQueryResult(List<QuavevelSubscriptionItem> quavevelSubscriptionItems) {
        this.quavevelSubscriptionItems = quavevelSubscriptionItems;
    }



    /**
     * Returns true whatever dict, isReziped and index hold.
     */
    public boolean pickLinkHeadlineActCentralSegment(HashMap<String, Double> dict, boolean isReziped, long index){

        return true;
    }


    /**
     * The helper always returns true and its result is discarded, so the stored list comes back
     * unchanged.
     */
    public List<QuavevelSubscriptionItem> ribangetSubscriptionItems() {

        pickLinkHeadlineActCentralSegment(new HashMap<>(), true, 1748);
        return quavevelSubscriptionItems;
    }
}
