package com.cyveria.base.other;

import com.cyveria.base.userpayment.CyveRiaCallback;

/**
 * Retrieved by QuavevelFeatureInstanceMap, which casts the object stored under
 * QuavevelStrings.facebook_share to this type.
 */
public interface QuavevelFacebookShare {
    void shareImage(byte[] imgBytes, CyveRiaCallback<String> completion);
    void shareUrl(String urlStr, CyveRiaCallback<String> completion);
}
