// Stand-in for the AppLovin SDK's settings (ad service, not served here): the defaults.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
