// Stand-in for the Aliyun log service producer (log service, not served here): records each log
// it is given, with the project it would go to, so the host and tests can read them.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LogProducerClient {
    /** Every log added through any client, oldest first. */
    public static final List<Log> SENT = Collections.synchronizedList(new ArrayList<>());

    private final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        this.config = config;
    }

    /**
     * Ignores flush and sends nothing; each log is only kept in SENT and written to logcat.
     */
    public void addLog(Log log, int flush) {
        SENT.add(log);
        android.util.Log.i("LogProducer", config.project + "/" + config.logstore + " " + log.getContent());
    }
}
