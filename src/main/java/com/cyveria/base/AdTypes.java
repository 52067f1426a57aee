/*
 * Exposes the SDK's ad type names as public static fields, each read from QuavevelStrings once,
 * when this class initializes.
 */
package com.cyveria.base;

import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

/** Ad type names used by the SDK. */
public class AdTypes {

  /**
   * These fields are not final, so any code can reassign them, and a later change in
   * QuavevelStrings is not seen here.
   */
  public static String quavevelAD_TYPE_REWARD = QuavevelStrings.ad_type_reward;
  public static String quavevelAD_TYPE_INTERSTITIAL = QuavevelStrings.ad_type_interstitial;
  public static String quavevelAD_TYPE_BANNER = QuavevelStrings.ad_type_banner;
  public static String quavevelAD_TYPE_APPOPEN = QuavevelStrings.ad_type_appopen;
  public static String quavevelAD_TYPE_NATIVE = QuavevelStrings.ad_type_native;
  private volatile HashMap<String,String> adTypeMap;

  private volatile String adjustManagerString;
  private volatile ArrayList<Double> placeFoundList;

}
