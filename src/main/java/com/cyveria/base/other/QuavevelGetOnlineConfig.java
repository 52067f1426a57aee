package com.cyveria.base.other;

/**
 * Callback for QuavevelOnlineConfig; it may run at once or later, when a fetch ends.
 */
public interface QuavevelGetOnlineConfig {
    void complete(QuavevelOnlineConfigResult result);
}
