/*
 * Declares one method that returns the implementing object as a JSON string.
 */
package com.cyveria.ribanuserpayment.inter;

/**
 * 转换为json字段串
 */
public interface JsonConvertible {
    public String ribantoJson();
}
