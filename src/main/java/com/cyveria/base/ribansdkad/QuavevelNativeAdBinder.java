/*
 * Plain holder naming the layout to inflate for a manual native ad and the view ids inside it for
 * each part of the ad; every field is public and starts at 0.
 */
package com.cyveria.base.ribansdkad;

/**
 * Describes the views of a manually laid out native ad for
 * {@link QuavevelAdapterInterface#showManualNativeAd}.
 */
public class QuavevelNativeAdBinder {
    /**
     * The layout resource to inflate; 0 means no layout was given. The other fields are view ids
     * inside that layout.
     */
    public int layoutId;
    public int titleTextViewId;
    public int bodyTextViewId;
    public int advertiserTextViewId;
    public int iconImageViewId;
    public int mediaContentViewGroupId;
    public int optionsContentViewGroupId;
    public int callToActionButtonId;
}
