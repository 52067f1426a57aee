/*
 * Routes calls on a dynamic proxy by method name alone, then forwards each ad event to a listener
 * held elsewhere. The six web ad events go to QuavevelAndroidSDK.webAdListener. The four
 * interstitial events go to the factory's interstitialListener when both it and the SDK ad
 * instance are present. When either is missing, load, load-failure and play-start events are
 * logged through LogEvents with fields read from the event map, while close and play-failure
 * events are dropped. Every path returns null, and any exception inside ends the call silently.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Handler for proxy instances. It keeps no state of its own and reads the shared factory and SDK
 * fields afresh on each call.
 */
public final class AdListenerProxy implements InvocationHandler {
    /**
     * Matching compares only method names, so overloads with the same name are handled alike. A
     * name that matches no branch falls through to the final return null.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        try {
            String name = method.getName();
            // A web ad event reaches QuavevelAndroidSDK.webAdListener only when a factory listener is
            // set and it is a PlaceholderWebAd. Any other type throws ClassCastException, which
            // the outer catch swallows, so the event is dropped.
            boolean matched = "onWebAdLoaded".equals(name);
            QuavevelListener listener;
            if (matched) {
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    // The cast fails for listeners of any other type
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onWebAdLoaded();
                    }
                }
                // Returning null suits the event methods, which give the caller no value back.
                return null;
            }

            matched = "onWebAdLoadFailed".equals(name);
            String msg;
            if (matched) {
                // A null argument becomes the text "null". A call with no arguments throws here
                // and is swallowed, so nothing is forwarded.
                msg = String.valueOf(args[0]);
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onWebAdLoadFailed(msg);
                    }
                }
                return null;
            }

            matched = "onWebAdClose".equals(name);
            if (matched) {
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onWebAdClose();
                    }
                }

                return null;
            }

            matched = "onWebAdPlayStart".equals(name);
            if (matched) {
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onWebAdPlayStart();
                    }
                }

                return null;
            }

            matched = "onWebAdPlayFailed".equals(name);
            if (matched) {
                msg = String.valueOf(args[0]);
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onWebAdPlayFailed(msg);
                    }
                }

                return null;
            }

            matched = "onReward".equals(name);
            if (matched) {
                msg = String.valueOf(args[0]);
                listener = QuavevelProFactory.shareInstance().listener;
                if (listener != null) {
                    PlaceholderWebAd webAd = (PlaceholderWebAd) listener;
                    if (QuavevelAndroidSDK.webAdListener != null) {
                        QuavevelAndroidSDK.webAdListener.onReward(msg);
                    }
                }

                return null;
            }

            // Interstitial events carry a single Map describing the ad rather than positional
            // values.
            matched = "onInterstitialAdLoaded".equals(name);
            Map map;
            String adType;
            String adUnitId;
            if (matched) {
                // The first argument must be a Map, or ClassCastException drops the event. A null
                // map is passed on unchanged when a listener exists, but fails at containsKey in
                // the logging branch.
                map = (Map) args[0];
                // Both the ad instance and the interstitial listener are needed to forward. If
                // either is null, the event is logged instead.
                if (QuavevelAndroidSDK.ribangetAdInstance() != null && QuavevelProFactory.shareInstance().interstitialListener != null) {
                    QuavevelProFactory.shareInstance().interstitialListener.onInterstitialAdLoaded(map);
                } else {
                    String mediationType;
                    // Absent keys become empty strings, so a map holding only adType "inter" logs
                    // ("", "inter", "").
                    if (map.containsKey("mediationType")) {
                        mediationType = String.valueOf(map.get("mediationType"));
                    } else {
                        mediationType = "";
                    }

                    if (map.containsKey("adType")) {
                        adType = String.valueOf(map.get("adType"));
                    } else {
                        adType = "";
                    }

                    if (map.containsKey("adUnitId")) {
                        adUnitId = String.valueOf(map.get("adUnitId"));
                    } else {
                        adUnitId = "";
                    }

                    LogEvents.quavevelLogAdLoad(mediationType, adType, adUnitId);
                }

                return null;
            }

            matched = "onInterstitialAdLoadFailed".equals(name);
            if (matched) {
                map = (Map) args[0];
                if (QuavevelAndroidSDK.ribangetAdInstance() != null && QuavevelProFactory.shareInstance().interstitialListener != null) {
                    QuavevelProFactory.shareInstance().interstitialListener.onInterstitialAdLoadFailed(map);
                } else {
                    String mediationType;
                    if (map.containsKey("mediationType")) {
                        mediationType = String.valueOf(map.get("mediationType"));
                    } else {
                        mediationType = "";
                    }

                    if (map.containsKey("adType")) {
                        adType = String.valueOf(map.get("adType"));
                    } else {
                        adType = "";
                    }

                    if (map.containsKey("adUnitId")) {
                        adUnitId = String.valueOf(map.get("adUnitId"));
                    } else {
                        adUnitId = "";
                    }

                    // The error code goes through its string form: "3" becomes 3 and a missing key
                    // becomes -1. Text that is not an integer throws NumberFormatException, which
                    // skips the log call.
                    int num;
                    String errorMsg;
                    if (map.containsKey("errorCode")) {
                        num = Integer.parseInt(String.valueOf(map.get("errorCode")));
                    } else {
                        num = -1;
                    }

                    if (map.containsKey("errorMsg")) {
                        errorMsg = String.valueOf(map.get("errorMsg"));
                    } else {
                        errorMsg = "";
                    }

                    // The parsed code is turned back into text, so a stored "007" is logged as
                    // "7".
                    LogEvents.quavevelLogAdLoadFail(mediationType, adType, adUnitId, Integer.toString(num), errorMsg);
                }

                return null;
            }

            matched = "onInterstitialAdClose".equals(name);
            // Close events have no logging fallback. With no listener they are dropped.
            if (matched) {
                map = (Map) args[0];
                if (QuavevelAndroidSDK.ribangetAdInstance() != null && QuavevelProFactory.shareInstance().interstitialListener != null) {
                    QuavevelProFactory.shareInstance().interstitialListener.onInterstitialAdClose(map);
                }

                return null;
            }

            matched = "onInterstitialAdPlayStart".equals(name);
            if (matched) {
                map = (Map) args[0];
                if (QuavevelAndroidSDK.ribangetAdInstance() != null && QuavevelProFactory.shareInstance().interstitialListener != null) {
                    QuavevelProFactory.shareInstance().interstitialListener.onInterstitialAdPlayStart(map);
                } else {
                    String mediationType;
                    if (map.containsKey("mediationType")) {
                        mediationType = String.valueOf(map.get("mediationType"));
                    } else {
                        mediationType = "";
                    }

                    if (map.containsKey("adType")) {
                        adType = String.valueOf(map.get("adType"));
                    } else {
                        adType = "";
                    }

                    if (map.containsKey("adUnitId")) {
                        adUnitId = String.valueOf(map.get("adUnitId"));
                    } else {
                        adUnitId = "";
                    }

                    double rev;
                    if (map.containsKey("revenue")) {
                        // Revenue "0.05" parses to 0.05 and a missing key gives 0.0. A non-numeric
                        // value throws, so nothing is logged for that show.
                        rev = Double.parseDouble(String.valueOf(map.get("revenue")));
                    } else {
                        rev = 0.0D;
                    }

                    String network;
                    if (map.containsKey("network")) {
                        network = String.valueOf(map.get("network"));
                    } else {
                        network = "";
                    }

                    String placementId;
                    if (map.containsKey("placementId")) {
                        placementId = String.valueOf(map.get("placementId"));
                    } else {
                        placementId = "";
                    }

                    String adsourceId;
                    if (map.containsKey("adsourceId")) {
                        adsourceId = String.valueOf(map.get("adsourceId"));
                    } else {
                        adsourceId = "";
                    }

                    // Revenue, network, placement and ad source reach the show log together as one
                    // object.
                    QuavevelAdCallbackInfo info = new QuavevelAdCallbackInfo(rev, network, placementId, adsourceId);
                    LogEvents.quavevelLogAdShow(mediationType, adType, adUnitId, info);
                }

                return null;
            }

            matched = "onInterstitialAdPlayFailed".equals(name);
            // Play failures, like closes, are only forwarded and never logged.
            if (matched) {
                map = (Map) args[0];
                if (QuavevelAndroidSDK.ribangetAdInstance() != null && QuavevelProFactory.shareInstance().interstitialListener != null) {
                    QuavevelProFactory.shareInstance().interstitialListener.onInterstitialAdPlayFailed(map);
                }

                return null;
            }
        } catch (Exception ignore) {
        }

        // Reached for unrecognized method names and after any swallowed exception.
        return null;
    }
}
