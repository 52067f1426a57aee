/*
 * Receives attribution from a provider and fans it out two ways: each registered Handler gets a
 * Message, and one QuavevelAttributionCallback gets the info. Only the first
 * callAttrCallbackFromThird call is processed. The info it stores is what both paths deliver and
 * what getAttributionInfo returns.
 */
package com.cyveria.base.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.AttributionParams;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.List;

public abstract class QuavevelBaseAttribution implements QuavevelAttributionInterface {
    String LOG_TAG = QuavevelStrings.quavevel_base_log_tag;
    /**
     * A null handler may be added; the notify loop skips it.
     */
    protected List<Handler> attributionChangeHandlerList = new ArrayList<>();

    protected QuavevelAttributionInfo info;
    /**
     * Set on the first callAttrCallbackFromThird call, so later calls return before touching info.
     */
    private volatile boolean isCallThird;
    protected QuavevelAttributionCallback callback;
    protected boolean hasCall;

    /**
     * Needs a non-null callback. Delivers info at most once, from whichever of
     * callAttrCallbackFromThird or setQuavevelAttributionCallback runs when both are present.
     */
    private void callOnce() {
        if (hasCall) {
            Log.d(LOG_TAG, QuavevelStrings.attr_has_call_and_skip);
            return;
        }

        Log.d(LOG_TAG, QuavevelStrings.try_to_call_inner_attr_callback);
        callback.getAttribution(info);
        hasCall = true;
    }

    public void callAttrCallbackFromThird(QuavevelAttributionInfo ainfo) {
        if (isCallThird){
            Log.d(LOG_TAG, QuavevelStrings.attr_has_call_third_and_skip);
            return;
        }
        isCallThird = true;

        this.info = ainfo;
        LogDispatcher.ribanlog(LogEvents.quavevelATTR_ON, new AttributionParams(this, ainfo));

        // The handler count is read when the runnable runs, so in the delayed case handlers
        // registered during the 3 seconds are included. message.what is always 0.
        Runnable call = () -> {
            int size = attributionChangeHandlerList.size();
            for (int i = 0; i < size; i++) {
                Handler handler = attributionChangeHandlerList.get(i);
                if (handler != null) {
                    Message message = Message.obtain();
                    message.what = 0;
                    message.obj = this.info;
                    handler.sendMessage(message);
                }
            }
        };
        // 已有监听者时立即通知,否则在主线程延迟3秒后执行
        if (!attributionChangeHandlerList.isEmpty()) {
            call.run();
        }else {
            // Handlers registered after this runs receive no message, but getAttributionInfo still
            // returns the info.
            new Handler(Looper.getMainLooper()).postDelayed(call, 3000);
        }

        // Without a callback yet, delivery waits for setQuavevelAttributionCallback, which calls
        // callOnce once info is set.
        if(callback != null){
            callOnce();
        }
    }

    @Override
    public QuavevelAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void ribanregisterAttributionChangeHandler(Handler ribanhandler) {
        attributionChangeHandlerList.add(ribanhandler);
    }

    @Override
    public void setQuavevelAttributionCallback(QuavevelAttributionCallback callback) {
        this.callback = callback;
        // Null info means no attribution has arrived yet, and callAttrCallbackFromThird will call
        // callOnce later.
        if(info != null){
            callOnce();
        }
    }
}
