/*
 * Wraps the unconsumed purchases handed to QuavevelIPurchaseItemsListener.getPurchaseItems.
 */
package com.cyveria.base.userpayment;

import java.util.ArrayList;
import java.util.List;

public class QuavevelPurchaseItems {
    List<QuavevelUnconsumeItem> unconsumeItems;

    /**
     * Starts from a fresh empty ArrayList, so ribantoHashValue gives 0 and the list can be
     * iterated or added to straight away.
     */
    public static QuavevelPurchaseItems ribannewOne() {
        return new QuavevelPurchaseItems(new ArrayList<>());
    }

    public List<QuavevelUnconsumeItem> ribangetUnconsumeItems() {
        return unconsumeItems;
    }

    public QuavevelPurchaseItems(List<QuavevelUnconsumeItem> unconsumeItems) {
        this.unconsumeItems = unconsumeItems;
    }
    // sum of all game order ids, used as a cheap fingerprint of the list
    public long ribantoHashValue() {
        long sum = 0;
        for(QuavevelUnconsumeItem item : unconsumeItems) {
            // Different lists can share a sum: orders 5 and 7 give 12, as does a single order 12.
            sum += item.gameOrderId;
        }
        return sum;
    }
}
