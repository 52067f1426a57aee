// Stand-in for Google's User Messaging Platform (consent service, not served here). The answer
// follows the debug geography of the request: EEA asks for consent (GDPR applies), anything else
// does not. Showing the form records the user's consent to all purposes in the IAB TCF v2
// preference keys, as the real form writes them; callbacks arrive on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The state lives only in memory, so each process starts at UNKNOWN and canRequestAds is false
     * until an update. UMP keeps the status from the previous session.
     */
    private static State state;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (state == null || state.context != context.getApplicationContext()) {
            state = new State(context.getApplicationContext());
        }
        return state;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        State s = (State) getConsentInformation(activity);
        MAIN.post(() -> {
            if (s.status == ConsentInformation.ConsentStatus.REQUIRED) {
                s.recordConsent();
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        State s = (State) getConsentInformation(activity);
        MAIN.post(() -> {
            if (s.privacyOptions != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
                return;
            }
            s.recordConsent();
            listener.onConsentFormDismissed(null);
        });
    }

    static final class State implements ConsentInformation {
        final Context context;
        int status = ConsentStatus.UNKNOWN;
        boolean formAvailable;
        PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.UNKNOWN;

        State(Context context) {
            this.context = context;
        }

        SharedPreferences prefs() {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }

        void recordConsent() {
            StringBuilder vendors = new StringBuilder();
            for (int i = 0; i < 1000; i++) {
                vendors.append('1');
            }
            prefs().edit()
                    .putString("IABTCF_PurposeConsents", "1111111111")
                    .putString("IABTCF_PurposeLegitimateInterests", "1111111111")
                    .putString("IABTCF_VendorConsents", vendors.toString())
                    .putString("IABTCF_VendorLegitimateInterests", vendors.toString())
                    .apply();
            status = ConsentStatus.OBTAINED;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return formAvailable;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptions;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Without the EEA debug geography, consent is always not required. UMP decides by the
            // device's real location when debug geography is off.
            boolean eea = params.debugSettings != null
                    && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            // onFailure is never called here. UMP calls it when the update request fails, as it
            // does without a network.
            MAIN.post(() -> {
                prefs().edit().putInt("IABTCF_gdprApplies", eea ? 1 : 0).apply();
                formAvailable = eea;
                privacyOptions = eea ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                if (status != ConsentStatus.OBTAINED || !eea) {
                    status = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
                }
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
            formAvailable = false;
            privacyOptions = PrivacyOptionsRequirementStatus.UNKNOWN;
            prefs().edit().remove("IABTCF_gdprApplies").remove("IABTCF_PurposeConsents")
                    .remove("IABTCF_PurposeLegitimateInterests").remove("IABTCF_VendorConsents")
                    .remove("IABTCF_VendorLegitimateInterests").apply();
        }
    }
}
