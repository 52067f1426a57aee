// Stand-in for the AppLovin SDK's configuration (ad service, not served here): handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
