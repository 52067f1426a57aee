/*
 * Wraps a native ad in a FrameLayout that keeps the network loader and ad it was built with, held
 * as plain Objects and reached only by reflection. Teardown picks the ad SDK by whether a class
 * name loads, then calls destroy methods on the loader by name. After that it empties and detaches
 * the view.
 */
package com.cyveria.base.ribansdkad;

import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyveria.base.util.QuavevelStrings;

public class QuavevelNativeAdView extends FrameLayout {
    private Object nativeAdLoader;
    private Object ad;

    public QuavevelNativeAdView(@NonNull Context context, Object nativeAdLoader, Object ad) {
        super(context);
        this.nativeAdLoader = nativeAdLoader;
        this.ad = ad;
    }

    /**
     * True when the class named by admob_ad_class loads; any Exception, such as
     * ClassNotFoundException, means false.
     */
    private boolean isAdmob() {
        try {
            Class.forName(QuavevelStrings.admob_ad_class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isMax() {
        try {
            Class.forName(QuavevelStrings.max_ad_class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the layout params, not the measured size. It may return MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2) instead of pixels, and returns null before the view has layout params.
     */
    public Size ribangetViewSize() {
        ViewGroup.LayoutParams lp = this.getLayoutParams();
        if (lp != null) {
            return new Size(lp.width, lp.height);
        } else return null;
    }

    public void ribanremoveAndDestroy() {
        if (nativeAdLoader != null && ad != null) {
            // Max is checked first, so when both SDK classes load, the Max path runs and the AdMob
            // path is skipped.
            if (isMax()) {
                try {
                    Class[] maxAdClass = new Class[1];
                    maxAdClass[0] = Class.forName(QuavevelStrings.max_ad_class);
                    Class loaderClass = nativeAdLoader.getClass();
                    // getDeclaredMethod finds only methods declared on the loader's own class, not
                    // inherited ones.
                    loaderClass.getDeclaredMethod(QuavevelStrings.destroy_method_with_arg, maxAdClass).invoke(nativeAdLoader, ad);
                    // Same method name with no parameters. If either lookup or call throws, the
                    // rest is skipped and only logged.
                    loaderClass.getDeclaredMethod(QuavevelStrings.destroy_method_with_arg).invoke(nativeAdLoader);
                } catch (Exception e) {
                    Log.e(QuavevelStrings.log_tag, QuavevelStrings.destroy_native_ad_view_failed, e);
                }
            } else if (isAdmob()) {
                try {
                    Class loaderClass = nativeAdLoader.getClass();
                    loaderClass.getDeclaredMethod(QuavevelStrings.destroy_method_with_arg).invoke(nativeAdLoader);
                } catch (Exception e) {
                    Log.e(QuavevelStrings.log_tag, QuavevelStrings.destroy_native_ad_view_failed, e);
                }
            }
            try {
                // Remove from the end so indices stay valid while removing
                for (int i = this.getChildCount() - 1; i >= 0; i--) {
                    this.removeView(this.getChildAt(i));
                }
                if (this.getParent() != null) {
                    ((ViewGroup) this.getParent()).removeView(this);
                }
            } catch (Exception e) {
                Log.e(QuavevelStrings.log_tag, QuavevelStrings.destroy_native_ad_view_failed, e);
            }
        }
        // Cleared on every call, so a second call finds null fields and only resets them.
        nativeAdLoader = null;
        ad = null;
    }
}
