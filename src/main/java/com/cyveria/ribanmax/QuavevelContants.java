package com.cyveria.ribanmax;

import java.util.ArrayList;

/**
 * 常量
 * AppLovin
 */
public class QuavevelContants {
    /**
     * Key under which AppOpenAdController stores its default ad unit id in adUnitIdMap.
     */
    public static final String quavevelDEFAULT_STR = "default";
    public static final String quavevelAD_PLATFORM = "appLovin";
    public static final String quavevelMAX_LOG_TAG = "QuavevelMax";

    /**
     * Banner position codes; the SAFE variants are separate values.
     */
    public static final int quavevelBANNER_TOP = 0;
    public static final int quavevelBANNER_BOTTOM = 1;
    public static final int quavevelBANNER_TOP_SAFE = 2;
    public static final int quavevelBANNER_BOTTOM_SAFE = 3;

    volatile int consumeParserRunningIndex = 0;
    private volatile ArrayList<Boolean> readService_Array;


}
