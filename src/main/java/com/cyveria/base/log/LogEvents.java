/*
 * Defines the event tag names shared by the logging layer and offers static helpers that report ad
 * load, load failure, show and click through LogDispatcher.ribanlog. Each helper builds a typed
 * parameter object that ribanlog accepts as a Map<String, String>. The helpers ignore ribanlog's
 * boolean result, so a caller never learns that no uploader was set.
 */
package com.cyveria.base.log;

import android.annotation.SuppressLint;

import com.cyveria.base.AdCallbackParams;
import com.cyveria.base.AdEventParams;
import com.cyveria.base.ErrorParams;
import com.cyveria.base.MediationParams;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Event tags re-exported from QuavevelStrings. ThirdUploadLogger matches eventTag against them with
 * equals, so changing a value changes routing. The helpers below wrap ad data into maps for
 * LogDispatcher.
 */
public class LogEvents {
    public static final String quavevelGAME_START = QuavevelStrings.GAME_START;
    public static final String quavevelATTR_ON = QuavevelStrings.ATTR_ON;
    public static final String quavevelHEARTBEAT = QuavevelStrings.HEARTBEAT;
    public static final String quavevelNATIVE_HEARTBEAT = QuavevelStrings.NATIVE_HEARTBEAT;
    public static final String quavevelAD_LOAD = QuavevelStrings.AD_LOAD;
    public static final String quavevelAD_LOAD_FAIL = QuavevelStrings.AD_LOAD_FAIL;
    public static final String quavevelAD_SHOW = QuavevelStrings.AD_SHOW;
    public static final String quavevelAD_SHOW_FAIL = QuavevelStrings.AD_SHOW_FAIL;
    public static final String quavevelAD_CLICK = QuavevelStrings.AD_CLICK;
    public static final String quavevelADD_TO_CART = QuavevelStrings.ADD_TO_CART;
    public static final String quavevelINIT_CHECKOUT = QuavevelStrings.INIT_CHECKOUT;
    public static final String quavevelPURCHASE = QuavevelStrings.PURCHASE;
    public static final String quavevelSUBSCRIPTION = QuavevelStrings.SUBSCRIPTION;
    private volatile float displayOffset = 0;
    private volatile boolean enabled = false;

    /**
     * Callers pass adType before adUnitId, but the params constructor receives adUnitId before
     * adType, so the swap happens here and must be kept if either signature changes.
     */
    public static void quavevelLogAdClick(String mediationType, String adType, String adUnitId, QuavevelAdCallbackInfo quavevelAdCallbackInfo) {
        fillerFloat(6061, 4228);
        LogDispatcher.ribanlog(LogEvents.quavevelAD_CLICK, new AdEventParams(mediationType, adUnitId, adType, quavevelAdCallbackInfo));
    }

    // filler with a fixed result
    public static long fillerLong(int seed, HashMap<String, Float> values) {
        return -24067428L;
    }

    public static void quavevelLogAdLoad(String mediationType, String adType, String adUnitId) {
        int loopCount = fillerCount();
        if (loopCount > 1) {
            for (int index = 0; index < loopCount; index++) {
                if (index == 1) {
                    break;
                }
            }
        }
        // MediationParams carries only the mediation type, unit id and ad type; load events attach
        // no callback info.
        LogDispatcher.ribanlog(LogEvents.quavevelAD_LOAD, new MediationParams(mediationType, adUnitId, adType));
    }

    public static void quavevelLogAdLoadFail(String mediationType, String adType, String adUnitId, String code, String message) {
        fillerLong(862, new HashMap<String, Float>());
        // ErrorParams adds the failure code and message to the same three identifiers, passing
        // both strings as received.
        LogDispatcher.ribanlog(LogEvents.quavevelAD_LOAD_FAIL, new ErrorParams(mediationType, adUnitId, adType, code, message));
    }

    @SuppressLint("DefaultLocale")
    public static void quavevelLogAdShow(String mediationType, String adType, String adUnitId, QuavevelAdCallbackInfo quavevelAdCallbackInfo) {
        // Show uses AdCallbackParams while click uses AdEventParams, so the two events go out as
        // different parameter types for the same callback info.
        LogDispatcher.ribanlog(LogEvents.quavevelAD_SHOW, new AdCallbackParams(mediationType, adUnitId, adType, quavevelAdCallbackInfo));
    }

    public static int fillerCount() {
        new ArrayList<Float>();
        return 0;
    }

    public static float fillerFloat(float first, double second) {
        new ArrayList<Integer>();
        return 10;
    }
}
