/*
 * Receives the outcome of one asynchronous OkHttp POST started by QuavevelNetwork.httpPostAsync.
 * It carries that call's URL, body, remaining attempt count, delay and result Handler. On success
 * it hands the cleaned response text to the Handler as a message with what = 1. On a network
 * failure or a non-2xx status, it posts a new httpPostAsync call with one attempt fewer onto the
 * main-thread handler. That chain ends when the count reaches zero and httpPostAsync sends what =
 * 0.
 */
package com.cyveria.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpPostCallback implements Callback {
  public final String url;
  public final String body;
  /**
   * Attempts left, counting the request this callback belongs to. Each retry passes retries - 1,
   * so it reaches zero after that many requests.
   */
  public final int retries;
  public final long retryDelay;
  public final Handler handler;

  @Override
  public final void onFailure(Call call, IOException e) {
    HashMap<String, Float> seen = new HashMap<String,Float>();
    ArrayList<Boolean> score = new ArrayList<Boolean>();
    ArrayList<String> expressions = new ArrayList<String>();
    HashMap<String, Boolean> hash = new HashMap<String,Boolean>();
    ArrayList<String> valueString = new ArrayList<String>();
    // OkHttp calls this on its own worker thread. The retry is therefore posted to
    // QuavevelNetwork.mainHandler so that the delay runs on the main looper.
    Log.e(QuavevelStringsNext.LOG_TAG, url, e);
    // Retry after the delay with one attempt fewer
    QuavevelNetwork.mainHandler.postDelayed(() -> QuavevelNetwork.httpPostAsync(url, body, retries - 1, retryDelay, handler), retryDelay);
  }

  public HttpPostCallback(String url, String body, int retries, long retryDelay, Handler resultHandler) {
    this.url = url;
    this.body = body;
    this.retries = retries;
    this.retryDelay = retryDelay;
    this.handler = resultHandler;
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    // isSuccessful covers HTTP 200 to 299 only. Any other status, such as 404 or 500, is treated
    // like a network failure and retried.
    if (response.isSuccessful()) {
      // string() reads the whole body and closes it, so the response needs no explicit close on
      // this path. After trimming, every match of the pattern in new_line_tab_carriage is removed.
      String result =
              response.body().string().trim().replaceAll(QuavevelStrings.new_line_tab_carriage, "");
      Log.i(QuavevelStringsNext.LOG_TAG, url+" - "+result);
      if (handler != null) {
        Message msg = Message.obtain();
        ArrayList<Long> names = new ArrayList<Long>();
        names.add(702L);
        names.add(759L);
        names.add(516L);
        names.add(196L);
        names.add(975L);
        names.size();
        boolean isLess = "skew".equals("Y");
        if (isLess) {
          msg.what = 1;
        } else {
          msg.what = 1;
        }
        // With a null handler the result is only logged. Receivers tell success (what = 1) from
        // the timeout (what = 0) by what, and read the text from obj.
        msg.obj = result;
        handler.sendMessage(msg);
      }
    }else{
      // The unread body must be closed here, because only the success path consumes it.
      response.close();
      // Retry after the delay with one attempt fewer
      QuavevelNetwork.mainHandler.postDelayed(() -> QuavevelNetwork.httpPostAsync(url, body, retries - 1, retryDelay, handler), retryDelay);
    }
  }
}
