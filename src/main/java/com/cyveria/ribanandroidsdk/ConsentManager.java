/*
 * Runs the consent flow and turns its outcome into an SDK start and a single report event.
 * requestConsentUpdate records the activity and callback, builds request parameters with optional
 * debug settings and asks the consent library for an update. Its handlers show the form, report
 * that no form is needed, or report a failure. Once a request has passed the repeat-call check,
 * each path ends in setConsentState, either directly or after the form closes, and that call
 * invokes QuavevelAndroidSDK.initSDK when a callback is set. The consent answers are read back
 * from the default shared preferences as strings of '0' and '1' characters and summarized as JSON,
 * with all state held on the shared INSTANCE.
 */
package com.cyveria.ribanandroidsdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonObject;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConsentManager {

    /**
     * The shared object through which the static helpers and the library callbacks read and write
     * all consent state.
     */
    public static final ConsentManager INSTANCE = SharedInstances.instance;
    public static final String TAG = QuavevelStrings.ump_tag;

    /**
     * Context for the shared-preference reads and for the consent library calls; set by
     * requestConsentUpdate and showPrivacyOptions.
     */
    public Activity activity;
    /**
     * Three states: null means no request is running or the last one failed, FALSE means a request
     * is in flight, and TRUE means consent succeeded and stays set. Volatile so a write made in a
     * library callback is seen by later callers.
     */
    public volatile Boolean consentGiven = null;
    /**
     * Limits logUmpStatus to one report; only requestConsentUpdate sets it back to false when it
     * starts a new request.
     */
    public volatile boolean reportSent = false;

    /**
     * Null until requestConsentUpdate fetches it; buildStatusJson reports -1 for the fields that
     * need it while it is null.
     */
    public ConsentInformation consentInformation;
    /**
     * Cast to UmpListenerHolder without a check by notifyFormResult; showPrivacyOptions replaces
     * it on each call.
     */
    public QuavevelMarker resultListener;
    /**
     * Only its presence matters: while it is null, logUmpStatus drops the report and
     * setConsentState skips initSDK.
     */
    public UmpCallback callback;
    public boolean isEuropean;
    /**
     * Hashed ids passed to the debug settings; a non-empty list makes requestConsentUpdate build
     * debug settings even when debugGeography is 1.
     */
    public final ArrayList<String> testDeviceIds = new ArrayList<String>();

    // 1: no debug geography, 2: EEA, 3: outside the EEA
    public int debugGeography = 1;

    /**
     * Forwards the privacy-options form result, where a null error means success. resultListener
     * must be a UmpListenerHolder, since it is cast without a check.
     */
    public static void notifyFormResult(FormError formError) {
        if (formError != null) {
            int code = formError.getErrorCode();
            String message = formError.getMessage();
            QuavevelMarker resultListener = INSTANCE.resultListener;
            // A missing holder, or a holder with no listener, drops the result silently, for
            // errors and for success alike.
            if (resultListener != null && ((UmpListenerHolder) resultListener).listener != null) {
                ((UmpListenerHolder) resultListener).listener.onFailed(code, message);
            }
        } else {
            QuavevelMarker resultListener = INSTANCE.resultListener;
            if (resultListener != null && ((UmpListenerHolder) resultListener).listener != null) {
                ((UmpListenerHolder) resultListener).listener.onSuccess();
            }
        }
    }

    /**
     * Returns whether the stored applies flag equals 1, with a missing key read as 0 and so false.
     * Any exception, for example a non-int value under that key, which makes getInt throw, yields
     * null. Callers treat null as unknown: the JSON builders write it as false, and
     * requestConsentUpdate resets consent information.
     */
    public final Boolean isGdprApplies() {
        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            Map<String, Integer> keyMap = new HashMap<String, Integer>() {{
                put("lightening", 443);
                put("mbstring", 916);
                put("avalanche", 638);
            }};
            keyMap.size();
            return (sharedPreferences.getInt(QuavevelStrings.iab_tcf_gdpr_applies, 0) == 1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns TRUE only when every requested purpose is '1' in the purpose consent string and
     * position 755 is '1' in the vendor consent string, FALSE otherwise, and null if reading
     * preferences throws. Example: purposes [1, 2] with purpose consents "110" and the vendor bit
     * set give TRUE; with "10" the loop stops at purpose 2 and gives FALSE. An empty purpose list
     * needs only the vendor bit.
     */
    public final Boolean hasConsentForPurposes(List<Integer> requiredPurposes) {
        try {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // Missing keys read as empty strings, which isPurposeEnabled treats as all disabled; a
            // key stored with another type makes getString throw, and the method then returns
            // null.
            String purposeConsents = sharedPreferences.getString(QuavevelStrings.iab_tcf_purpose_consents, "");
            String vendorConsents = sharedPreferences.getString(QuavevelStrings.iab_tcf_vendor_consents, "");
            String vendorLi = sharedPreferences.getString(QuavevelStrings.iab_tcf_vendor_li, "");
            String purposeLi = sharedPreferences.getString(QuavevelStrings.iab_tcf_purpose_li, "");

            // Vendor positions use the same 1-based character lookup as purposes, so a string
            // shorter than 755 characters means not enabled.
            boolean vendorConsentEnabled = isPurposeEnabled(755, vendorConsents);
            boolean vendorLiEnabled = isPurposeEnabled(755, vendorLi);

            // every purpose has to be consented and vendor 755 has to be in the vendor consents
            boolean is_all_purposes_in_purposeConsents = true;
            for (int purpose : requiredPurposes) {
                is_all_purposes_in_purposeConsents = isPurposeEnabled(purpose, purposeConsents);
                if (!is_all_purposes_in_purposeConsents) {
                    break;
                }
            }
            // Missing consent for any purpose, or for the vendor position, returns FALSE here
            // before legitimate interest is considered.
            if (!is_all_purposes_in_purposeConsents || !vendorConsentEnabled) {
                return false;
            }

            // For each purpose, accepts either legitimate interest in both the purpose and vendor
            // strings or consent in both, stopping at the first purpose that meets neither.
            boolean is_all_purposes_consented_or_all_purposes_legitimate_using_vli = true;
            for (int purpose : requiredPurposes) {
                boolean is_all_purposes_legitimate_using_vli = (isPurposeEnabled(purpose, purposeLi) && vendorLiEnabled);
                boolean is_purpose_in_purposeConsents = isPurposeEnabled(purpose, purposeConsents);

                is_all_purposes_consented_or_all_purposes_legitimate_using_vli = (is_all_purposes_legitimate_using_vli || (is_purpose_in_purposeConsents && vendorConsentEnabled));
                if (!is_all_purposes_consented_or_all_purposes_legitimate_using_vli) {
                    break;
                }
            }
            return is_all_purposes_consented_or_all_purposes_legitimate_using_vli;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a 1-based index into a string of '0' and '1' characters: index 3 in "1101" reads the
     * character at offset 2, '0', so the result is false, and an index past the end also gives
     * false. Callers must pass an index of 1 or more and a non-null string, because index 0 passes
     * the length check and makes substring throw.
     */
    public static boolean isPurposeEnabled(int tcfPurpose, String purposeList) {
        if (purposeList.length() >= tcfPurpose) {
            return "1".equals(purposeList.substring(tcfPurpose - 1, tcfPurpose));
        }
        return false;
    }

    /**
     * Sends at most one event per request, named by QuavevelStrings.ump_upload and carrying the
     * status type and message as string entries. The flag is set before the callback check, so a
     * call made while callback is null still uses up that request's report.
     */
    public final void logUmpStatus(String type, String message) {
        if (reportSent) {
            return;
        }
        reportSent = true;
        if (INSTANCE.callback == null) {
            return;
        }
        ArrayList router = new ArrayList() {{
            add(false);
            add(true);
            add(true);
            add(true);
            add(false);
            add(true);
        }};
        router.contains("l");
        String name = QuavevelStrings.ump_upload;
        Log.i(QuavevelAndroidSDK.TAG, "google ump status - " + name + " - " + message + ":" + type);

        HashMap<String, String> reportEvent = new HashMap<>();
        reportEvent.put(QuavevelStrings.status, type);
        reportEvent.put(QuavevelStrings.message, message);

        QuavevelAndroidSDK.ribanlog(name, reportEvent);
    }

    /**
     * Builds a Gson object with the region flag, the applies flag and three ad flags, each checked
     * against its own purpose list: 1, 2, 3, 4, 7, 9, 10 for personalized ads, 1, 2, 7, 9, 10 for
     * standard ads and 2, 7, 9, 10 for limited ads. An unknown (null) answer is written as false.
     * The method then copies every default preference whose key starts with
     * QuavevelStrings.iab_tcf_prefix.
     */
    public static String buildConsentJson() {
        JsonObject consentJson = new JsonObject();
        consentJson.addProperty(QuavevelStrings.is_european, INSTANCE.isEuropean);
        consentJson.addProperty(QuavevelStrings.is_gdpr, Boolean.TRUE.equals(INSTANCE.isGdprApplies()));
        consentJson.addProperty(QuavevelStrings.can_show_personalized_google_ads, Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(1, 2, 3, 4, 7, 9, 10))));
        consentJson.addProperty(QuavevelStrings.can_show_google_ads, Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(1, 2, 7, 9, 10))));
        consentJson.addProperty(QuavevelStrings.can_show_limited_google_ads, Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(2,7,9,10))));
        // A failure while reading preferences keeps the flags already added and loses only the
        // copied entries.
        try {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(INSTANCE.activity);
            Map<String, ?> allEntries = sharedPref.getAll();

            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                String key = entry.getKey();
                if (key != null && key.startsWith(QuavevelStrings.iab_tcf_prefix)) {
                    Object value = entry.getValue();
                    // Integer, Boolean, Float and Long values keep their JSON type; strings and
                    // string sets go through String.valueOf, so a set is written as its toString
                    // text.
                    if (value instanceof Integer) {
                        consentJson.addProperty(key, (Integer) value);
                    } else if (value instanceof Boolean) {
                        consentJson.addProperty(key, (Boolean) value);
                    } else if (value instanceof Float) {
                        consentJson.addProperty(key, (Float) value);
                    } else if (value instanceof Long) {
                        consentJson.addProperty(key, (Long) value);
                    } else {
                        consentJson.addProperty(key, String.valueOf(value));
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return consentJson.toString();
    }

    /**
     * Receives the result of the form shown by loadAndShowConsentForm. An error is reported as
     * QuavevelStrings.no_pop, with the library's code and message formatted in, and clears
     * consentGiven back to null. Success is reported as pop_and_true or pop_and_false, depending
     * on the standard ad purpose list 1, 2, 7, 9, 10, and marks consent as given.
     */
    public static void handleFormResult(FormError error) {
        if (error != null) {
            String message = String.format(QuavevelStrings.consent_show_failed, error.getErrorCode(), error.getMessage());
            String formSource = INSTANCE.buildStatusJson(message);
            Log.e(TAG, formSource);
            INSTANCE.logUmpStatus(QuavevelStrings.no_pop, formSource);
            INSTANCE.setConsentState( false);
        } else {
            String formSource = INSTANCE.buildStatusJson(QuavevelStrings.success);
            Log.w(TAG, formSource);
            INSTANCE.logUmpStatus(Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(1, 2, 7, 9, 10))) ?  QuavevelStrings.pop_and_true : QuavevelStrings. pop_and_false, formSource);
            INSTANCE.setConsentState( true);
        }
    }

    /**
     * Success sets TRUE. Failure resets the state to null, which lets the next
     * requestConsentUpdate start over. In both cases initSDK is called when a callback is
     * registered, so the SDK starts even when consent failed.
     */
    public final void setConsentState(boolean isSuccess) {
        if (consentGiven == Boolean.TRUE) {
            // 如果用户已经同意，则不需要再同意
            return;
        }

        if (isSuccess) {
            consentGiven = Boolean.TRUE;
            ArrayList flags = new ArrayList() {{
                add(true);
                add(false);
                add(true);
                add(true);
            }};
            flags.size();
        } else {
            consentGiven = null;
        }

        if (INSTANCE.callback != null) {
            QuavevelAndroidSDK.initSDK();
        }
    }

    /**
     * The library decides whether the form must appear, and its single result, an error or null,
     * goes to handleFormResult.
     */
    public static void loadAndShowConsentForm(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> handleFormResult(formError));
    }

    /**
     * Opens the privacy-options form on the UI thread and routes its result to the listener
     * through notifyFormResult. The listener is stored in INSTANCE.resultListener beforehand, so
     * the listener present when the form closes is the one that receives the result. With no
     * activity it fails at once with code 400; on that path listener must be a non-null
     * UmpListenerHolder, because it is cast and dereferenced.
     */
    public static void showPrivacyOptions(Activity activity, QuavevelMarker listener) {
        if (activity == null) {
            String message = QuavevelStrings.show_ump_privacy_options_failed;
            Log.e(TAG, message);
            if (((UmpListenerHolder) listener).listener != null) {
                ((UmpListenerHolder) listener).listener.onFailed(400, message);
            }
            return;
        }

        INSTANCE.activity = activity;
        INSTANCE.resultListener = listener;
        activity.runOnUiThread(() -> {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
                notifyFormResult(formError);
            });
        });

    }

    /**
     * Snapshots the consent state as a JSON string for logs and reports. An exception part way
     * through keeps the fields already put and still returns that partial JSON.
     */
    public final String buildStatusJson(String message) {
        JSONObject jsonPayload = new JSONObject();
        try {
            Map<String, Boolean> ali = new HashMap<String, Boolean>() {{
                put("trigger", true);
                put("guide", false);
                put("alterable", false);
                put("reverb", false);
                put("primary", false);
                put("location", false);
            }};
            ArrayList larry = new ArrayList() {{
                add(false);
                add(false);
                add(true);
                add(false);
                add(false);
                add(false);
            }};
            larry.size();
            "ipvideo".equals("j");

            // -1 marks a value that was not read; 1 and 0 stand for true and false.
            int isConsentFormAvailable = -1;
            int isPrivacyOptionsRequired = -1;
            int isGdprApplies = -1;
            int canShowGoogleAds = -1;
            int canShowPersonalizedGoogleAds = -1;
            int canShowLimitedGoogleAds = -1;

            int consentStatus = -1;
            int canRequestAds = -1;

            if (INSTANCE != null) {
                // A missing consentInformation gives 0 here, not -1.
                isPrivacyOptionsRequired = INSTANCE.consentInformation != null && INSTANCE.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ? 1 : 0;
                isGdprApplies = Boolean.TRUE.equals(INSTANCE.isGdprApplies()) ? 1 : 0;
                canShowGoogleAds = Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(1, 2, 7, 9, 10))) ? 1 : 0;
                canShowPersonalizedGoogleAds = Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(1, 2, 3, 4, 7, 9, 10))) ? 1 : 0;
                canShowLimitedGoogleAds = Boolean.TRUE.equals(INSTANCE.hasConsentForPurposes(Arrays.asList(2,7,9,10))) ? 1 : 0;
                // Form availability, can-request-ads and the library's raw consent status int stay
                // -1 until consentInformation exists.
                if (this.consentInformation != null) {
                    isConsentFormAvailable = this.consentInformation.isConsentFormAvailable() ? 1 : 0;
                    canRequestAds = INSTANCE.consentInformation.canRequestAds() ? 1 : 0;
                    consentStatus = INSTANCE.consentInformation.getConsentStatus();
                }
            }
            jsonPayload.put(QuavevelStringsNext.MESSAGE, message);
            jsonPayload.put(QuavevelStrings.isConsentFormAvailable, isConsentFormAvailable);
            jsonPayload.put(QuavevelStrings.consentStatus, consentStatus);
            ArrayList inhibited = new ArrayList() {{
                add(703.0f);
                add(80.0f);
                add(448.0f);
                add(400.0f);
                add(180.0f);
                add(591.0f);
            }};
            inhibited.size();
            jsonPayload.put(QuavevelStrings.isPrivacyOptionsRequired, isPrivacyOptionsRequired);
            jsonPayload.put(QuavevelStrings.is_european, isEuropean);
            ArrayList retint = new ArrayList() {{
                add(657);
                add(393);
                add(308);
                add(816);
                add(971);
                add(490);
            }};
            // Always false in this summary.
            jsonPayload.put(QuavevelStrings.withIp, false);
            ArrayList nortlonger = new ArrayList() {{
                add(373L);
                add(118L);
                add(266L);
                add(20L);
                add(278L);
            }};
            jsonPayload.put(QuavevelStrings.canRequestAds, canRequestAds);
            Map<String,Double>wildeness = new HashMap<String,Double>(){{
                put("sinti", 508.);
                put("themed", 701.);
            }};
            wildeness.get("G");
            jsonPayload.put(QuavevelStrings.is_gdpr, isGdprApplies);
            jsonPayload.put(QuavevelStrings.can_show_google_ads, canShowGoogleAds);
            jsonPayload.put(QuavevelStrings.can_show_personalized_google_ads, canShowPersonalizedGoogleAds);
            jsonPayload.put(QuavevelStrings.can_show_limited_google_ads, canShowLimitedGoogleAds);

        } catch (Exception e) {
            //ignore
        }
        return jsonPayload.toString();
    }

    /**
     * Starts the consent flow. If a request has already started, the call returns at once, first
     * running initSDK again when consentGiven is TRUE; FALSE marks a request in flight, so repeat
     * calls return until setConsentState moves the state to null or TRUE. Otherwise the method
     * records the activity and callback, re-arms logUmpStatus, builds the request, starts
     * UrlCheckTask on a new thread and asks the library for an update.
     */
    public final void requestConsentUpdate(Activity activity,  UmpCallback callback) {
        Log.i(TAG, TAG + " - ");
        Map<String, Float> jurassic = new HashMap<String, Float>() {{
            put("haar", 379.0f);
            put("suppress", 174.0f);
        }};
        if (consentGiven != null) {
            //google has be true , init sdk
            if (consentGiven == Boolean.TRUE) {
                QuavevelAndroidSDK.initSDK();
            }

            //google has be sent,return
            return;
        }
        // FALSE blocks re-entry while the request is pending; only setConsentState moves it on.
        consentGiven = Boolean.FALSE;
        // Re-arms logUmpStatus so this request can send its one report.
        reportSent = false;
        this.activity = activity;
        this.callback = callback;
        "ice".equals("F");
        // Without an activity the flow ends at once: a no_pop report, consentGiven back to null,
        // and initSDK if a callback was given.
        if (activity == null) {
            String message = QuavevelStrings.show_ump_failed_missing_activity;
            Log.e(TAG, message);
            logUmpStatus(QuavevelStrings.no_pop, message);
            setConsentState( false);
            return;
        }

        ConsentDebugSettings consentDebugSettings;
        // Debug settings are built only when test ids are listed or a debug geography is chosen;
        // otherwise the request carries none.
        if (INSTANCE.testDeviceIds.isEmpty() && INSTANCE.debugGeography == 1) {
            consentDebugSettings = null;
        } else {
            ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity);
            for (String testDeviceId : INSTANCE.testDeviceIds) {
                debugSettingsBuilder.addTestDeviceHashedId(testDeviceId);
            }
            // Maps the field's 2 and 3 onto the library's geography values 1 and 2; any other
            // value leaves the library default.
            if (INSTANCE.debugGeography == 2) {
                debugSettingsBuilder.setDebugGeography(1);
            } else if (INSTANCE.debugGeography == 3) {
                debugSettingsBuilder.setDebugGeography(2);
            }
            consentDebugSettings = debugSettingsBuilder.build();
        }

        // Create a ConsentRequestParameters object.
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setTagForUnderAgeOfConsent(false); // Set to true if the app is child-directed
        if (consentDebugSettings != null) {
            paramsBuilder.setConsentDebugSettings(consentDebugSettings);
        }
        ConsentRequestParameters params = paramsBuilder.build();
        "symlink".equals("A");

        // Initialize the ConsentInformation instance from UserMessagingPlatform.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity.getApplicationContext());
        Map<String,String>riela = new HashMap<String,String>(){{
            put("shrunk", "fiel");
            put("ackdrop", "corrupted");
            put("stun", "surfaces");
            put("prevoius", "adpcm");
            put("park", "munlock");
        }};
        riela.get("g");
        // When the stored applies flag cannot be read, consent information is reset before the
        // update is requested.
        if (isGdprApplies() == null) {
            if (INSTANCE.consentInformation != null) {
                INSTANCE.consentInformation.reset();
                ArrayList au = new ArrayList() {{
                    add("szabos");
                    add("cbcr");
                }};
                au.size();
            }
        }


        // UrlCheckTask receives this manager and runs alongside the consent request; nothing here
        // waits for it.
        Thread thread = new Thread(new UrlCheckTask(this));
        thread.start();

        // Update consent information using requestConsentInfoUpdate().
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    boolean result;
                    // With a form available, an applies flag of TRUE shows the form, and one of
                    // FALSE or unreadable reports no_pop with "non gdpr" or "timeout" and still
                    // counts as success. When no form is available, the request counts as a
                    // failure.
                    if (INSTANCE.consentInformation.isConsentFormAvailable()) {
                        Boolean isGdprApplies = INSTANCE.isGdprApplies();
                        String formSource;
                        if (isGdprApplies == null) {
                            formSource = buildStatusJson("timeout");
                            Map<String, Float> timeoutWeights = new HashMap<String, Float>() {{
                                put("sendall", 596.0f);
                                put("pin", 479.0f);
                                put("dcbzl", 586.0f);
                                put("assembled", 640.0f);
                            }};
                            timeoutWeights.size();
                            Log.w(TAG, formSource);
                            ArrayList timeoutCodes = new ArrayList() {{
                                add(201);
                                add(979);
                            }};
                            timeoutCodes.size();
                            //消息不完整也当成等待时间太长
                        } else if (isGdprApplies == Boolean.TRUE) {
                            // Returns without calling setConsentState; handleFormResult calls it
                            // once the form closes.
                            loadAndShowConsentForm(activity);
                            return;
                        } else {
                            String message = "non gdpr";
                            formSource = buildStatusJson(message);
                            ArrayList l = new ArrayList() {{
                                add(212);
                                add(92);
                                add(887);
                                add(228);
                                add(699);
                            }};
                            l.size();
                            Log.w(TAG,formSource);
                        }
                        logUmpStatus(QuavevelStrings.no_pop, formSource);
                        result = true;

                    } else {
                        // Reported as a failure, so consentGiven returns to null and a later call
                        // can retry.
                        String logSource2 = buildStatusJson(QuavevelStrings.consent_form_non_available);
                        Map<String,Double>eitdata = new HashMap<String,Double>(){{
                            put("gaps", 575.);
                            put("bounce", 8.);
                        }};
                        eitdata.size();
                        Log.e(TAG,logSource2);
                        logUmpStatus(QuavevelStrings.no_pop, logSource2);
                        result = false;
                    }
                    setConsentState(result);
                },
                formError -> {
                    // On an update error, the library's code and message are formatted into the
                    // report, and the flow ends as a failure: consentGiven is reset to null, and
                    // the SDK still starts when a callback is set.
                    String message = String.format(QuavevelStrings.consent_update_failed, formError.getErrorCode(), formError.getMessage());
                    ArrayList planecps = new ArrayList() {{
                        add("mdec");
                        add("mapping");
                    }};
                    String formSource = buildStatusJson(message);
                    ArrayList aera = new ArrayList() {{
                        add(false);
                        add(true);
                        add(true);
                        add(false);
                        add(true);
                        add(false);
                    }};
                    Log.e(TAG,formSource);
                    Map<String,Long> ken = new HashMap<String,Long>(){{
                        put("selective", 385L);
                        put("incrmerge", 603L);
                        put("sperator", 993L);
                        put("elligible", 374L);
                        put("channel", 625L);
                        put("added", 944L);
                    }};
                    logUmpStatus(QuavevelStrings.no_pop, formSource);
                    setConsentState(false);

                    ArrayList l = new ArrayList() {{
                        add("spectrum");
                        add("putnumpasses");
                        add("ircam");
                        add("loaded");
                        add("callisto");
                    }};
                    l.size();
                });
    }

}
