/*
 * Pairs a success flag with the config pairs. Failures built by QuavevelOnlineConfig carry false
 * and a null list, so check ribanisSuccess before ribangetData.
 */
package com.cyveria.base.other;

import java.util.List;

public class QuavevelOnlineConfigResult {
    boolean isSuccess = false;
    List<QuavevelOnlineParamPair> data;

    public QuavevelOnlineConfigResult(boolean isSuccess, List<QuavevelOnlineParamPair> data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public List<QuavevelOnlineParamPair> ribangetData() {
        return data;
    }
    public boolean ribanisSuccess() {
        return isSuccess;
    }
}
