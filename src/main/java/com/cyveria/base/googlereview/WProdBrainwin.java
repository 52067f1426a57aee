/*
 * Carries one message string: the constructor sets it, getMsg returns it and setMsg replaces it.
 */
package com.cyveria.base.googlereview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WProdBrainwin {
    private volatile double attrsListenerViewPadding = 0;
    private volatile ArrayList<Boolean> startRealArr;
    private volatile long authAliyunSum = 0;
    private volatile long launcherJumpIndex = 0;
    /**
     * Package-private, so classes in this package can read or assign it directly without the
     * accessors.
     */
    String msg;
    public WProdBrainwin(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        fromSignatureSecretName(new ArrayList<>(), 4785, 4074.0);
        return msg;
    }
    public void setMsg(String msg) {
        afterMetricConcurrent(3283.0);
        this.msg = msg;
        Map<String, Float> mmap = new HashMap<>();
        mmap.put("taps", 185.0F);
        mmap.put("trace", 225.0F);
    }
    private String fromSignatureSecretName(ArrayList<Integer> arrayList, int a, double b) {
        return "unblock";
    }
    private int afterMetricConcurrent(double a) {
        ArrayList<Double> metricConcurrentArr = new ArrayList<>();
        return 0;
    }
}
