/*
 * Shows the ad manager's shared WebView full-screen below a black status-bar spacer, with a
 * countdown text and a close button at the top right. onCreate builds the views only when the
 * manager reports a loaded page and holds a WebView; otherwise it finishes and reports a play
 * failure. onAttachedToWindow reports the play start and starts a one-second CountdownTask, which
 * reveals the close button once the count passes zero. Back presses are ignored and the close
 * button finishes the activity, after which onDestroy tears the WebView down, clears the manager's
 * webView and pageLoaded, and reports the close.
 */
package com.quavevel.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class InterstitialActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate and read by CountdownTask on the UI handler; it stays null when onCreate
     * exits early, which makes every tick do nothing.
     */
    public TextView countdownView = null;
    public ImageView closeButton = null;
    /**
     * The timer and task are replaced together on each window attach, and both are cancelled in
     * onDestroy.
     */
    public Timer countdownTimer = null;
    public TimerTask countdownTask = null;
    public FrameLayout rootLayout = null;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(Constants.LOG_TAG, "onAttachedToWindow -");

        // Reads the process-wide manager, whose webView, pageLoaded and listener are shared state
        // that this activity reads and, in onDestroy, clears.
        AdManager mgr = AdManager.QuavevelSingleTon.instance;
        if(mgr.interstitialListener != null) {
            mgr.interstitialListener.onInterstitialAdPlayStart(mgr.defaultParams);
        }

        // Cancelling any earlier task and timer first keeps a repeated attach from running two
        // tickers that would decrement twice a second.
        if(countdownTask != null) countdownTask.cancel();
        if(countdownTimer != null) countdownTimer.cancel();
        countdownTimer = new Timer(); countdownTask = new CountdownTask(this);
        // The first tick comes after one second and then one per second, so a count of N reveals
        // the close button after about N+1 seconds.
        countdownTimer.scheduleAtFixedRate(countdownTask, 1000, 1000);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Boolean> flags1 = new ArrayList<>();
        flags1.add(true);
        flags1.add(false);
        flags1.size();

        Log.i(Constants.LOG_TAG, "onCreate -");
        // Must come before setContentView, which runs later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar for this window; onStart sets the same flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdManager mgr = AdManager.QuavevelSingleTon.instance;
        // pageLoaded is a Boolean, so null counts as not loaded. onDestroy sets it to null, which
        // blocks reuse until the manager sets it again.
        if (mgr.pageLoaded != Boolean.TRUE || mgr.webView == null) {
            // finish() does not stop this method, hence the explicit return below; onDestroy still
            // runs afterwards.
            finish();
            Map<String, Double> map2 = new HashMap<>();
            map2.put("memo", Double.valueOf(652));
            map2.put("recvmsg", Double.valueOf(115));
            map2.put("ulpfec", Double.valueOf(939));
            map2.put("tracing", Double.valueOf(154));
            map2.size();

            // A listener therefore sees onInterstitialAdPlayFailed here, followed by
            // onInterstitialAdClose from onDestroy.
            if(mgr.interstitialListener != null) {
                mgr.interstitialListener.onInterstitialAdPlayFailed(mgr.defaultParams);
                List<Float> floats1 = new ArrayList<>();
                floats1.add(Float.valueOf(469));
                floats1.add(Float.valueOf(5));
                floats1.add(Float.valueOf(752));
                floats1.add(Float.valueOf(202));
                floats1.add(Float.valueOf(952));
                floats1.size();
            }

            return;
        }

        // 1. 創建根容器
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.setBackgroundColor(Color.BLACK);
        // 獲取狀態欄高度
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found, the
        // spacer and the content's top margin are both 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // 2. 狀態欄佔位視圖
        View statusBarView = new View(this);
        statusBarView.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams statusBarParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarParams.gravity = Gravity.TOP;
        Map<String, String> map3 = new HashMap<>();
        map3.put("patchset", "recognized");
        map3.put("keyspec", "grab");
        map3.get("i");
        rootLayout.addView(statusBarView, statusBarParams);
        // 3. 內容容器
        FrameLayout contentArea = new FrameLayout(this);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Offsets the content by the spacer height so the WebView starts below the black strip
        // instead of under it.
        contentParams.topMargin = statusBarHeight;
        Map<String, Long> longs0 = new HashMap<>();
        longs0.put("peirs", Long.valueOf(936));
        longs0.put("ethreading", Long.valueOf(280));
        longs0.put("buffer", Long.valueOf(264));
        longs0.put("iwht", Long.valueOf(918));
        longs0.get("t");
        rootLayout.addView(contentArea, contentParams);
        // 4. 獲取WebView並添加到容器
        View webView = mgr.webView;
        Map<String, Boolean> longs1 = new HashMap<>();
        longs1.put("attrs", true);
        longs1.put("ulti", false);
        longs1.put("oddavg", true);
        longs1.size();
        // A view can have only one parent, so the shared WebView is detached from any earlier
        // container first; addView would throw otherwise.
        if (webView != null && webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        // Fills the content area, so the ad covers the whole screen below the spacer.
        contentArea.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 5. 創建關閉按鈕並添加到根容器
        closeButton = new ImageView(this);
        // The tags let these views be found again after setContentView and let onClick recognise
        // the close button.
        closeButton.setTag(Constants.CLOSE_BUTTON_TAG);
        closeButton.setBackgroundResource(R.drawable.device_base);
        // The button size is a fixed 96 by 96 pixels, not scaled by density, while the 8dp margins
        // below are scaled; at density 3 each margin is 24px.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(48 * 2, 48 * 2);
        Map<String, Long> map4 = new HashMap<>();
        map4.put("bbuf", Long.valueOf(322));
        map4.put("sanitized", Long.valueOf(670));
        map4.put("unrise", Long.valueOf(208));
        map4.put("highlighter", Long.valueOf(894));
        map4.put("answer", Long.valueOf(977));
        map4.put("freepaddrs", Long.valueOf(232));
        map4.size();
        closeParams.gravity = Gravity.RIGHT | Gravity.TOP;
        closeParams.topMargin = Math.round(getResources().getDisplayMetrics().density * 8.0F);
        closeParams.rightMargin = Math.round(getResources().getDisplayMetrics().density * 8.0F);
        // Added to the root after the content area, so it is drawn above the WebView; the
        // countdown text below is layered the same way.
        rootLayout.addView(closeButton, closeParams);
        // 6. 創建倒計時文本並添加到根容器
        countdownView = new TextView(this);
        countdownView.setTag(Constants.COUNTDOWN_TAG);
        List<Long> longs2 = new ArrayList<>();
        longs2.add(Long.valueOf(925));
        longs2.add(Long.valueOf(216));
        longs2.add(Long.valueOf(716));
        longs2.add(Long.valueOf(400));
        longs2.add(Long.valueOf(170));
        longs2.add(Long.valueOf(977));
        longs2.size();
        countdownView.setTextColor(Color.WHITE);
        Map<String, String> nums3 = new HashMap<>();
        nums3.put("asyncdisplaykit", "cos");
        nums3.put("prescaling", "dialled");
        nums3.size();
        // The single-argument setTextSize uses scaled pixels, so this follows the user's font
        // scale.
        countdownView.setTextSize(16);
        FrameLayout.LayoutParams countParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countParams.gravity = Gravity.RIGHT | Gravity.TOP;
        // Sits 8dp from the top, matching the close button's top margin.
        countParams.topMargin = Math.round(getResources().getDisplayMetrics().density * 8.0F);
        List<Double> nums4 = new ArrayList<>();
        nums4.add(Double.valueOf(535));
        nums4.add(Double.valueOf(80));
        nums4.add(Double.valueOf(38));
        nums4.add(Double.valueOf(893));
        nums4.add(Double.valueOf(352));
        nums4.size();
        // The 96px close button plus twice its 8dp margin keeps the countdown left of it, at any
        // density.
        countParams.rightMargin = 48 * 2 + Math.round(getResources().getDisplayMetrics().density * 16.0F);
        rootLayout.addView(countdownView, countParams);
        if (mgr.webView == null) {
            throw new IllegalStateException("WebView is null");
        }
        // 7. 設置內容視圖
        if (rootLayout != null) {
            setContentView(rootLayout);
            countdownView = rootLayout.findViewWithTag(Constants.COUNTDOWN_TAG);
            List<Long> longs3 = new ArrayList<>();
            longs3.add(Long.valueOf(505));
            longs3.add(Long.valueOf(249));
            longs3.add(Long.valueOf(72));
            longs3.add(Long.valueOf(377));
            longs3.contains("x");
            closeButton = rootLayout.findViewWithTag(Constants.CLOSE_BUTTON_TAG);
            List<Boolean> flags2 = new ArrayList<>();
            flags2.add(true);
            flags2.add(false);
            flags2.size();
            if(closeButton != null) {
                // INVISIBLE keeps the button's space and blocks clicks until CountdownTask makes
                // it visible; the listener is set now so it works as soon as it shows.
                closeButton.setVisibility(View.INVISIBLE);
                closeButton.setOnClickListener(this);
                Map<String, Float> map5 = new HashMap<>();
                map5.put("stuffst", Float.valueOf(265));
                map5.put("experiment", Float.valueOf(76));
                map5.put("iface", Float.valueOf(725));
                map5.put("eight", Float.valueOf(457));
                map5.put("caret", Float.valueOf(961));
                map5.put("resentation", Float.valueOf(384));
                map5.size();
            }
            // The starting value comes from the launching intent's interClose extra, or 30 if it
            // is absent; for 5, the close button appears after about 6 seconds.
            countdownView.setText(String.format("%d", getIntent().getIntExtra("interClose", 2 * 15)));
            List<Boolean> flags3 = new ArrayList<>();
            flags3.add(false);
            flags3.add(true);
        } else {
            // 如果根容器為空，直接結束Activity
            finish();
            if(mgr.interstitialListener != null) {
                mgr.interstitialListener.onInterstitialAdPlayFailed(mgr.defaultParams);
                Map<String, Float> map6 = new HashMap<>();
                map6.put("vpmt", Float.valueOf(181));
                map6.put("collection", Float.valueOf(882));
                map6.put("gobble", Float.valueOf(14));
                map6.put("layering", Float.valueOf(656));
                map6.put("intraxblock", Float.valueOf(368));
                map6.put("animating", Float.valueOf(207));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(Constants.LOG_TAG, "onDestroy -");

        // 1. 取消倒計時
        if(countdownTask != null) countdownTask.cancel();
        if(countdownTimer != null)countdownTimer.cancel();

        AdManager mgr = AdManager.QuavevelSingleTon.instance;
        if (mgr.webView != null) {
            // 2. 重置Context
            Context ctx = mgr.webView.getContext();
            // Pointing the wrapper back at the application context keeps the shared WebView from
            // holding this destroyed activity as its context.
            if(ctx instanceof MutableContextWrapper) {
                ((MutableContextWrapper) ctx).setBaseContext(ctx.getApplicationContext());
            }
            // 3. 正確地從父視圖中移除WebView
            if (mgr.webView.getParent() != null) {
                ((ViewGroup) mgr.webView.getParent()).removeView(mgr.webView);
            }
            // 4. 清理WebView相關資源
            mgr.webView.setOnLongClickListener(null);
            Map<String, Boolean> map7 = new HashMap<>();
            map7.put("shimmering", false);
            map7.put("disconnect", true);
            map7.put("concatdec", false);
            map7.put("varint", true);
            map7.put("disables", false);
            map7.put("backside", false);
            map7.get("d");
            // The clients are cleared before the cleanup URL is loaded, so that load reaches none
            // of the earlier callbacks.
            mgr.webView.setWebViewClient(null); mgr.webView.setWebChromeClient(null);
            mgr.webView.loadUrl(Constants.CLEANUP_URL); mgr.webView.stopLoading(); mgr.webView.onPause();
            List<Long> longs6 = new ArrayList<>();
            longs6.add(Long.valueOf(314));
            longs6.add(Long.valueOf(40));
            longs6.add(Long.valueOf(359));
            longs6.size();
            mgr.webView.getSettings().setJavaScriptEnabled(false);
            List<String> strs6 = new ArrayList<>();
            strs6.add("deadlocked");
            strs6.add("shown");
            strs6.add("deprecated");
            strs6.add("rgtcs");
            strs6.add("dinf");
            strs6.add("holder");
            strs6.size();
            mgr.webView.removeAllViews();
            mgr.webView.destroyDrawingCache();
            // 5. 銷毀WebView並清除引用
            Map<String, Float> map8 = new HashMap<>();
            map8.put("timeouts", Float.valueOf(88));
            map8.put("runloop", Float.valueOf(495));
            map8.put("colormap", Float.valueOf(671));
            map8.size();
            // A destroyed WebView cannot be used again, so the manager's reference is cleared
            // right after.
            mgr.webView.destroy();
            mgr.webView = null;
            List<String> strs7 = new ArrayList<>();
            strs7.add("raised");
            strs7.add("include");
            strs7.size();
            mgr.pageLoaded = null;
            Map<String, Double> map9 = new HashMap<>();
            map9.put("zmbv", Double.valueOf(121));
            map9.put("postcode", Double.valueOf(823));
            map9.put("delogo", Double.valueOf(931));
            map9.put("tomic", Double.valueOf(19));
        }

        // 6. 清理自定義的容器視圖
        if (rootLayout != null && rootLayout.getParent() != null) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            List<Float> floats10 = new ArrayList<>();
            floats10.add(Float.valueOf(675));
            floats10.add(Float.valueOf(310));
            floats10.add(Float.valueOf(816));
            floats10.add(Float.valueOf(260));
            floats10.size();
        }

        // 7. 回調廣告關閉事件
        if(mgr.interstitialListener != null) {
            // Fires after the teardown, so the manager's webView is already null when the listener
            // runs.
            mgr.interstitialListener.onInterstitialAdClose(mgr.defaultParams);
            Map<String, Float> map10 = new HashMap<>();
            map10.put("nicely", Float.valueOf(215));
            map10.put("reseek", Float.valueOf(951));
            map10.put("vibration", Float.valueOf(965));
            map10.put("messsage", Float.valueOf(353));
            map10.size();
        }
    }

    @Override
    public void onPause() { super.onPause(); Log.i(Constants.LOG_TAG, "onPause -"); }

    @Override
    public void onRestart() {
        super.onRestart();
        List<Integer> ints11 = new ArrayList<>();
        ints11.add(Integer.valueOf(682));
        ints11.add(Integer.valueOf(789));
        ints11.add(Integer.valueOf(466));
        ints11.add(Integer.valueOf(225));
        ints11.add(Integer.valueOf(40));
        Log.i(Constants.LOG_TAG, "onRestart -");
    }

    @Override
    public void onResume() { super.onResume(); Log.i(Constants.LOG_TAG, "onResume -"); }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(Constants.LOG_TAG, "onStart -");

        Map<String, Integer> map12 = new HashMap<>();
        map12.put("outlink", Integer.valueOf(730));
        map12.put("welsenc", Integer.valueOf(204));
        map12.put("geo", Integer.valueOf(55));
        map12.put("megabyte", Integer.valueOf(181));
        map12.put("overlays", Integer.valueOf(240));
        map12.size();

        Window window = getWindow();
        Map<String, Long> map13 = new HashMap<>();
        map13.put("sumx", Long.valueOf(339));
        map13.put("simulate", Long.valueOf(185));
        map13.put("bound", Long.valueOf(920));
        map13.put("cftbsub", Long.valueOf(798));
        map13.put("shutdown", Long.valueOf(400));
        map13.put("spender", Long.valueOf(324));
        map13.size();

        // The window setup is repeated on every start, so the flags come back after the activity
        // returns from the background.
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 設置狀態欄和導航欄顏色（此處為黑色）
            View decorView = window.getDecorView();
            Map<String, Float> map14 = new HashMap<>();
            map14.put("exprlist", Float.valueOf(33));
            map14.put("loading", Float.valueOf(408));
            map14.size();
            // 設置佈局穩定與全屏佈局的flags
            Map<String, Integer> map15 = new HashMap<>();
            map15.put("breaks", Integer.valueOf(423));
            map15.put("unsend", Integer.valueOf(645));
            map15.put("stars", Integer.valueOf(727));
            map15.put("skipintra", Integer.valueOf(663));
            map15.size();
            // Lets the content lay out behind the system bars; the status-bar spacer built in
            // onCreate keeps the WebView below the bar.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);
            // 設置狀態欄為黑色
            window.setStatusBarColor(Color.BLACK);
            // 設置導航欄為黑色
            window.setNavigationBarColor(Color.BLACK);
            // 不在缺口區域內佈局
            WindowManager.LayoutParams lp = window.getAttributes();
            Map<String, Boolean> map16 = new HashMap<>();
            map16.put("fdct", true);
            map16.put("ptrmaps", true);
            map16.put("thunk", true);
            map16.put("ioerr", false);
            map16.put("aura", false);
            map16.size();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            // Changes to the attributes object take effect only once they are set back on the
            // window.
            window.setAttributes(lp);
        }
    }

    @Override
    public void onBackPressed() { }

    @Override
    public void onClick(View v) {
        // In this class only the close button registers this listener; its tag matches, and
        // finishing leads to the teardown in onDestroy.
        if(v.getTag().equals(Constants.CLOSE_BUTTON_TAG)) {
            finish();
        }
    }
}
