// Stand-in for AppLovin MAX's native ad view (ad service, not served here): a plain view holding the binder's layout, or the unit's template.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    MaxNativeAdView(Context context) {
        super(context);
    }
}
