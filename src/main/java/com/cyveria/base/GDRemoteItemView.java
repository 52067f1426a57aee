/*
 * Callback pair that reports either a result string or an error message.
 */
package com.cyveria.base;

public interface GDRemoteItemView {

  void onReviewComplete(String result);

  void onReviewError(String errormessage);
}
