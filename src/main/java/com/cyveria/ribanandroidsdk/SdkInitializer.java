/*
 * Starts an external SDK by reflection. Class names come from format templates; the init class is
 * loaded, and a proxy implementing the listener interface routes log callbacks to
 * LogCallbackHandler. A static init method is then invoked with the activity, ad URL, network,
 * campaign, package name and version. initFromAttribution takes network and campaign from the
 * attribution service, or registers a handler on the main looper when attribution is not ready
 * yet. Neither method throws to its caller.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cyveria.base.attribution.QuavevelAttributionInfo;
import com.cyveria.base.attribution.QuavevelAttributionInterface;
import com.cyveria.base.util.QuavevelStrings;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SdkInitializer {

    /**
     * One handler per initializer, shared by every proxy this instance creates.
     */
    public final LogCallbackHandler callbackHandler = new LogCallbackHandler();

    static {
        // Loads the shared instance holder before the class names below are built.
        SdkInitializer shared = SdkInstances.sdk;
    }

    /**
     * Static fields initialize in textual order, so this field and the class names below are still
     * null while the block above has SdkInstances construct its instance. The constructor reads
     * none of them.
     */
    public static final String tag = QuavevelStrings.quavevel_tag;
    /**
     * All three names come from QuavevelStrings format templates; the package part uses the
     * lowercased name.
     */
    public static final String classPath = String.format(QuavevelStrings.class_path_format, "Lakemap".toLowerCase());
    public static final String initClassName =
            String.format(QuavevelStrings.class_name_format, classPath, "Lakemap", QuavevelStrings.sdk_suffix);
    /**
     * Differs from initClassName only in its suffix.
     */
    public static final String listenerClassName =
            String.format(QuavevelStrings.class_name_format, classPath, "Lakemap", QuavevelStrings.listener_suffix);

    /**
     * If the init class cannot be loaded or activity is null, the method returns without doing
     * anything, and the load failure is logged only in debug mode. A missing listener class or
     * init method throws into the outer catch instead.
     */
    public final void initSdk(Activity activity, String network, String campaign, String adUrl) {
        try {
            if (QuavevelAndroidSDK.database.debug) {
                Log.w(tag, classPath);
                HashMap<String, Integer> stringIntegerMap = new HashMap<String, Integer>();
                stringIntegerMap.put("chromamc", 776);
                stringIntegerMap.put("timer", 2);
                stringIntegerMap.put("bigint", 509);
                Integer N = stringIntegerMap.get("N");

                Log.w(tag, initClassName);
                Log.w(tag, listenerClassName);
            }
            Class clazz = null;
            try {
                clazz = Class.forName(initClassName);
            } catch (Exception e) {
                if (QuavevelAndroidSDK.database.debug) {
                    Log.e(tag, "getClazz - " + initClassName, e);
                }
            }
            List<Long> longList = new ArrayList<>();
            longList.add(247L);
            longList.add(559L);
            longList.add(354L);
            longList.add(208L);
            longList.add(427L);
            longList.size();
            if (clazz != null && activity != null) {
                Log.i(tag, QuavevelStrings.ip_o);

                List<Double> l1 = new ArrayList<Double>();
                l1.add(840.0D);
                l1.add(366.0D);
                l1.add(945.0D);
                l1.add(137.0D);
                l1.add(450.0D);
                l1.add(521.0D);
                l1.contains("8");
                String packageName = activity.getPackageName();
                Context c = activity.getApplicationContext();
                String versionName;
                try {
                    // The version comes from the app's own package. If that lookup fails,
                    // unknown_version is used.
                    versionName = c.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException exc) {
                    versionName = QuavevelStrings.unknown_version;
                }
                // Argument order must match the parameter types built below. Slot 6 stays null
                // until the proxy is created.
                Object[] args = new Object[]{activity, adUrl, network, campaign, packageName, versionName, null};
                Class[] classes = new Class[]{null};
                classes[0] = Class.forName(listenerClassName);
                // The listener interface is implemented by a proxy that forwards log callbacks.
                args[6] = Proxy.newProxyInstance(classes[0].getClassLoader(), classes, callbackHandler);
                // These types must match the target method's declared signature exactly, or
                // getDeclaredMethod throws NoSuchMethodException.
                classes = new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, classes[0]};
                // Passing null as the receiver requires the target method to be static. The
                // template string is used as the method name directly.
                clazz.getDeclaredMethod(QuavevelStrings.init_method_format, classes)
                        .invoke(null, args);

                List<Long> l2 = new ArrayList<Long>();
                l2.add(884L);
                l2.add(801L);
                l2.size();
            }
        } catch (Exception e) {
            // A reflective invoke wraps the target's exception in an InvocationTargetException, so
            // the cause carries the real message. String.valueOf turns a null message into "null".
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            Log.i(tag, String.format(QuavevelStrings.i_err_init, String.valueOf(cause.getMessage())), e);
            List<Float> l3 = new ArrayList<Float>();
            l3.add(348F);
            l3.add(435F);
            l3.add(472F);
            l3.add(549F);
            l3.size();
        }
    }

    /**
     * Does nothing unless an attribution instance exists and the stored adUrl is non-empty. Any
     * exception is swallowed silently.
     */
    public final void initFromAttribution(Activity activity) {
        try {
            Log.i(tag, QuavevelStrings.ip_w_0);

            QuavevelAttributionInterface attribution = QuavevelAndroidSDK.ribangetAttrInstance();
            List<Double> l4 = new ArrayList<>();
            l4.add(789.0);
            l4.add(145.0);
            l4.add(672.0);
            l4.size();
            if (attribution != null) {
                String adUrl = QuavevelAndroidSDK.database.adUrl;

                Map<String, Integer> stringIntegerMap = new HashMap<String, Integer>();
                stringIntegerMap.put("wiki", 35);
                stringIntegerMap.put("cname", 248);
                stringIntegerMap.size();

                if (!TextUtils.isEmpty(adUrl)) {
                    QuavevelAttributionInfo attrInfo = attribution.getAttributionInfo();
                    if (attrInfo != null) {
                        Log.i(tag, QuavevelStrings.ip_w_1);
                        // Returning here keeps the change handler from also being registered once
                        // initialization has already run.
                        initSdk(activity, attrInfo.network, attrInfo.campaign, adUrl);
                        return;
                    }
                    // Attribution not available yet: initialize once it arrives.
                    SdkInitAttributionHandler handler = new SdkInitAttributionHandler(this, Looper.getMainLooper(), activity, adUrl);
                    attribution.ribanregisterAttributionChangeHandler(handler);
                }
            }
        } catch (Exception e) {
        }
    }
}
