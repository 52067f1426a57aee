/*
 * Handles the reply to an init request. A successful reply whose JSON holds a data object stores
 * the client IP and starts the consent step on the UI thread with the region flag. A transport
 * failure, a non-2xx status, unparseable JSON or a missing data object instead posts requestInit
 * again on the main handler with retryCount lowered by one.
 */
package com.cyveria.ribanandroidsdk;

import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitResponseCallback implements Callback {
    /**
     * The try count passed back as retryCount - 1 on each retry; requestInit decides what a low
     * count means.
     */
    public final int retryCount;

    public InitResponseCallback(int retryCount) {
        this.retryCount = retryCount;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e(QuavevelAndroidSDK.TAG, QuavevelStrings.request_init_failure, e);
        // A delay of 0 still moves the retry from OkHttp's callback thread onto the main handler's
        // looper.
        QuavevelAndroidSDK.mainHandler.postDelayed(() -> QuavevelAndroidSDK.requestInit(retryCount - 1) ,
                0);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // 当 HTTP 请求成功完成时执行该方法
        if (response.isSuccessful()) {
            // 读取响应正文的字符串形式
            String responseData = response.body().string().trim().replaceAll( QuavevelStrings.new_line_tab_carriage, "");
            Log.i(QuavevelAndroidSDK.TAG, QuavevelStrings.init + responseData);

            // 创建 JSONObject 模型
            JSONObject jsonObject = null;
            try {
                // 将 JSON 响应字符串转换为 JSONObject 对象
                jsonObject = new JSONObject(responseData);
            } catch (JSONException e) {
                Log.e(QuavevelAndroidSDK.TAG, QuavevelStrings.request_init_response, e);
            }
            // 获取 data 对象
            JSONObject dataObject = jsonObject == null ? null : jsonObject.optJSONObject(QuavevelStrings.data);

            // 检查 data 对象是否存在
            if (dataObject != null) {
                // 获取 is_european 的值 ，默认为true
                boolean isEuropean = dataObject.optBoolean(QuavevelStrings.is_european, true);
                // 获取 ip 的值
                QuavevelAndroidSDK.clientIp = dataObject.optString(QuavevelStrings.ip, "");

                // onResponse runs on an OkHttp background thread, so initUMP is moved to the UI
                // thread.
                QuavevelAndroidSDK.runOnUiThread(() -> {
                    QuavevelAndroidSDK.initUMP(isEuropean);
                });
            } else {
                // A reply without data retries like a failed request.
                QuavevelAndroidSDK.mainHandler.postDelayed(() -> QuavevelAndroidSDK.requestInit(retryCount - 1) ,
                        0);
            }
        } else {
            // Closes the unread body to release the connection before retrying.
            response.close();
            QuavevelAndroidSDK.mainHandler.postDelayed(() -> QuavevelAndroidSDK.requestInit(retryCount - 1) ,
                    0);
        }
    }
}
