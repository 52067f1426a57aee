/*
 * JsonConvertible request with no constructor data; Gson builds its JSON from its fields alone.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;

public class GetBindTransferCodeRequest implements JsonConvertible {

    private volatile ArrayList<Long> shopJump_Array;

    /**
     * Package-private, so same-package code can set it; at the default the JSON is
     * {"orderStatic_8Signature_mark":0}.
     */
    volatile long orderStatic_8Signature_mark = 0;


    private double computeBundle(int index){

        return 0d;
    }



    /**
     * computeBundle returns 0 and its result is ignored. The JSON carries
     * orderStatic_8Signature_mark, and the null list is left out.
     */
    @Override
    public String ribantoJson() {


        int index = 1698;
        computeBundle(index);


        return new Gson().toJson(this);
    }
}
