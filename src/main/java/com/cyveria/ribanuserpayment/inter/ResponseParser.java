/*
 * Declares a parser that turns a Gson JsonElement into a value of type T.
 */
package com.cyveria.ribanuserpayment.inter;

import com.google.gson.JsonElement;

/**
 * 自定义转化json数据接口
 */
public interface ResponseParser<T> {
    public T parse(JsonElement element);
}
