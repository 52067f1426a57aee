/*
 * Declares one method, showGoogleReview, which takes an activity and a callback typed to
 * WProdBrainwin.
 */
package com.cyveria.base.googlereview;

import android.app.Activity;

import com.cyveria.base.userpayment.CyveRiaCallback;

public interface FBInfoTest {

    void showGoogleReview(Activity activity, CyveRiaCallback<WProdBrainwin> callBack);
}
