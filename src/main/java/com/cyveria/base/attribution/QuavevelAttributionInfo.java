/*
 * Builds an attribution record from nine raw values and, when a Facebook install referrer JSON
 * string is given, replaces campaign, adgroup and network with values taken from it. The referrer
 * is parsed in two stages: the outer object must hold a nested JSON string under the fb_i_r key
 * or, failing that, the meta_i_r key, and that string is parsed again into referrerObject.
 */
package com.cyveria.base.attribution;

import android.util.Log;

import com.cyveria.base.util.QuavevelStringsNext;

import org.json.JSONObject;

public class QuavevelAttributionInfo {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String attrid;
    public String fbInstallReferrer;
    public String clickLabel;

    public QuavevelAttributionInfo(String trackerToken, String trackerName, String network, String campaign, String adgroup, String creative, String attrid, String fbInstallReferrer, String clickLabel) {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.attrid = attrid;
        this.fbInstallReferrer = fbInstallReferrer;
        this.clickLabel = clickLabel;
        // A null or empty referrer skips parsing, so every field keeps its constructor argument.
        if (fbInstallReferrer != null && fbInstallReferrer.length() > 0) {
            try {
                JSONObject fb_i_r = new JSONObject(fbInstallReferrer);
                if (!fb_i_r.isNull(QuavevelStringsNext.fb_i_r)) {
                    String fb_i_r_value = fb_i_r.getString(QuavevelStringsNext.fb_i_r);
                    referrerObject = new JSONObject(fb_i_r_value);
                } else if (!fb_i_r.isNull(QuavevelStringsNext.meta_i_r)) {
                    String meta_i_r_value = fb_i_r.getString(QuavevelStringsNext.meta_i_r);
                    referrerObject = new JSONObject(meta_i_r_value);
                } else {
                    Log.e(QuavevelStringsNext.rf_tag, QuavevelStringsNext.rf_null);
                    // Returning here keeps the passed campaign, adgroup and network and leaves
                    // referrerObject null.
                    return;
                }
                // optString falls back to "0", so a referrer object without the campaign key sets
                // campaign to "0" rather than null.
                String campaign_name = getStringValue(referrerObject, QuavevelStringsNext.rf_c_n);
                String adgroup_name = getStringValue(referrerObject, QuavevelStringsNext.rf_a_n);
                this.campaign = campaign_name;
                this.adgroup = adgroup_name;
                this.network = "facebook";
            } catch (Exception e) {
                Log.e(QuavevelStringsNext.rf_tag, QuavevelStringsNext.rf_error + e.getMessage());
            }

        }

    }

    /**
     * Null unless one of the nested referrer strings parsed into an object.
     */
    JSONObject referrerObject;

    private static String getStringValue(JSONObject obj, String key) {
        return obj.optString(key, "0");
    }
}
