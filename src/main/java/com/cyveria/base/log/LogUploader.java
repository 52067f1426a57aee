/*
 * Backend contract that LogDispatcher forwards tagged event maps and the user id to.
 */
package com.cyveria.base.log;

import java.util.Map;

public interface LogUploader {
    boolean log(String tag, Map<String, String> extra);

    void setUid(String uid);
}
