/*
 * Records one subscription: transaction, item and product identifiers, three time values and four
 * status flags. Every field is set once by the constructor and read through getters, with no
 * setters.
 */
package com.cyveria.base.userpayment;

public class QuavevelSubscriptionItem {
    String originalTransactionId;
    String itemId;
    String productId;
    boolean isSubscribed;
    /**
     * The three times are stored as given; nothing here derives leftTime from expiredTime or
     * purchaseTime.
     */
    long purchaseTime;
    long expiredTime;
    long leftTime;
    boolean isInFree;
    boolean isInIntroductory;
    boolean isCancel;

    public long ribangetExpiredTime() {
        return expiredTime;
    }

    public String ribangetItemId() {
        return itemId;
    }

    public long ribangetLeftTime() {
        return leftTime;
    }

    public String ribangetOriginalTransactionId() {
        return originalTransactionId;
    }

    public String ribangetProductId() {
        return productId;
    }

    public long ribangetPurchaseTime() {
        return purchaseTime;
    }

    public boolean ribanisCancel() {
        return isCancel;
    }

    public boolean ribanisInFree() {
        return isInFree;
    }

    public boolean ribanisInIntroductory() {
        return isInIntroductory;
    }

    public boolean ribanisSubscribed() {
        return isSubscribed;
    }

    /**
     * Ten positional arguments: purchaseTime, expiredTime and leftTime are adjacent longs, and
     * isInFree, isInIntroductory and isCancel are adjacent booleans, so a swap within either group
     * still compiles.
     */
    public QuavevelSubscriptionItem(String originalTransactionId, String itemId, String productId, boolean isSubscribed, long purchaseTime, long expiredTime, long leftTime, boolean isInFree, boolean isInIntroductory, boolean isCancel) {
        this.originalTransactionId = originalTransactionId;
        this.itemId = itemId;
        this.productId = productId;
        this.isSubscribed = isSubscribed;
        this.purchaseTime = purchaseTime;
        this.expiredTime = expiredTime;
        this.leftTime = leftTime;
        this.isInFree = isInFree;
        this.isInIntroductory = isInIntroductory;
        this.isCancel = isCancel;
    }
}
