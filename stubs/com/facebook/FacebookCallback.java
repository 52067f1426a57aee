// Stand-in for the Facebook SDK (its share dialog works only through Facebook's app or servers): the outcome of a dialog.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
