/*
 * Receives Adjust attribution results and forwards them to QuavevelAdjust. A non-empty click label
 * is first stored on the adjust instance and uploaded. The attribution fields plus adjust's attrid
 * are then packed into a QuavevelAttributionInfo, which is logged, saved as JSON with the held
 * activity, and passed to adjust's attribution callback.
 */
package com.cyveria.ribanadjust;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.util.QuavevelStringsNext;

/**
 * Adjust 归因回调监听器
 *
 * 当 Adjust SDK 获取到设备的归因信息（如是哪个渠道带来的安装）时，
 * 会通过此监听器将结果回调出来。
 */
public final class AttributionListener implements OnAttributionChangedListener {

    // 持有主类引用【作用：以便在回调中调用 adjust 的方法，如保存数据、触发回调等】
    public final QuavevelAdjust adjust;

    // 当前的 Activity 【作用：用于保存归因信息】
    public final Activity activity;

    public AttributionListener(QuavevelAdjust adjust, Activity activity) {
        this.adjust = adjust;
        this.activity = activity;
    }

    @Override
    public final void onAttributionChanged(final AdjustAttribution adjustAttribution) {
        // A null or empty label is skipped, so any clickLabel already on adjust stays unchanged.
        if (!TextUtils.isEmpty(adjustAttribution.clickLabel)) {
            adjust.clickLabel = adjustAttribution.clickLabel;
            adjust.uploadClickLabel(adjust.clickLabel);
        }

        // This takes clickLabel from the callback itself, so it may be empty here even when
        // adjust.clickLabel still holds an earlier value.
        QuavevelAttributionInfo attributionInfo = new QuavevelAttributionInfo(
                    adjustAttribution.trackerToken,
                    adjustAttribution.trackerName,
                    adjustAttribution.network,
                    adjustAttribution.campaign,
                    adjustAttribution.adgroup,
                    adjustAttribution.creative,
                    adjust.attrid,
                    adjustAttribution.fbInstallReferrer,
                    adjustAttribution.clickLabel);

        Log.w(adjust.LOG_TAG, QuavevelStringsNext.get_adjust_callback + QuavevelAdjust.gson.toJson(attributionInfo));

        adjust.saveAtrData(activity, QuavevelAdjust.gson.toJson(attributionInfo));
        adjust.callAttrCallbackFromThird(attributionInfo);
    }

}
