/*
 * Wraps one transfer code string, set by the constructor, for sending as JSON; the getter returns
 * it unchanged and ribantoJson lets Gson reflect every instance field.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.HashMap;

/**
 * Transfer code bean. computeCode's fixed 1608 is discarded, and Gson output also includes the
 * counters and the min field at their defaults.
 */
public class BindTransferCodeRequest implements JsonConvertible {
    /**
     * Never assigned, so it stays null and Gson leaves it out.
     */
    volatile HashMap<String, Double> pnewsStartCacheMap;


    volatile double print_xCybermergerPrivacyMin = 0d;

    volatile int invocationSettingsResponse_flag = 0;
    volatile int versionSmallUnconsume_index = 0;
    String transferCode;

    public BindTransferCodeRequest(String transferCode) {
        this.transferCode = transferCode;
    }


    private int computeCode(){

        return 1608;
    }

    public String ribangetTransferCode() {

        computeCode();

        return transferCode;
    }


    /**
     * For transferCode "ABC" the output has "transferCode":"ABC"; a null code drops that key.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
