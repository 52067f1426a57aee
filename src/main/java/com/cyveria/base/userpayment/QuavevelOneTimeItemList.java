/*
 * Collects one-time purchases in insertion order, keeping only the first item seen for each
 * itemId.
 */
package com.cyveria.base.userpayment;

import java.util.ArrayList;
import java.util.List;

public class QuavevelOneTimeItemList {
    List<QuavevelOneTimeItem> quavevelOneTimeItems = new ArrayList<>();
    public void ribanaddItem(QuavevelOneTimeItem item) {
        // skip items whose itemId is already in the list
        for(QuavevelOneTimeItem it : quavevelOneTimeItems) {
            // equals is called on the stored id, so a stored null itemId throws
            // NullPointerException on the next add.
            if(it.itemId.equals(item.itemId)) {
                return;
            }
        }
        quavevelOneTimeItems.add(item);
    }
}
