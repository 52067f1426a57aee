package com.cyveria.base.userpayment;

/**
 * A single one-time purchase. Within a QuavevelOneTimeItemList, itemId is the key used to drop
 * duplicates.
 */
public class QuavevelOneTimeItem {
    String itemId;
    String productId;
    long purchaseTime;

    public String ribangetItemId() {
        return itemId;
    }

    public String ribangetProductId() {
        return productId;
    }

    public long ribangetPurchaseTime() {
        return purchaseTime;
    }

    public QuavevelOneTimeItem(String itemId, String productId, long purchaseTime) {
        this.itemId = itemId;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}
