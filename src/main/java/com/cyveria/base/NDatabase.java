/*
 * Mutable holder for SDK configuration: game name, debug flags, banner size, keys and event tokens
 * for the attribution and ad SDKs, ad placement ids and service URLs. All fields start at defaults
 * and are assigned from outside. The object is handed whole to VMTransferItems.ribaninit together
 * with the device info.
 */
package com.cyveria.base;

import java.util.ArrayList;

public class NDatabase {

  volatile boolean hasAttemptedOriginal = false;

  public String gameName = "demo";

  /**
   * Defaults to true, so debug stays on unless the config sets it to false.
   */
  public boolean debug = true;

  public boolean chn = false;

  /**
   * Both banner dimensions start at -1 until they are assigned.
   */
  public int bannerHeight = -1;
  public int bannerWidth = -1;

  /**
   * String settings start as empty strings, not null, so readers can call string methods on them
   * without a null check.
   */
  public String androidAdjustAppkey = "";
  public String androidAdjustGameStart = "";
  public String androidAdjustRegister = "";
  public String androidAdjustLogin = "";
  public String androidAdjustAddToCart = "";
  public String androidAdjustInitCheckout = "";
  public String androidAdjustPurchase = "";
  public String androidAdjustSubscription = "";


  public String androidAppsflyerkey = "";
  public String androidRychannel = "";
  public String androidRykey = "";

  public String androidTopOnAppid = "";
  public String androidTopOnKey = "";
  public String androidToponBannePlacementId = "";
  public String androidToponInterstitialPlacementId = "";
  private volatile ArrayList<Double> currentBinderList;

  public String androidToponInterstitialMap = "";
  public String androidToponRewardPlacementId = "";
  public String androidToponRewardMap = "";
  public String androidToponAppOpenPlacementId = "";
  public String androidBuglyId = "";

  public String androidToponNativeSmallPlacementId = "";
  public String androidToponNativeMediumPlacementId = "";
  public String androidToponNativeManualPlacementId = "";
  public String adtag="";

  public String itemResult = "";
  public String dataUpdateProject = "";
  public String ribangameUrl = "";
  public String gameUrl = "";

  public String dataUpdateUrl = "";
  public String adUrl = "";

  /**
   * Left at the Java default of false.
   */
  public boolean flowSettingEnabled;
  public String privatePolicyUrl = "";
  public String termsServiceUrl = "";
}
