/*
 * Pairs a login type with string parameters, the value a QuavevelILogin provider returns from
 * ribangetLoginParams; the getter hands back the same map reference that was passed in.
 */
package com.cyveria.base.userpayment;

import java.util.Map;

public class QuavevelClientLoginParams {
    String loginType;
    Map<String, String> params;

    public QuavevelClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        this.params = params;
    }

    public String ribangetLoginType() {
        return loginType;
    }
    public Map<String, String> ribangetParams() {
        return params;
    }
}
