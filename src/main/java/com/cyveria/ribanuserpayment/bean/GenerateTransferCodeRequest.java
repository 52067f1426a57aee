/*
 * JsonConvertible request with no constructor arguments, whose JSON comes only from its own
 * fields.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.HashMap;

public class GenerateTransferCodeRequest implements JsonConvertible {

    /**
     * Never assigned, so it stays null and Gson omits it.
     */
    volatile HashMap<String, Boolean> openHostDictionary;

    volatile boolean enbale_ServiceManual = false;

    volatile boolean has_CallLaunchParser = false;

    private volatile float unitybridgeHandleSerial_offset = 0;
    private float computeOffset(){
        return -89f;
    }

    /**
     * The computeOffset result is discarded, so the JSON reflects only the field values, by
     * default two false flags and a zero offset.
     */
    @Override
    public String ribantoJson() {
        computeOffset();
        // Exact output with defaults:
        // {"enbale_ServiceManual":false,"has_CallLaunchParser":false,"unitybridgeHandleSerial_offset":0.0}.
        return new Gson().toJson(this);
    }
}
