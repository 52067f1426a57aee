/*
 * Holds the result of the remote config fetch in the shared singleton `instance`. Async callers
 * are queued until a result arrives, or answered at once after a success. Sync callers get null
 * until then. The fetching side reports through ribanfetchSuccess or ribanfetchFail, which
 * complete the queued callbacks under the same lock.
 */
package com.cyveria.base.other;

import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.List;

public class QuavevelOnlineConfig {
    private List<QuavevelGetOnlineConfig> successList = new ArrayList<>();
    private List<QuavevelOnlineParamPair> data = null;
    private volatile boolean hasFinish = false;

    /**
     * Leaves hasFinish unchanged, so ribangetRemoteConfigSync keeps returning null after a failed
     * fetch. The queue is emptied, so a callback that heard this failure is not completed again by
     * a later fetch.
     */
    public synchronized void ribanfetchFail() {
        Log.i(QuavevelStrings.online_config_tag, QuavevelStrings.fetch_online_config_fail);
        for (QuavevelGetOnlineConfig config : successList) {
            config.complete(new QuavevelOnlineConfigResult(false, null));
        }
        successList.clear();
    }

    public synchronized void ribanfetchSuccess(List<QuavevelOnlineParamPair> pairs) {
        Log.i(QuavevelStrings.online_config_tag, QuavevelStrings.fetch_online_config_success);
        this.data = pairs;
        // Written after data. Because hasFinish is volatile, the unsynchronized
        // ribangetRemoteConfigSync that sees true also sees the list assigned just above.
        this.hasFinish = true;
        for (QuavevelGetOnlineConfig config : successList) {
            config.complete(new QuavevelOnlineConfigResult(true, pairs));
        }
    }

    /**
     * The callback runs on the caller's thread while this object's lock is held, so it cannot
     * interleave with a fetch result.
     */
    public synchronized void ribangetRemoteConfigAsync(QuavevelGetOnlineConfig config) {
        if (this.hasFinish) {
            config.complete(new QuavevelOnlineConfigResult(true, this.data));
        }
        else {
            successList.add(config);
        }
    }

    public List<QuavevelOnlineParamPair> ribangetRemoteConfigSync() {
        if (this.hasFinish) {
            return this.data;
        }
        return null;
    }

    public static QuavevelOnlineConfig instance = new QuavevelOnlineConfig();
}
