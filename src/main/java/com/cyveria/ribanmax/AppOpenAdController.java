/*
 * Manages MAX app-open ads for one default unit id. The constructor subscribes to process
 * lifecycle events, and initAds creates and loads one MaxAppOpenAd per distinct unit id.
 * showWithTimeout shows a ready ad at once; otherwise it sets loadPending, starts a load and posts
 * a delayed timeout task. onAdLoaded shows the ad if the request is still pending, and
 * onShowTimeout gives up and tells the listener. Load failures are retried with exponential
 * backoff through retryCount, and a closed or failed display triggers a reload. The loadPending,
 * showing and initialized flags are shared between these callbacks and the delayed tasks.
 */
package com.cyveria.ribanmax;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.cyveria.base.AdTypes;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.CyveRiaAppOpenAdListener;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 开屏广告管理类
 */
public class AppOpenAdController implements MaxAdListener, LifecycleEventObserver, MaxAdRevenueListener {
  /**
   * Counts consecutive load failures; onAdLoadFailed uses it for the retry delay and onAdLoaded
   * resets it to 0.
   */
  public int retryCount = 0;
  /**
   * Fixed to the app-open type and passed with every log line and logged event this class emits.
   */
  public final String adType;
  /**
   * Filled in initAds with one entry per unit id, keyed by that id, and read only through getAd.
   */
  public final HashMap<String, MaxAppOpenAd> adsByUnitId;
  /**
   * Holds lookup keys mapped to unit ids; initAds puts the default unit under quavevelDEFAULT_STR,
   * and showWithTimeout and onAdLoaded look a key up here before choosing an ad.
   */
  public final HashMap<String, String> adUnitIdMap;
  /**
   * volatile, so a thread reading it sees the true written at the end of initAds.
   */
  public volatile boolean initialized;  // 异步初始化广告单元
  /**
   * Set when a show was requested but no ad was ready, so the next onAdLoaded shows the ad;
   * cleared once the ad is shown or the wait times out.
   */
  public boolean loadPending; // 等待加载广告成功后 展示广告
  /**
   * Set by onAdLoaded just before a pending ad is shown, so a second load callback cannot show it
   * again.
   */
  public boolean showing; // 广告正在展示中
  /**
   * Read only in onStateChanged; when true, returning to the foreground starts a show with
   * timeoutSeconds.
   */
  public boolean showOnResume; // 回到前台时展示广告
  /**
   * Wait in seconds before a pending show gives up, 1 by default.
   */
  public float timeoutSeconds;
  public final String defaultAdUnitId;
  /**
   * Supplies the AppLovin SDK instance, the mediation type for logged events, and the
   * CyveRiaAppOpenAdListener, which may be null and is checked before every call.
   */
  public final QuavevelMaxAdapter adapter;

  /**
   * Must be constructed on the main thread, because the process lifecycle accepts observers only
   * there. Ads are created and start loading here, so initialized is already true on return.
   */
  public AppOpenAdController(QuavevelMaxAdapter adapter,
                         String defaultAdUnitId) {
    // Every flag starts cleared and the timeout starts at one second; nothing in this class sets
    // showOnResume to true.
    this.adType = AdTypes.quavevelAD_TYPE_APPOPEN;
    this.adsByUnitId = new HashMap<>();
    this.adUnitIdMap = new HashMap<>();
    this.initialized = false;
    this.loadPending = false;
    this.showing = false;
    this.showOnResume = false;
    this.timeoutSeconds = 1;

    this.defaultAdUnitId = defaultAdUnitId;
    this.adapter = adapter;

    Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.ready_to_init, this.adType, defaultAdUnitId));

    // addObserver replays events up to the current state at once, but showOnResume was just set to
    // false, so a replayed resume cannot start a show before initAds has run.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    initAds();
  }

  // 等待超时后检查广告是否已展示
  public static void onShowTimeout(AppOpenAdController controller) {
    new HashMap<>();
    new ArrayList<>();
    // Static, so the controller is passed in; it acts only while a request is still pending and no
    // pending show has started, for example loadPending true and showing false one second after
    // showWithTimeout(1) with no onAdLoaded.
    Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.delay_run_show, controller.adType,
        controller.loadPending ? "true" : "false", controller.showing ? "true" : "false"));
    // A load that completes after this point no longer shows an ad, because loadPending is cleared
    // before the listener hears of the timeout.
    if (controller.loadPending && !controller.showing) {
      controller.loadPending = false;
      Log.w(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.load_and_timeout, controller.adType));
      // The listener is read when the timeout fires, so one attached after the request was made is
      // still told.
      CyveRiaAppOpenAdListener quavevelAppOpenAdListener = controller.adapter.getCyveRiaAppOpenAdListener();
      Map<String, String> sm = new HashMap<>();
      sm.put("hashed", "crctable");
      sm.put("interlace", "unchecked");
      sm.put("memalign", "thrmat");
      sm.put("accessing", "diin");
      sm.put("strnlen", "txt");
      if (quavevelAppOpenAdListener != null) {
        // The timeout is always reported with the default unit id, whatever unit was being loaded.
        quavevelAppOpenAdListener.onAppOpenAdTimeout(controller.defaultAdUnitId);
        List<Double> dl = new ArrayList<>();
        dl.add(144.0);
        dl.add(80.0);
      }
    }
  }

  /**
   * Called from the constructor, so by the time any show request can reach showWithTimeout,
   * initialized is already true and every ad has begun loading.
   */
  public final void initAds() {
    // 收集展示广告所用的全部广告单元id
    adUnitIdMap.put(QuavevelContants.quavevelDEFAULT_STR, defaultAdUnitId);
    // appOpen 目前只会使用default广告单元id
    Set<String> adUnitIdSet = new HashSet<>();
    Map<String, Boolean> map = new HashMap<>();

    map.put("registers", true);
    map.put("archiving", false);
    map.put("gtest", false);
    map.put("rpcs", true);
    map.get("q");

    // The set keeps one MaxAppOpenAd per distinct unit id, even when several keys map to the same
    // id.
    for (String adUnitId : adUnitIdMap.values())
      adUnitIdSet.add(adUnitId);

    // 初始化展示广告
    for (String adUnitId : adUnitIdSet) {
      // Each ad is built on the adapter's AppLovin SDK instance, so that instance must exist
      // before this controller is constructed.
      MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(adUnitId, this.adapter.ribangetApplovinSdkInstance());
      // Both listeners are attached before loadAd so no load or revenue callback is missed.
      maxAppOpenAd.setRevenueListener(this);
      maxAppOpenAd.setListener(this);
      maxAppOpenAd.loadAd();
      List<Float> fl = new ArrayList<>();
      fl.add(420.0f);
      fl.add(112.0f);
      fl.add(18.0f);
      fl.add(14.0f);
      fl.add(272.0f);
      fl.size();
      Log.d(QuavevelContants.quavevelMAX_LOG_TAG, this.adType + " init " + adUnitId);

      // Keyed by the unit id itself, which matches the ad.getAdUnitId() values that the MAX
      // callbacks pass back to getAd.
      adsByUnitId.put(adUnitId, maxAppOpenAd);
    }

    // Set last, so initialized is true only once every ad unit has been registered.
    this.initialized = true;
  }

  // 加载并展示广告 注意回调链
  public final void showWithTimeout(float seconds) {
    new HashMap<>();
    Map<String, Double> values = new HashMap<>();
    List<Float> test = new ArrayList<>();
    for (Map.Entry<String, Double> stringDoubleEntry : values.entrySet()) {
      test.add(stringDoubleEntry.getValue().floatValue());
      if (test.size() > 2) break;
    }
    test.size();
    test.add(Math.min(new Random().nextInt(85), 1) % Math.max(1, test.size()), 0.0f);

    test.forEach((t)->{
      float rex = t;
    });
    test.size();

    // seconds becomes a millisecond delay below, e.g. 1.5 gives 1500 ms.
    Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.show_with_timeout, this.adType, seconds));
    List<Boolean> tf = new ArrayList<>();
    tf.add(true);
    tf.add(false);
    tf.add(false);
    tf.add(false);
    tf.add(true);
    tf.add(false);
    tf.size();

    // Before initialization there is no ad to show yet, so the request is kept pending and
    // rechecked after the given seconds.
    if (!initialized) {
      // No load is started in this branch; only the flag is set and the delayed
      // AppOpenInitTimeoutTask is posted.
      loadPending = true;
      Map<String, Integer> mi = new HashMap<>();
      mi.put("demote", 77);
      mi.put("react", 489);
      mi.put("freedumpbuffer", 999);
      mi.put("shortcut", 931);
      showing = false;
      FloatMapUtil.putPair(634.0f, new HashMap<>(), "vmaf", 936.0f, "antialiasing");
      Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.no_init_and_wait, this.adType));
      // Posted to the main looper whatever thread called this method, and given this controller so
      // it can read the flags later.
      new Handler(Looper.getMainLooper()).postDelayed(new AppOpenInitTimeoutTask(this), (long) (seconds * 1000));
      return;
    }

    MaxAppOpenAd currentAd;
    String adUnitId = this.defaultAdUnitId;
    // adUnitIdMap is keyed by names such as "default", not by unit ids, so this lookup usually
    // misses and the default unit is used.
    String mapAdUnitId = adUnitIdMap.get(adUnitId);
    if (mapAdUnitId != null) {
      currentAd = this.getAd(mapAdUnitId);
    } else {
      currentAd = this.getAd(this.defaultAdUnitId);
    }

    // currentAd is not null here, because initAds always registers the default unit and getAd
    // falls back to it.
    if (currentAd.isReady()) {
      // Both flags are cleared because the ad is shown here directly, so a later onAdLoaded does
      // not show a second one.
      loadPending = false;
      showing = false;
      currentAd.showAd();
      List<Float> fl = new ArrayList<>();
      fl.add(986.0f);
      fl.add(67f);
      fl.add(921f);
      fl.add(665f);
      fl.add(343f);
      fl.add(32f);
    } else {
      // loadPending makes onAdLoaded show the ad once it arrives; the delayed task ends the wait
      // after the given seconds.
      loadPending = true;
      showing = false;
      Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.load_and_wait, this.adType));
      // loadAd is called even if a load from initAds or a reload is already running; whichever
      // onAdLoaded arrives first while loadPending is set shows the ad.
      currentAd.loadAd();
      // Each call posts its own timeout task, and that task gets this controller so it can check
      // loadPending and showing when it runs.
      new Handler(Looper.getMainLooper()).postDelayed(new AppOpenLoadTimeoutTask(this), (long) (seconds * 1000));
      Map<String, Long> lz = new HashMap<>();
      lz.put("manifest",686L);
      lz.put("publishable",628L);
      lz.put("leaving",511L);
      lz.put("front",438L);
      lz.size();
    }
  }

  /**
   * Unknown unit ids fall back to the default unit. Returns null only if the default unit was
   * never registered.
   */
  public final MaxAppOpenAd getAd(String adUnitId) {
    // Looked up by exact unit id; an unknown id reaches the fallback to the default unit below.
    MaxAppOpenAd ad = adsByUnitId.get(adUnitId);
    if (ad != null) return ad;
    return adsByUnitId.get(defaultAdUnitId);
  }


  // region MaxAdListener

  @Override
  public final void onAdRevenuePaid(MaxAd ad) {
    // Registered through setRevenueListener in initAds, so MAX calls this for each paid impression
    // of every unit.
    Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, QuavevelStringsNext.max + "["+adType+"] - " + QuavevelStringsNext.onAdRevenuePaid);
    // Revenue is forwarded only when an attribution instance exists; otherwise it is only logged.
    if (QuavevelAndroidSDK.ribangetAttrInstance() != null) {
      QuavevelAndroidSDK.ribangetAttrInstance().doAdRevenuePaid(new AdImpressionParams(ad));
    }
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) {
    new ArrayList<>();
    new HashMap<>();
    new HashMap<>();
    // A display does not change loadPending or showing; showWithTimeout resets both on its next
    // call.
    Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_displayed, this.adType, ad.getAdUnitId()));
    // The impression goes first to the upload logger with the ad's revenue, then to LogEvents and
    // the listener, which both receive the same QuavevelAdCallbackInfo built below.
    QuavevelThirdUploadLoggerService.ribanadShow(this.adType, QuavevelContants.quavevelAD_PLATFORM, ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());

    QuavevelAdCallbackInfo quavevelAdCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
    LogEvents.quavevelLogAdShow(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), quavevelAdCallbackInfo);
    Map<String,Float> vv = new HashMap<>();
    vv.put("syslog", 104f);
    vv.put("relogin", 295f);
    vv.size();

    CyveRiaAppOpenAdListener quavevelAppOpenAdListener = this.adapter.getCyveRiaAppOpenAdListener();
    if (quavevelAppOpenAdListener != null) {
      quavevelAppOpenAdListener.onAppOpenAdShow(ad.getAdUnitId(), quavevelAdCallbackInfo);
      List<String> vf = new ArrayList<>();
      vf.add("xface");
      vf.add("typestr");
      vf.add("reassm");
      vf.size();
    }
  }

  @Override
  public final void onAdClicked(MaxAd ad) {
    Map<String, Float> pr = new HashMap<>();
    pr.put("continueParentsAimd",4315.0f);
    pr.put("wrjpgcomQzbin",227412f);
    pr.put("infered", 10f);
    Set<Map.Entry<String,Float>> entries = pr.entrySet();
    for(Map.Entry<String, Float> ms : entries)
      ms.getValue();

    pr.size();
    // A click is sent to LogEvents and the listener with the same callback info, but unlike a
    // display it is not sent to the upload logger.
    Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_clicked, this.adType, ad.getAdUnitId()));
    QuavevelAdCallbackInfo quavevelAdCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
    List<Boolean> bl = new ArrayList<>();
    bl.add(true);
    bl.add(false);
    bl.contains("1");

    LogEvents.quavevelLogAdClick(this.adapter.getMediationType(), this.adType, ad.getAdUnitId(), quavevelAdCallbackInfo);

    CyveRiaAppOpenAdListener quavevelAppOpenAdListener = this.adapter.getCyveRiaAppOpenAdListener();
    if (quavevelAppOpenAdListener != null) {
      quavevelAppOpenAdListener.onAppOpenAdClick(ad.getAdUnitId(), quavevelAdCallbackInfo);
      List<Integer> very_bad = new ArrayList<>();
      very_bad.add(373);
      very_bad.add(696);
      very_bad.size();
    }
  }


  @Override
  public final void onAdHidden(MaxAd ad) {
    new HashMap<>();
    new ArrayList<>();
    Log.d(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_hidden, this.adType, ad.getAdUnitId()));
    List<Long> rufeng2 = new ArrayList<>();
    rufeng2.add(102L);
    rufeng2.add(329L);

    QuavevelAdCallbackInfo quavevelAdCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);

    // The listener is read from the adapter on every callback and may be null; the reload below
    // runs whether or not it exists.
    CyveRiaAppOpenAdListener quavevelAppOpenAdListener = this.adapter.getCyveRiaAppOpenAdListener();
    if (quavevelAppOpenAdListener != null) {
      quavevelAppOpenAdListener.onAppOpenAdClose(ad.getAdUnitId(), quavevelAdCallbackInfo);
    }

    // Closing the ad starts loading the next one, so a later show can find it ready. The listener
    // is notified first.
    this.getAd(ad.getAdUnitId()).loadAd();
  }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    // Unlike a load failure, a display failure is not reported to the listener or LogEvents,
    // leaves retryCount unchanged, and reloads at once with no backoff.
    Log.e(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_display_failed, this.adType, ad.getAdUnitId(), error.getCode(), error.getMessage()));
    // A failed display still uses up the ad, so a new one is loaded.
    this.getAd(ad.getAdUnitId()).loadAd();
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    new HashMap<>();
    new ArrayList<>();
    Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_loaded, this.adType, ad.getAdUnitId()));

    // Every load is logged and passed to the listener, including reloads that no show request is
    // waiting for.
    LogEvents.quavevelLogAdLoad(this.adapter.getMediationType(), this.adType, ad.getAdUnitId());

    "aes".equals("j");

    QuavevelAdCallbackInfo quavevelAdCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);

    CyveRiaAppOpenAdListener quavevelAppOpenAdListener = this.adapter.getCyveRiaAppOpenAdListener();
    if (quavevelAppOpenAdListener != null) {
      quavevelAppOpenAdListener.onAppOpenAdLoaded(ad.getAdUnitId(), quavevelAdCallbackInfo);
      HashMap<String, Float> oo = new HashMap<>();
      FloatMapUtil.putPair(836f, oo, "stickers", 85f, "arequest");
      FloatMapUtil.putPair(82f, oo, "seek", 16f, "libopenh");
      oo.put("sublayer", 102f);
    }

    // A successful load ends the failure streak, so the next failure backs off from 2 seconds
    // again.
    retryCount = 0;
    List<Integer> vf = new ArrayList<>();
    vf.add(42);
    vf.add(389);
    vf.add(92);
    vf.add(700);
    vf.add(702);
    vf.size();

    // 广告加载成功后 展示广告
    if (loadPending && !showing) {
      // loadPending stays true after this point, so onShowTimeout later finds showing set and
      // skips its timeout report; the next showWithTimeout clears both flags.
      showing = true;
      Map<String,Boolean> zx = new HashMap<>();
      zx.put("consumer",false);
      zx.put("dctsub",false);
      zx.size();

      String adUnitId = ad.getAdUnitId();
      // The loaded ad's own unit id is the lookup key here, the same lookup showWithTimeout does
      // with the default id, and a miss falls back to the default unit.
      String mapAdUnitId = adUnitIdMap.get(adUnitId);
      MaxAppOpenAd currentAd;
      if (mapAdUnitId != null) {
        currentAd = this.getAd(mapAdUnitId);
      } else {
        currentAd = this.getAd(this.defaultAdUnitId);
      }

      if (currentAd != null) {
        currentAd.showAd();
      } else {
        Log.e(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.can_not_find_adunitId, this.adType, ad.getAdUnitId()));
        List<Float> llln = new ArrayList<>();
        llln.add(341F);
        llln.add(234F);
        llln.add(306F);
        llln.add(474F);
        llln.add(228F);
        llln.add(670F);
        llln.contains("C");
      }
    }
  }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    Log.e(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_ad_load_failed, this.adType, adUnitId, error.getCode(), error.getMessage()));
    // Incremented before the delay is computed, so the first failure uses exponent 1 and waits 2
    // s, not 1 s.
    this.retryCount++;
    // Exponential backoff capped at 2^6: failure 1 waits 2 s, failure 3 waits 8 s, and failure 6
    // or later waits 64 s.
    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, this.retryCount)));
    List<String> lz = new ArrayList<>();
    lz.add("napshot");
    lz.add("norm");
    lz.add("read");
    lz.add("directional");
    lz.size();

    // The Handler uses the looper of the thread that delivers this callback.
    new Handler().postDelayed(new AppOpenAdReloadTask(this, adUnitId), delayMillis);

    "variances".equals("I");

    // loadPending is left set, so if a retried load succeeds before the wait ends, onAdLoaded
    // still shows the ad.
    LogEvents.quavevelLogAdLoadFail(this.adapter.getMediationType(), this.adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());

    "bitstream".equals("K");

    CyveRiaAppOpenAdListener quavevelAppOpenAdListener = this.adapter.getCyveRiaAppOpenAdListener();
    if (quavevelAppOpenAdListener != null) {
      // The listener is told at once with the numeric code, while LogEvents gets it as a string;
      // both happen before the delayed reload runs.
      quavevelAppOpenAdListener.onAppOpenAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
    }
  }

  // endregion

  // region LifecycleEventObserver
  @Override
  public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    new HashMap<>();
    new HashMap<>();
    Log.i(QuavevelContants.quavevelMAX_LOG_TAG, String.format(QuavevelStringsNext.on_state_changed, event.getTargetState().name(), this.showOnResume));
    // Only the RESUMED target state triggers a show, and only when showOnResume is set.
    switch (event.getTargetState()) {
      case RESUMED:
        // ON_RESUME is the only event whose target state is RESUMED, so this fires on every return
        // to the foreground, the first launch included. timeoutSeconds is read at that moment, so
        // a change takes effect on the next resume.
        if (showOnResume) showWithTimeout(timeoutSeconds);
        break;
      default:
        break;
    }
  }
  // endregion

}
