package com.cyveria.base.ribanaccount;

import android.app.Activity;
import android.content.Context;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Account feature contract covering login, user profile and account binding.
 */
public interface DEDimens {
    // Core
    void init(Activity context, NDatabase database, QuavevelCallback initCallback);

    // Auth
    boolean isLoggedIn();
    void showLoginUI(Context context);
    void logout();

    // User profile
    Map<String, String> getAccountStatusSummary();

    Map<String, Object> getUserProfile();

    String getCurrentUserId();

    /**
     * Update the user profile
     *
     * @param props accept a key-value pair
     */
    void updateUserProfile(Map<String, Object> props);

    // Binding
    boolean isBound(String account);
    /**
     * The account string here is the same key that isBound, unbindAccount and showBindUI take.
     */
    void bindAccount(String account);
    void unbindAccount(String account);
    void showBindUI(Context context, String account);

    // Other
    String getAccountType();
    String getAccountVersion();

    /**
     * @return access token for validation
     */
    String getToken();

    /**
     * Options for the login UI that showLoginUI displays.
     */
    void setLoginUICustomization(HashMap<String,Object> customization);

    /**
     * Call from Activity.OnResume
     */
    void onResume(Context activity);

    /**
     * Call from Activity.OnPause
     */
    void onPause(Context activity);
    void toggleActivity(Activity context);
}
