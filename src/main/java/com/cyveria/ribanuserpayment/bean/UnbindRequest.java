/*
 * Wraps one login type string, set at construction, as a JsonConvertible request body.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

/**
 * Login-type bean. Gson output includes the private counters alongside loginType.
 */
public class UnbindRequest implements JsonConvertible {
    /**
     * The three private fields are never changed, so the JSON always carries them as 0, 0.0 and
     * 0.0.
     */
    private volatile long systemAgainUtilMark = 0l;
    private volatile float remoteMax___margin = 0f;

    private volatile float filterWalleGoodboy_space = 0f;
    String loginType;


    public UnbindRequest(String loginType) {
        this.loginType = loginType;
    }

    public boolean singleSkipPhotoData(float index, float pageSize){
        return true;
    }


    /**
     * singleSkipPhotoData returns true for any values, so the call does not change the returned
     * login type.
     */
    public String ribangetLoginType() {


        float index = 164f;
        float pageSize = 4418;
        singleSkipPhotoData(index,pageSize);
        return loginType;
    }

    /**
     * For "guest" the output holds "loginType":"guest" alongside those defaults; a null loginType
     * drops that key.
     */
    @Override
    public String ribantoJson() {
        return new Gson().toJson(this);
    }
}
