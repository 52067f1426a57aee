/*
 * A tappable text view that forwards clicks to one replaceable listener. ActivityWatcher moves it
 * from activity to activity on each resume by calling attachToActivity. Every attach rereads the
 * AdManager config, so text, padding, size and position always follow the current config values.
 * Callers must have a config loaded before the first attach, because its fields are read without
 * null checks.
 */
package com.quavevel.core;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The button floating over the game that opens the interstitial. Its text, size (dp), offset from
 * the top left corner (dp) and inner margin (dp) come from the ad config.
 */
public class FloatingAdView extends TextView {
    public interface Listener {
        void onClick();
    }

    public Listener listener = null;

    public FloatingAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        setOnClickListener(v -> {
            // With no listener set, a tap is ignored.
            if (listener != null) listener.onClick();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void attachToActivity(Activity activity) {
        // If the view was built on a MutableContextWrapper, rebasing it onto the new activity lets
        // one view instance serve each window. The wrapper then no longer points at the previous
        // activity.
        if (getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) getContext()).setBaseContext(activity);
        }
        // A view can have only one parent, and addView throws IllegalStateException otherwise. The
        // view is therefore detached from the previous activity's content first.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        AdConfig config = AdManager.getInstance().config;
        setText(config.text);
        // The margin is applied as inner padding: x on the left and right, y on the top and
        // bottom.
        setPadding(DensityUtils.dpToPx(activity, config.margin.x), DensityUtils.dpToPx(activity, config.margin.y),
                DensityUtils.dpToPx(activity, config.margin.x), DensityUtils.dpToPx(activity, config.margin.y));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DensityUtils.dpToPx(activity, config.size.getWidth()), DensityUtils.dpToPx(activity, config.size.getHeight()));
        // The offset is measured from the top-left corner of the content frame, with x as the left
        // margin and y as the top margin.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.leftMargin = DensityUtils.dpToPx(activity, config.offset.x);
        params.topMargin = DensityUtils.dpToPx(activity, config.offset.y);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
    }
}
