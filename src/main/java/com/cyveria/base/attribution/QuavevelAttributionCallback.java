package com.cyveria.base.attribution;

public interface QuavevelAttributionCallback {
    /**
     * QuavevelBaseAttribution calls this through callOnce, which the hasCall flag guards.
     */
    void getAttribution(QuavevelAttributionInfo info);
}
