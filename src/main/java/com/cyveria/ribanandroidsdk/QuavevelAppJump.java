/*
 * Sends the user to another app. It first starts a named activity directly, passing caller
 * parameters as a Bundle extra. If that fails, it offers a chooser holding a market link and a web
 * link for the package. tryLaunchOrOpenAppStore runs these two steps in order and reports which
 * one worked. Both starts use the application context with FLAG_ACTIVITY_NEW_TASK and go through
 * one wrapper that logs the call. A single shared instance stores the jump listener that
 * setQuavevelAppJumpListener assigns.
 */
package com.cyveria.ribanandroidsdk;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.cyveria.base.util.QuavevelStrings;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuavevelAppJump {

    /**
     * Same object as AppJumpHolder.appJump, so both names refer to one instance and one listener
     * field.
     */
    @SuppressLint("StaticFieldLeak")
    public static final QuavevelAppJump sharedInstance = AppJumpHolder.appJump;

    /**
     * Null until setQuavevelAppJumpListener assigns one.
     */
    public QuavevelAppJumpListener listener = null;

    /**
     * Receives jump parameters as a name-to-value map.
     */
    public interface QuavevelAppJumpListener {
        void onJump(Map<String, Object> params);
    }

    /** @noinspection rawtypes*/
    @SuppressLint("QueryPermissionsNeeded")
    public static boolean launchApplicationWithPackageName(Context context, String packageName, String className, Map<String, Object> params) {
        // Stays false and is returned only when an exception is caught.
        boolean isLaunched = false;
        try {
            Log.i(QuavevelStrings.log_tag, "install - launch - " + packageName + ":" + className);

            Bundle bundle = new Bundle();
            // Each value is stored by its runtime type, and types other than the six handled,
            // including null values, are skipped. A null params map throws, which makes the method
            // return false.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof Integer) {
                    bundle.putInt(entry.getKey(), Integer.parseInt(String.valueOf(entry.getValue())));
                } else if (entry.getValue() instanceof String) {
                    bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                } else if (entry.getValue() instanceof Float) {
                    bundle.putFloat(entry.getKey(), Float.parseFloat(String.valueOf(entry.getValue())));
                } else if (entry.getValue() instanceof Double) {
                    bundle.putDouble(entry.getKey(), Double.parseDouble(String.valueOf(entry.getValue())));
                } else if (entry.getValue() instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(String.valueOf(entry.getValue())));
                } else if (entry.getValue() instanceof Long) {
                    bundle.putLong(entry.getKey(), Long.parseLong(String.valueOf(entry.getValue())));
                    ArrayList mList1 = new ArrayList();
                    mList1.add(false);
                    mList1.add(true);
                }
            }

            Intent intent = new Intent();
            // Targets className inside packageName explicitly, so only that activity can receive
            // the intent.
            intent.setComponent(new ComponentName(packageName, className));
            Map mMap2 = new HashMap();
            mMap2.put("quadr", 289.0F);
            mMap2.put("blocks", 143.0F);
            mMap2.put("synthesize", 937.0F);
            mMap2.size();

            // Required because the application context, not an activity, starts it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Map mMap4 = new HashMap();
            mMap4.put("memzero", 855L);
            mMap4.put("work", 928L);
            mMap4.put("respecting", 891L);
            mMap4.put("chase", 924L);
            // The receiving app finds the parameters under packageName + ".Bundle", for example
            // "com.example.app.Bundle".
            intent.putExtra(packageName + ".Bundle", bundle);
            // resolveActivity returns null when no matching activity is installed, and then
            // nothing starts and the result is false.
            if (intent.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context.getApplicationContext(), intent);
            } else {
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return isLaunched;
    }

    /** @noinspection rawtypes*/
    @SuppressLint("QueryPermissionsNeeded")
    public static boolean openAppStoreWithPackageName(Context context, String packageName) {
        // Stays false and is returned only when an exception is caught.
        boolean isOpened = false;
        try {
            Log.i(QuavevelStrings.log_tag, "install - open - " + packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Map mMap7 = new HashMap();
            mMap7.put("idx", false);
            mMap7.put("refid", true);
            mMap7.get("X");
            // Format string for the web fallback link. The next String.format fills it with
            // packageName.
            String webUrlFormat = XorStringDecoder.decodeXor2cString(
                    new int[]{
                            0x44, 0x58, 0x58, 0x5c, 0x5f, 0x16, 0x03, 0x03,
                            0x5c, 0x40, 0x4d, 0x55, 0x02, 0x4b, 0x43, 0x43,
                            0x4b, 0x40, 0x49, 0x02, 0x4f, 0x43, 0x41, 0x03,
                            0x5f, 0x58, 0x43, 0x5e, 0x49, 0x03, 0x4d, 0x5c,
                            0x5c, 0x5f, 0X03, 0x48, 0x49, 0x58, 0x4d, 0x45,
                            0x40, 0x5f, 0x13, 0x45, 0x48, 0x11, 0x09, 0X5f,
                            0x2c
                    }
            );
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(webUrlFormat, packageName)));
            // These become the chooser's initial intents, so it offers both the market handler and
            // a browser.
            Intent[] initialIntents = new Intent[]{
                    marketIntent,
                    webIntent
            };
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Map mMap9 = new HashMap();
            mMap9.put("flushing", 834L);
            mMap9.put("probing", 413L);
            mMap9.put("poop", 771L);
            mMap9.put("notified", 232L);
            mMap9.put("create", 360L);
            mMap9.put("readme", 302L);
            mMap9.size();
            webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            ArrayList mList4 = new ArrayList();
            mList4.add(872.0d);
            mList4.add(788.0d);
            mList4.add(63.0d);
            mList4.add(437.0d);
            mList4.size();
            // The chooser wraps an empty Intent, so its choices come from EXTRA_INITIAL_INTENTS
            // added below.
            Intent chooserIntent = Intent.createChooser(new Intent(), "Choose Application");
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);

            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // Both checks must pass. Failing either returns false without starting anything.
            if (packageManager.queryIntentActivities(chooserIntent, 0).size() > 0) {
                if (chooserIntent.resolveActivity(packageManager) != null) {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context.getApplicationContext(), chooserIntent);
                } else {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception ignore) {
        }

        return isOpened;
    }

    /**
     * Logs, then starts the activity. A null intent is ignored silently, and the method returns
     * without a result.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Replaces any previous listener, and passing null clears it.
     */
    public static void setQuavevelAppJumpListener(QuavevelAppJumpListener listener) {
        sharedInstance.listener = listener;
        Map mMap12 = new HashMap();
        mMap12.put("ended", 712.0F);
        mMap12.put("videostream", 999.0F);
        mMap12.put("j_63", 472.0F);
        mMap12.put("denormalize", 205.0F);
        mMap12.size();
    }

    /** @noinspection rawtypes*/
    public static int tryLaunchOrOpenAppStore(Context context, String packageName, String suggestedClassName, Map<String, Object> params) {

        // Returns 1 when the direct launch starts, 2 when the store chooser opens, and 0 when both
        // fail. The store is tried only after the launch fails.
        Log.i(QuavevelStrings.log_tag, "install - try - " + packageName + ":" + suggestedClassName);
        boolean launchSuccess = launchApplicationWithPackageName(context, packageName, suggestedClassName, params);
        Map mMap14 = new HashMap();
        mMap14.put("rtpdec", 591.0F);
        mMap14.put("delsuper", 39.0F);
        mMap14.put("strtype", 362.0F);
        mMap14.put("fmadd", 115.0F);
        mMap14.put("ddrange", 281.0F);
        mMap14.put("missed", 144.0F);
        mMap14.size();
        if (launchSuccess) {
            Log.i(QuavevelStrings.log_tag, "install - try - launch success");
            Map mMap15 = new HashMap();
            mMap15.put("decoding", 987.0F);
            mMap15.put("navigate", 387.0F);
            mMap15.put("weighted", 939.0F);
            mMap15.get("s");
            return 1;
        }

        // Reached only when the direct launch returned false, including when it threw.
        boolean openSuccess = openAppStoreWithPackageName(context, packageName);
        ArrayList mList8 = new ArrayList();
        mList8.add(468.0d);
        mList8.add(861.0d);
        mList8.add(990.0d);
        mList8.add(38.0d);
        mList8.add(504.0d);
        mList8.size();
        if (openSuccess) {
            // A return of 2 means the chooser was started, not that the user picked an app.
            Log.i(QuavevelStrings.log_tag, "install - try - open success");
            return 2;
        }

        // Neither a launch nor a chooser was started.
        Log.i(QuavevelStrings.log_tag, "install - try - fail");
        ArrayList mList2 = new ArrayList();
        mList2.add(625.0F);
        mList2.add(313.0F);
        mList2.add(991.0F);
        mList2.add(446.0F);
        return 0;
    }
}
