/*
 * Listener set through setIPurchaseItemsListener, with one method each for unconsumed purchases,
 * subscriptions and one-time items.
 */
package com.cyveria.base.userpayment;

public interface QuavevelIPurchaseItemsListener {
    void getPurchaseItems(QuavevelPurchaseItems purchaseItems);
    void getSubscriptionItems(QuavevelSubscriptionData items);
    void getOneTimeItems(QuavevelOneTimeItemList items);
}
