package com.cyveria.base;

public interface ReviewListener {

  void onReviewComplete(String result);

  void onReviewError(String errormessage);
}
