/*
 * Shows the prebuilt ad container that AdManager holds. onCreate checks the page is ready, moves
 * the container into this window and seeds the countdown with the entry's delay.
 * onAttachedToWindow then starts a one-second timer that counts the shown number down and reveals
 * the close button. Tapping close reports the reward and finishes. onDestroy stops the timer,
 * tears down the WebView and clears AdManager's page state, so the next show needs a freshly built
 * page. Every path through onDestroy reports onWebAdClose.
 */
package com.quavevel.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen web ad (landscape) showing the container that QuavevelApi.loadWebAd built. Its close
 * button appears after the entry's countdown; closing rewards the game.
 */
public class MLModityListenerActivity extends Activity implements View.OnClickListener {
    /**
     * These fields are set in onCreate from views inside the container. The timer callback reads
     * them on the UI thread.
     */
    public TextView countdownView = null;
    public ImageView closeButton = null;
    public Timer countdownTimer = null;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(Constants.LOG_TAG, "onAttachedToWindow -");

        // Play start is reported when the window attaches, not in onCreate. It is still reported
        // when onCreate finished early, because finish does not stop the window from attaching.
        AdManager mgr = AdManager.getInstance();
        if (mgr.webAdListener != null) {
            mgr.webAdListener.onWebAdPlayStart();
        }

        // Cancel any timer from an earlier attach so two countdowns never run against the same
        // text view.
        if (countdownTimer != null) countdownTimer.cancel();
        countdownTimer = new Timer();
        // The first tick comes one second after attach, then one every second. TimerTask runs on
        // the timer's own thread, so each tick posts to uiHandler before touching views.
        countdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            @SuppressLint("DefaultLocale")
            public void run() {
                mgr.uiHandler.post(() -> {
                    try {
                        // The displayed number is the only countdown state. With a delay of 3, the
                        // ticks show 2, 1, 0. The next tick computes -1, shows 0, reveals the
                        // close button and stops, so close appears 4 seconds after attach.
                        int current = Integer.parseInt(countdownView.getText().toString()) - 1;
                        if (current < 0) {
                            countdownView.setText(String.format("%d", 0));
                            closeButton.setVisibility(View.VISIBLE);
                            // This cancel() resolves to TimerTask.cancel, which stops this task;
                            // the Timer thread itself is cancelled in onDestroy.
                            cancel();
                        } else {countdownView.setText(String.format("%d", current));}
                    } catch (Exception exception) {
                    }
                });
            }
        }, 1000, 1000);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(Constants.LOG_TAG, "onCreate -");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdManager mgr = AdManager.getInstance();
        // pageLoaded is a boxed Boolean, so null counts as not ready as well as false. The
        // activity finishes at once and the listener gets "web ad play failed - not ready".
        // onDestroy still follows, so onWebAdClose is reported too.
        if (mgr.pageLoaded != Boolean.TRUE || mgr.webView == null || mgr.adContainer == null) {
            finish();
            if (mgr.webAdListener != null) {
                mgr.webAdListener.onWebAdPlayFailed(String.format("%s %s - %s %s", Constants.ERR_WEB_AD_PLAY, Constants.ERR_FAILED, Constants.ERR_NOT, Constants.ERR_READY));
            }
            return;
        }
        // The container may still be attached to a previous activity's window. It must be removed
        // there before setContentView can adopt it.
        if (mgr.adContainer.getParent() != null) {
            ((ViewGroup) mgr.adContainer.getParent()).removeView(mgr.adContainer);
        }
        setContentView(mgr.adContainer);
        // Both views are found by tag inside the container, so the container must hold views
        // tagged WEBAD_COUNTDOWN_TAG and WEBAD_CLOSE_TAG.
        countdownView = mgr.adContainer.findViewWithTag(Constants.WEBAD_COUNTDOWN_TAG);
        closeButton = mgr.adContainer.findViewWithTag(Constants.WEBAD_CLOSE_TAG);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when the countdown reveals it.
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(this);
        // The countdown text starts at the entry's delay in seconds, and the timer parses it back
        // on each tick.
        countdownView.setText(String.format("%d", mgr.currentEntry.delay));
    }

    /**
     * Tears down the WebView as InterstitialActivity does, so the next show loads the next entry.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(Constants.LOG_TAG, "onDestroy -");
        // Stop the timer first so no tick posts updates into views of a destroyed activity.
        if (countdownTimer != null) countdownTimer.cancel();

        AdManager mgr = AdManager.getInstance();
        if (mgr.webView != null) {
            Context ctx = mgr.webView.getContext();
            // Rebasing the WebView's context onto the application context stops it from holding
            // this destroyed activity.
            if (ctx instanceof MutableContextWrapper) {
                ((MutableContextWrapper) ctx).setBaseContext(ctx.getApplicationContext());
            }
            if (mgr.webView.getParent() != null) {
                ((ViewGroup) mgr.webView.getParent()).removeView(mgr.webView);
            }
            // The chrome client is dropped and the blank page loaded before destroy. webView and
            // pageLoaded are then set to null, so the next onCreate's ready check fails until a
            // new page is built.
            mgr.webView.setWebChromeClient(null);
            mgr.webView.loadUrl(Constants.CLEANUP_URL);
            mgr.webView.destroy();
            mgr.webView = null;
            mgr.pageLoaded = null;
        }
        // Detach the container so a later activity can adopt it again with setContentView.
        if (mgr.adContainer != null && mgr.adContainer.getParent() != null) {
            ((ViewGroup) mgr.adContainer.getParent()).removeView(mgr.adContainer);
        }
        if (mgr.webAdListener != null) {
            mgr.webAdListener.onWebAdClose();
        }
    }

    /**
     * Left empty so the back key cannot dismiss the ad.
     */
    @Override
    public void onBackPressed() { }

    @Override
    public void onClick(View v) {
        // The close button shows only after the countdown, so closing earns the reward: the
        // address of the page watched.
        AdManager mgr = AdManager.getInstance();
        if (mgr.webAdListener != null) {
            mgr.webAdListener.onReward(mgr.currentEntry.url);
        }
        // finish leads to onDestroy, so the listener hears onReward first and then onWebAdClose.
        finish();
    }
}
