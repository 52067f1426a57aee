package com.cyveria.ribanandroidsdk;

/**
 * 标记接口
 */
public interface QuavevelMarker {
}
