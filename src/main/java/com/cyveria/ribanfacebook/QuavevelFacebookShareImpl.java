/*
 * Shares a link or an image through Facebook's ShareDialog and reports the outcome to a
 * CyveRiaCallback. ribaninit registers the instance in QuavevelFeatureInstanceMap. shareUrl and
 * shareImage build the content and hand it to share, which opens the dialog on the SDK's current
 * activity and maps success, cancel and error to completion.
 */
package com.cyveria.ribanfacebook;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.VMTransferItems;
import com.cyveria.base.other.QuavevelFacebookShare;
import com.cyveria.base.other.QuavevelFeatureInstanceMap;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

/**
 * The share module, started by ModuleLoader: it stores itself under QuavevelStrings.facebook_share
 * and shares through Facebook's share dialog on the current activity.
 */
public class QuavevelFacebookShareImpl implements VMTransferItems, QuavevelFacebookShare {
    /**
     * Made once per instance and reused by every dialog this object opens.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public void ribaninit(Activity activity, NDatabase sdkConfig, QuavevelStaticInfo info) {
        QuavevelFeatureInstanceMap.ribansetInstance(QuavevelStrings.facebook_share, this);
        Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.init_facebook_share_impl);
    }

    @Override
    public void shareUrl(String urlStr, CyveRiaCallback<String> completion) {
        Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.READY_TO_SHARE_URL);
        // The content is built outside share's try block, so an exception here, such as one from a
        // null urlStr, reaches the caller instead of completion.fail.
        share(new ShareLinkContent.Builder().setContentUrl(Uri.parse(urlStr)).build(), completion);
    }

    @Override
    public void shareImage(byte[] imgBytes, CyveRiaCallback<String> completion) {
        Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.READY_TO_SHARE_IMAGE);
        // A null imgBytes throws before share is reached; bytes that BitmapFactory cannot decode
        // give a null bitmap here rather than an exception.
        SharePhoto photo = new SharePhoto.Builder().setBitmap(BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length)).build();
        share(new SharePhotoContent.Builder().addPhoto(photo).build(), completion);
    }

    private void share(ShareContent content, CyveRiaCallback<String> completion) {
        Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.ready_to_share_facebook);
        try {
            // The activity is read at share time, not at init, so the dialog opens on whatever
            // activity the SDK holds as current at that moment.
            ShareDialog dialog = new ShareDialog(QuavevelAndroidSDK.currentActivity);
            dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.SHARE_FACEBOOK_SUCCESS);
                    // Facebook gives a post id only when the player's login lets the game see the post.
                    completion.success(result.getPostId() == null ? QuavevelStringsNext.DEFAULT_POST_ID : result.getPostId());
                }

                @Override
                public void onCancel() {
                    Log.d(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.SHARE_FACEBOOK_FAIL_ON_CANCEL);
                    // Cancelling counts as a failure and uses the same share-fail code as errors;
                    // only the message tells the two apart.
                    completion.fail(QuavevelERROR_CODE.quavevelCLIENT_SHARE_FAIL.ribanwithMsg(QuavevelStringsNext.FACEBOOK_SHARE_WITH_USER_CANCEL));
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.SHARE_FACEBOOK_FAIL_ON_ERROR, error);
                    // A null error message is appended as the text null.
                    completion.fail(QuavevelERROR_CODE.quavevelCLIENT_SHARE_FAIL.ribanwithMsg(QuavevelStringsNext.FACEBOOK_SHARE_WITH_ERROR + error.getMessage()));
                }
            });
            dialog.show(content);
        } catch (RuntimeException e) {
            Log.e(QuavevelStringsNext.LOG_TAG_2, QuavevelStringsNext.open_facebook_share_exception, e);
            // String.valueOf turns a null exception message into the text null instead of throwing
            // inside the handler.
            completion.fail(QuavevelERROR_CODE.quavevelCLIENT_SHARE_FAIL.ribanwithMsg(String.valueOf(e.getMessage())));
        }
    }
}
