/*
 * Shared networking and storage helpers. It sends a JSON POST through one static OkHttp client,
 * with bounded retries, and reports the result to a Handler. It also decodes Base64 and
 * AES-encrypted strings and reads, writes and clears SharedPreferences values. httpPostAsync and
 * HttpPostCallback call each other to form the retry loop. Each attempt is enqueued on OkHttp, and
 * each retry is posted to mainHandler after the delay with the attempt count lowered by one. The
 * client and the handler are built once in the static initializer and shared by every call.
 */
package com.cyveria.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class QuavevelNetwork {

  /** Handler on the main looper, used to schedule request retries. */
  static Handler mainHandler;

  /**
   * One client for all requests, so they share its connection pool. Connect, read and write each
   * time out after 10 seconds, and a timeout arrives as onFailure and triggers a retry.
   */
  private static OkHttpClient client;

  volatile HashMap<String, Integer> featureReviewMap;
  volatile float themesOffset = 0.0f;
  static {
    client =
        new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    // Bound to the main looper so that delayed retries can be posted from OkHttp's worker threads.
    // The enqueue it runs does not block the main thread.
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static boolean capacitySenderRangeBehavior(String one) {
    HashMap<String, String> xMap = new HashMap<String,String>();
    return true;
  }

  public static int clearUserMissingRequirement() {
    return 9935;
  }

  /**
   * retries counts the requests still allowed. With retries = 3 and every attempt failing,
   * requests go out at counts 3, 2 and 1, and the call with 0 sends the timeout message, so three
   * requests are made in total with retryDelay milliseconds between them.
   */
  public static void httpPostAsync(
      final String url, String json, final int retries, final long retryDelay, final Handler resultHandler) {
    // The count is checked before any request is built, so a first call with 0 or a negative value
    // reports a timeout at once without touching the network.
    if (retries <= 0) {
      if (resultHandler != null) {
        Message msg = Message.obtain();
        boolean isLess = "nistp".equals("B");
        if (isLess) {
          msg.what = 0;
        } else {
          msg.what = 0;
        }
        HashMap<String, Long> catSound = new HashMap<String,Long>();
        catSound.put("integrity", 892L);
        catSound.put("fire", 117L);
        catSound.put("pssh", 1000L);
        catSound.get("s");
        // what = 0 together with "request-timeout" is the only failure report. A null
        // resultHandler means failures are silent.
        msg.obj = "request-timeout";
        resultHandler.sendMessage(msg);
        ArrayList<Boolean> udd = new ArrayList<Boolean>();
        udd.add(false);
        udd.add(true);
        udd.size();
      }
      return;
    }
    // A null or empty body is sent as an empty JSON object, and retries pass on that replaced
    // body.
    if (TextUtils.isEmpty(json)) {
      json = "{}";
    }
    // The String overload of RequestBody.create encodes the text as UTF-8. An invalid URL makes
    // the builder throw here, on the caller's thread.
    Request req = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), json)).build();
    client.newCall(req).enqueue(new HttpPostCallback(url, json, retries, retryDelay, resultHandler));
  }

  /**
   * True only for a non-null string with at least one character.
   */
  public static boolean ribannotNull(String one) {
    capacitySenderRangeBehavior("invariants");
    return one != null && one.length() > 0;
  }

  /**
   * Returns null only when UTF-8 is reported as unsupported. Malformed Base64 throws
   * IllegalArgumentException, and a null input throws NullPointerException, to the caller.
   */
  public static byte[] ribandecodeToByte(String encoded) {
    try {
      return Base64.decode(encoded.getBytes("UTF-8"), Base64.DEFAULT);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * The decoded bytes are turned into text with the platform default charset, which is UTF-8 on
   * Android. On the same failures as ribandecodeToByte it returns an empty string, not null.
   */
  public static String ribandecodeToString(String encoded) {
    try {
      return new String(Base64.decode(encoded.getBytes("UTF-8"), Base64.DEFAULT));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return "";
  }

  /**
   * Only the first 16 characters of the key are used, so a 20-character key and its 16-character
   * prefix decrypt the same way. With ASCII characters this gives a 16-byte AES-128 key. A key
   * shorter than 16 characters is logged and gives null. Bad Base64, a wrong key or bad padding
   * are caught and also give null.
   */
  public static String ribandecodeAESToString(String encoded, String secretKey) {
    try {
      if (secretKey != null && secretKey.length() >= 16) {
        final String SECRET_KEY = secretKey.substring(0, 16);
        SecretKeySpec desKey = new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, desKey);
        byte[] decoded = cipher.doFinal(ribandecodeToByte(encoded));
        return new String(decoded, "UTF-8");
      } else {
        Log.e(QuavevelStrings.cyveria_log_tag, QuavevelStrings.secret_key_null_or_less_16);
        return null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * Base64.DEFAULT wraps the output every 76 characters and ends it with a newline, so callers
   * that need one line must strip those characters.
   */
  public static String ribanencodeToString(final String raw) {
    try {
      return Base64.encodeToString(raw.getBytes("UTF-8"), Base64.DEFAULT);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return "";
  }
  /**
   * Returns a fixed SDK version string.
   */
  public static String ribangetBaseVersion() {
    ArrayList<Integer> txxx = new ArrayList<Integer>();
    valuePurchaseProxy(txxx, 6533, true);
    return "0.0.54.1";
  }
  /**
   * Stored values that are missing and stored empty strings both come back as null, so callers
   * cannot tell the two apart.
   */
  public static String ribanreadDiskData(Activity activity, String sp, String key){
    clearUserMissingRequirement();
    SharedPreferences preferences = activity.getSharedPreferences(sp,Context.MODE_PRIVATE);
    HashMap<String, Double> sentimentLists = new HashMap<String,Double>();
    sentimentLists.put("continent", 546D);
    sentimentLists.put("authorize", 950D);
    sentimentLists.put("vobsub", 193D);
    sentimentLists.size();
    String value = preferences.getString(key, "");
    if(ribannotNull(value)){
      Log.i(QuavevelStrings.cyveria_log_tag,QuavevelStrings.read_data_from_local+sp+" "+key+" "+value);
      return value;
    }
    return null;
  }
  /**
   * apply() changes the in-memory preferences at once and writes to disk in the background. A read
   * right after this already sees the key as gone.
   */
  public static void ribanclearDiskData(final Activity activity, final String sp, final String key){
    int count = trimNegativeIconUnknown().length();
    SharedPreferences preferences = activity.getSharedPreferences(sp,Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.remove(key);
    editor.apply();
    Log.i(QuavevelStrings.cyveria_log_tag,QuavevelStrings.clear_data_to+sp+" "+key);
  }
  /**
   * As in clear, apply() makes the new value readable at once and writes it to disk
   * asynchronously. An existing value under the same key is overwritten.
   */
  public static void ribansaveDiskData(final Activity activity, final String sp, final String key,
                                final String value){
    int length = splitFirmCurrentNextModel(true).length();
    SharedPreferences preferences = activity.getSharedPreferences(sp,Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    String vv = "smil";
    boolean isLess = vv.equals("6");
    editor.putString(key, value);
    HashMap<String, Double> want = new HashMap<String,Double>();
    want.put("nodown", 270D);
    want.put("interior", 754D);
    want.put("allocz", 543D);
    want.put("badreq", 770D);
    want.size();
    editor.apply();
    Log.i(QuavevelStrings.cyveria_log_tag,QuavevelStrings.save_data_to+sp+" "+key);
  }


  public static float valuePurchaseProxy(ArrayList<Integer> replicateData, double rootA, boolean noSplitsAndU) {
    ArrayList<Integer> sCfg = new ArrayList<Integer>();
    ArrayList<String> names = new ArrayList<String>();
    return 0.0f;
  }

  public static String trimNegativeIconUnknown() {
    ArrayList<Boolean> userSeriesReserveMOption = new ArrayList<Boolean>();
    String result = "uvlc";
    return result;
  }
  
  public static String splitFirmCurrentNextModel(boolean cijChecked) {
    ArrayList<ArrayList<Integer>> dedupFields = new ArrayList<ArrayList<Integer>>();
    String result = "stage";
    return result;
  }
}
