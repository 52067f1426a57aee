package com.cyveria.base.userpayment;

/**
 * sdk返回回调
 * @param <T>
 */
public interface CyveRiaCallback<T> {
    /**
     * On success the typed result is delivered. On failure a QuavevelState with a code and message is
     * delivered instead.
     */
    void success(T result);
    void fail(QuavevelState state);
}
