/*
 * Holds one remote config entry as a string key and a string value, read through the two getters.
 */
package com.cyveria.base.other;

public class QuavevelOnlineParamPair {
    String key;
    String value;

    public QuavevelOnlineParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String ribangetKey() {
        return key;
    }
    public String ribangetValue(){
        return value;
    }
}
