/*
 * Describes one purchasable shop item: its id, a type string, a long price, a currency, a display
 * price, two double prices and a string map. The type decides which of the three category checks
 * returns true, by comparing it with QuavevelStrings constants. A type that matches none of them
 * makes all three checks false.
 */
package com.cyveria.base.userpayment;

import com.cyveria.base.util.QuavevelStrings;

import java.util.Map;

public class QuavevelShopItem {
    String itemId;
    String itemType;
    String currency;
    String formattedPrice;

    double doublePrice;
    double usdPrice;
    long price;

    Map<String, String> methodItemMap;

    public String ribangetCurrency() {
        return currency;
    }

    public double ribangetDoublePrice() {
        return doublePrice;
    }

    public String ribangetFormattedPrice() {
        return formattedPrice;
    }

    public String ribangetItemId() {
        return itemId;
    }

    public String ribangetItemType() {
        return itemType;
    }

    public Map<String, String> ribangetMethodItemMap() {
        return methodItemMap;
    }

    public long ribangetPrice() {
        return price;
    }

    public double ribangetUsdPrice() {
        return usdPrice;
    }

    public boolean ribanisConsume() {
        // The constant is the receiver of equals, so a null itemType yields false rather than
        // throwing; the same holds for the two checks below.
        return QuavevelStrings.CONSUME.equals(itemType);
    }

    public boolean ribanisSubscription() {
        return QuavevelStrings.SUBSCRIPTION.equals(itemType);
    }

    public boolean ribanisUnconsume() {
        return QuavevelStrings.UNCONSUME.equals(itemType);
    }

    /**
     * price comes before currency and formattedPrice, and doublePrice and usdPrice are adjacent
     * doubles, so swapping those two still compiles.
     */
    public QuavevelShopItem(String itemId, String itemType, long price, String currency, String formattedPrice, double doublePrice, double usdPrice, Map<String, String> methodItemMap) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.price = price;
        this.currency = currency;
        this.formattedPrice = formattedPrice;
        this.doublePrice = doublePrice;
        this.usdPrice = usdPrice;
        this.methodItemMap = methodItemMap;
    }
}
