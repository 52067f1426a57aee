/*
 * Gathers device, network, version and configuration values from QuavevelAndroidSDK's static state
 * into a raw HashMap under string keys. The vpn and proxy ints and the debug flag are stored as
 * text, and the version entry appends a fixed suffix to QuavevelStrings.native_version.
 */
package com.cyveria.ribanandroidsdk;

import android.util.Base64;

import com.cyveria.base.QuavevelNetwork;
import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class DeviceInfoMap extends HashMap {
    public DeviceInfoMap() {
        put(QuavevelStrings.model, QuavevelAndroidSDK.staticInfo.model );
        put(QuavevelStrings.band, QuavevelAndroidSDK.staticInfo.band);
        put(QuavevelStrings.network, QuavevelAndroidSDK.staticInfo.network);
        put(QuavevelStrings.is_vpn, Integer.toString(QuavevelAndroidSDK.staticInfo.isVpn));
        put(QuavevelStrings.is_proxy, Integer.toString(QuavevelAndroidSDK.staticInfo.isProxy));
        put(QuavevelStrings.version_key, QuavevelStrings.native_version + "0.0.54.1");
        put(QuavevelStrings.debug, Boolean.toString(QuavevelAndroidSDK.database.debug));
        put(QuavevelStrings.attr_name, QuavevelAndroidSDK.ribangetAttrInstance().getAttributionType());
        put(QuavevelStrings.attr_version, QuavevelAndroidSDK.ribangetAttrInstance().getAttributionVersion());
        put(QuavevelStrings.base_version, QuavevelNetwork.ribangetBaseVersion());
        put(QuavevelStrings.mediation_type,QuavevelAndroidSDK.mediationType);
        put(QuavevelStrings.mediation_version, QuavevelAndroidSDK.mediationVersion);
        put(QuavevelStrings.channel, QuavevelAndroidSDK.database.androidRychannel);
        put(QuavevelStrings.adtag, QuavevelAndroidSDK.database.adtag);
        put(QuavevelStrings.ua, QuavevelAndroidSDK.userAgent);
        // Serializes the whole database object with Gson; flag 0 is Base64.DEFAULT, which wraps
        // lines and ends the text with a newline, and Android's default charset makes the bytes
        // UTF-8.
        put(QuavevelStrings.start_config, Base64.encodeToString(QuavevelAndroidSDK.gson.toJson(QuavevelAndroidSDK.database).getBytes(), 0));
    }
}
