/*
 * Returns the display's full size in pixels as an android.util.Size. It uses getRealMetrics, so
 * areas covered by system decorations are included.
 */
package com.quavevel.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;

public class DisplayInfo {
    public static Size getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getRealMetrics(dm);

        return new Size(dm.widthPixels, dm.heightPixels);
    }
}
