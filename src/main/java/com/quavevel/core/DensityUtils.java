/*
 * One shared instance holds the current activity, which ActivityWatcher keeps up to date, and an
 * engine flag. dpToPx scales dp by the display density and rounds, so 40 dp at density 2.75 gives
 * 110 px.
 */
package com.quavevel.core;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the current activity and whether a known game engine was found, and converts dp to pixels.
 */
public class DensityUtils {
    public static final DensityUtils INSTANCE = new DensityUtils();

    public Activity activity = null;

    public Boolean engineFound = null;

    public static int dpToPx(Context context, float dp) {
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }
}
