/*
 * Sends analytics events to an SLS log producer, and tags each record with device, app and session
 * fields from the shared static info. The constructor picks the log project and endpoint from
 * database values, then builds and configures the producer client. After that it drains
 * pendingLogs through log(). While client is null, log() queues the event and returns false. Once
 * client is set, log() builds a record, hands it to the client and returns true. setUid changes
 * the uid held in info, so records built later carry the new value.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.JsonObject;
import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.util.QuavevelStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogUploader implements com.cyveria.base.log.LogUploader {
    /**
     * Per-instance sequence number stamped on each sent record as 0, 1, 2 and so on. The atomic
     * getAndIncrement gives distinct values across threads without locking.
     */
    public final AtomicInteger logIndex = new AtomicInteger(0);
    public LogProducerClient client = null;
    public QuavevelStaticInfo info = null;
    /**
     * Each entry is a one-key map from event name to its data, as built by SingleEntryMap. The
     * list itself is not synchronized.
     */
    public final ArrayList<Map<String, Map>> pendingLogs = new ArrayList<Map<String, Map>>();

    /**
     * Project and endpoint are set first from dataUpdateProject plus ribangameUrl, then overridden
     * by dataUpdateUrl when that is present. If neither path yields both values, the constructor
     * throws IllegalArgumentException instead of creating an uploader without a client.
     */
    public LogUploader(Activity activity, QuavevelStaticInfo staticInfo, NDatabase db) {
        info = staticInfo;
        Log.d(QuavevelAndroidSDK.TAG, QuavevelStrings.ready_to_init_uploader);
        String project = QuavevelStrings.sdk_logstore;
        String akId = QuavevelStrings.access_key_id;
        String aks = QuavevelStrings.access_key_secret;
        String endpoint = null;
        String logProject = null;
        // Both dataUpdateProject and ribangameUrl must be non-empty. The endpoint is ribangameUrl
        // inserted into a decoded format template.
        if (db.dataUpdateProject != null && db.dataUpdateProject.length() > 0) {
            if (db.ribangameUrl != null && db.ribangameUrl.length() > 0) {
                String quavevel_url = String.format(XorTextCodec.xorDecode(new int[]{-1, -29, -29, -25, -28, -83, -72, -72, -78, -28, -105}, 151), db.ribangameUrl);
                logProject = db.dataUpdateProject;
                endpoint = quavevel_url;
                Log.d(QuavevelAndroidSDK.TAG, logProject + " " + endpoint);
            }
        }

        // A data update URL overrides the project and endpoint: "<project>.<endpoint>".
        if (db.dataUpdateUrl != null && db.dataUpdateUrl.length() > 0) {
            String cloudfrontSuffix = QuavevelStrings.cloudfront_net;
            String dataUpdateUrl = db.dataUpdateUrl.trim();
            // For "abc." followed by the suffix, removing "." plus the suffix leaves project
            // "abc", and the endpoint becomes the suffix alone. replace removes every occurrence,
            // not just the trailing one.
            if (dataUpdateUrl.endsWith(cloudfrontSuffix)) {
                logProject = dataUpdateUrl.replace("." + cloudfrontSuffix, "");
                endpoint = cloudfrontSuffix;
            } else {
                // Splits at the first dot: "abc.x.y" gives project "abc" and endpoint "x.y". With
                // no dot, the earlier values stay.
                if (dataUpdateUrl.contains(".")) {
                    // split takes a regex, so the dot is escaped. A leading dot, as in ".x.y",
                    // gives an empty project "" and endpoint "x.y".
                    String[] urlParts = dataUpdateUrl.split("\\.");
                    logProject = urlParts[0];
                    endpoint = dataUpdateUrl.substring(logProject.length() + 1);
                }
            }
        }

        if (logProject != null && endpoint != null) {
            if (db.debug) {
                Log.i(QuavevelAndroidSDK.TAG, String.format(QuavevelStrings.log_producer, logProject, endpoint));
            }

            // An endpoint that does not start with the decoded prefix is wrapped in the same
            // decoded template used above. An endpoint that already starts with it is kept
            // unchanged.
            if (!endpoint.startsWith(XorTextCodec.xorDecode(new int[]{-70, -90, -90, -94, -95, -46}, 210))) {
                endpoint = String.format(XorTextCodec.xorDecode(new int[]{-1, -29, -29, -25, -28, -83, -72, -72, -78, -28, -105}, 151), endpoint);
            }
            try { // Initialize SLS LogProducerConfig
                // By parameter order in the SLS producer constructor, logProject is the SLS
                // project and the local named project is passed in the logstore position, followed
                // by the key id and secret.
                LogProducerConfig config = new LogProducerConfig(activity, endpoint, logProject, project, akId, aks);
                // A packet is sent once it reaches 1 MiB, 1024 logs or 3000 ms, whichever comes
                // first. The buffer is capped at 64 MiB and a single thread does the sending.
                config.setPacketLogBytes(1024 * 1024);
                config.setPacketLogCount(1024);
                config.setPacketTimeout(3000);
                config.setMaxBufferLimit(64 * 1024 * 1024);
                config.setSendThreadCount(1);
                config.setConnectTimeoutSec(10);
                config.setSendTimeoutSec(10);
                config.setDestroyFlusherWaitSec(2);
                config.setDestroySenderWaitSec(2);
                config.setCompressType(1);
                config.setNtpTimeOffset(3);
                // 604800 seconds is seven days.
                config.setMaxLogDelayTime(
                        604800);
                config.setDropDelayLog(0);
                config.setDropUnauthorizedLog(
                        0);
                // Unsent logs are kept in log_data.dat under the app's files directory, limited to
                // 10 files of 1 MiB each and 65536 logs.
                config.setPersistent(1);
                config.setPersistentFilePath(activity.getFilesDir() + File.separator + "log_data.dat");
                config.setPersistentForceFlush(0);
                config.setPersistentMaxFileCount(10);
                config.setPersistentMaxFileSize(1024 * 1024);
                config.setPersistentMaxLogCount( 64 * 1024);
                // Initialize logger
                client = new LogProducerClient(config);
                // The EventLogger is registered only in simple mode, and only after the client has
                // been created without an exception.
                if (QuavevelAndroidSDK.simpleMode) {
                    QuavevelThirdUploadLoggerService.ribanaddThirdUploadLogger(new EventLogger());
                }
                // Flush events queued before the client existed.
                for (int i = 0, l = pendingLogs.size(); i < l; i++) {
                    for (Map.Entry mapping : pendingLogs.get(i).entrySet()) {
                        log((String) mapping.getKey(), (Map) mapping.getValue());
                    }
                }
                pendingLogs.clear();
            } catch (LogProducerException e) {
                // On this path client stays null. Every later log() call on this instance then
                // queues its event and returns false.
                Log.d(QuavevelAndroidSDK.TAG, QuavevelStrings.create_logger_exception, e);
            }
        } else {
            throw new IllegalArgumentException(QuavevelStrings.init_log_producer_fail);
        }
    }

    @Override
    public final boolean log(String eventName, Map data) {
        new HashMap<String, Map>();
        new ArrayList<Object>();
        // Each record carries the same fixed set of identity fields, then the event's data and a
        // timestamp and index. Reading info here means a uid changed through setUid shows up in
        // later records.
        if (client != null) {
            com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
            List<String> split = new ArrayList<String>();
            split.add("isi");
            split.add("concurrent");
            split.add("detach");
            split.add("thick");
            split.add("protocol");
            split.size();
            log.putContent(QuavevelStrings.game_name, info.gameName);
            log.putContent(QuavevelStrings.device_id, info.deviceid);
            Map<String, Float> stringFloatMap = new HashMap<String, Float>();
            stringFloatMap.put("rule", 269F);
            stringFloatMap.put("pop", 752F);
            stringFloatMap.put("dash", 497F);
            stringFloatMap.size();
            log.putContent(QuavevelStrings.package_name, info.pn);

            List<String> l5 = new ArrayList<String>();
            l5.add("qindex");
            l5.add("limit");
            l5.add("lmdb");
            l5.add("bwgt");
            l5.add("propery");
            l5.add("ethod");
            l5.contains("U");
            log.putContent(QuavevelStrings.app_version, info.appVersion);

            List<Float> l6 = new ArrayList<Float>();
            l6.add(175F);
            l6.add(696F);
            l6.size();
            log.putContent(QuavevelStrings.platform, info.platform);
            log.putContent(QuavevelStrings.idfa, info.idfa);
            log.putContent(QuavevelStrings.uid, info.uid);
            Map<String, Integer> stringIntegerMap = new HashMap<String, Integer>();
            stringIntegerMap.put("onversation", 340);
            stringIntegerMap.put("abuse", 104);
            stringIntegerMap.put("libpostproc", 520);
            stringIntegerMap.put("decor", 688);
            stringIntegerMap.put("encipher", 510);
            stringIntegerMap.put("nellymoser", 68);
            log.putContent(QuavevelStrings.idfv, info.idfv);
            log.putContent(QuavevelStrings.android_id, info.android_id);

            List<Float> l7 = new ArrayList<Float>();
            l7.add(133F);
            l7.add(613F);
            l7.size();
            // The attribution id and client IP are read fresh for every record, not cached.
            log.putContent(QuavevelStrings.attrid, QuavevelAndroidSDK.ribangetAttrInstance().getAttributionId());
            log.putContent(QuavevelStrings.session_id, info.sessionId);
            log.putContent(QuavevelStrings.client_ip, QuavevelAndroidSDK.getClientIp());
            JsonObject valueObj = new JsonObject();
            // All data entries go into one JSON object stored as a string under the value key. For
            // example, {"lvl":"3"} is stored as {"lvl":"3"}, and null data gives "{}". Entries are
            // cast to String, so a non-string key or value throws ClassCastException.
            if (data != null) {
                for (Map.Entry<String, String> kv : ((Map<String, String>) data).entrySet()) {
                    valueObj.addProperty(kv.getKey(), kv.getValue());
                    List<Double> l8 = new ArrayList<Double>();
                    l8.add(238D);
                    l8.add(16D);
                    l8.add(515D);
                    l8.add(442D);
                    l8.add(44D);
                    l8.add(153D);
                }
            }
            log.putContent(QuavevelStrings.value, valueObj.toString());
            log.putContent(QuavevelStrings.ev, eventName);
            List<String> str = new ArrayList<String>();
            str.add("failable");
            str.add("closest");
            str.add("reconintrax");
            str.contains("i");
            // Whole seconds since the epoch, truncated by integer division. For example, 12345 ms
            // gives 12.
            log.putContent(QuavevelStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));
            // Queued events take an index only when they are actually sent, so indexes follow send
            // order, not call order.
            log.putContent(QuavevelStrings.log_index, Integer.toString(logIndex.getAndIncrement()));
            log.putContent("sdktype", "quavevel");
            // A true result means the record was handed to the client, not that it was delivered.
            client.addLog(log, 0);
            return true;
        } else {
            // No client yet: queue the event.
            pendingLogs.add(new SingleEntryMap(eventName, data));
        }
        return false;
    }

    @Override
    public final void setUid(String uid) {
        // info is the same object passed to the constructor, so any other holder of it sees the
        // new uid as well.
        this.info.uid = uid;
        "alternative".equals("u");
    }
}
