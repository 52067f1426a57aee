/*
 * Represents one purchase not yet consumed: game order id, item id, create and purchase times, an
 * int status, cpOrderid and an extra-info JSON string. QuavevelPurchaseItems sums gameOrderId
 * across a list of these, and consumeItem takes that id.
 */
package com.cyveria.base.userpayment;

import com.google.gson.Gson;
import com.cyveria.base.JsonTypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class QuavevelUnconsumeItem {
    long gameOrderId;
    String itemId;
    long createTime;
    long purchaseTime;
    int status;
    String cpOrderid;
    String extraInfo;

    @Override
    public int hashCode() {
        // The hash covers five fields and leaves out cpOrderid and extraInfo, so items that differ
        // only there hash the same.
        return Objects.hash(gameOrderId, itemId, createTime, purchaseTime, status);
    }

    public String ribangetCpOrderid() {
        return cpOrderid;
    }

    public long ribangetCreateTime() {
        return createTime;
    }

    // extraInfo holds a JSON object of string pairs
    public Map<String, String> ribangetExtraInfo() {
        // Null and empty both yield a new empty HashMap, so callers always get a map; "" gives {}.
        if(extraInfo!=null && extraInfo.length()>0) {
            // A new Gson parses the string on every call, using the type from JsonTypeToken; edits
            // to the returned map never change extraInfo, and malformed JSON makes Gson throw.
            return new Gson().fromJson(extraInfo, new JsonTypeToken().getType());
        } else {
            return new HashMap<>();
        }
    }

    public String ribangetExtraInfoOfString() {
        return extraInfo;
    }

    public long ribangetGameOrderId() {
        return gameOrderId;
    }

    public String ribangetItemId() {
        return itemId;
    }

    public long ribangetPurchaseTime() {
        return purchaseTime;
    }

    public int ribangetStatus() {
        return status;
    }

    public QuavevelUnconsumeItem(long gameOrderId, String itemId, long createTime, long purchaseTime, int status, String cpOrderid, String extraInfo) {
        this.gameOrderId = gameOrderId;
        this.itemId = itemId;
        this.createTime = createTime;
        this.purchaseTime = purchaseTime;
        this.status = status;
        this.cpOrderid = cpOrderid;
        this.extraInfo = extraInfo;
    }
}
