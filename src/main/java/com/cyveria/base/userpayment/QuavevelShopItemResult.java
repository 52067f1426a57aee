/*
 * Wraps the shop item list from getShopItemsAsync or getShopItems; the list is stored and returned
 * as given.
 */
package com.cyveria.base.userpayment;

import java.util.List;

public class QuavevelShopItemResult {
    List<QuavevelShopItem> items;

    public List<QuavevelShopItem> ribangetItems() {
        return items;
    }

    public QuavevelShopItemResult(List<QuavevelShopItem> items) {
        this.items = items;
    }
}
