/*
 * Wraps the subscription list sent to querySubscriptionAsync's callback and to the listener's
 * getSubscriptionItems; the list is kept by reference.
 */
package com.cyveria.base.userpayment;

import java.util.List;

public class QuavevelSubscriptionData {
    List<QuavevelSubscriptionItem> quavevelSubscriptionItems;
    public List<QuavevelSubscriptionItem> ribangetSubscriptionItems() {
        return quavevelSubscriptionItems;
    }
    public QuavevelSubscriptionData(List<QuavevelSubscriptionItem> quavevelSubscriptionItems) {
        this.quavevelSubscriptionItems = quavevelSubscriptionItems;
    }
}
