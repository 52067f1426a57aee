// Stand-in for the Adjust SDK (attribution service; its own SDK works only by reaching Adjust's servers).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
