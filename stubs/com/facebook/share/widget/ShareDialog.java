// Stand-in for the Facebook SDK's share dialog: the real one works only through Facebook's app or
// its web dialog on Facebook's servers. This one posts the content it is shown (kept in POSTED)
// and answers on the main looper with a new post id; a link that is empty or a photo without an
// image is refused through the error callback, as Facebook refuses such content.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareDialog {
    /** Each posted content, oldest first. */
    public static final List<ShareContent> POSTED = Collections.synchronizedList(new ArrayList<>());

    private FacebookCallback<Sharer.Result> callback;

    /** The real dialog opens over the activity; this one answers by itself. */
    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        // The callback manager is ignored. The real dialog registers the callback with it, and
        // results arrive only through the activity's forwarded onActivityResult.
        this.callback = callback;
    }

    public void show(ShareContent content) {
        String refused = refusal(content);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refused != null) {
                callback.onError(new FacebookException(refused));
            } else {
                String postId;
                synchronized (POSTED) {
                    POSTED.add(content);
                    postId = "post_" + POSTED.size();
                }
                callback.onSuccess(new Sharer.Result(postId));
            }
        });
    }

    private static String refusal(ShareContent content) {
        if (content instanceof ShareLinkContent) {
            ShareLinkContent link = (ShareLinkContent) content;
            return link.getContentUrl() == null || link.getContentUrl().toString().isEmpty() ? "Must specify a non-empty link" : null;
        }
        for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
            if (photo.getBitmap() == null) {
                return "Cannot share a SharePhoto with no Bitmap";
            }
        }
        return null;
    }
}
