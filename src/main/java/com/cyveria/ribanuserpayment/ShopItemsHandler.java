/*
 * Fetches the shop items when requestShopItems is called or when any message reaches this handler.
 * Success saves the answer as JSON under itemSpKey, can update the SDK holder, and then calls
 * onItemsQueried. Failure posts a retry after thirty seconds, and this repeats until a request
 * succeeds. handleMessage reads the preferences field, so that field must be set before a retry
 * fires; otherwise the success path throws on null preferences.
 */
package com.cyveria.ribanuserpayment;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.ShopItemsRequest;

/**
 * Asks the server for the shop items (what 21, or requestShopItems), keeps the answer in the item
 * preferences, where the SDK reads it at the next start, and hands it to UserPaymentState. A failed
 * request is sent again later.
 */
public final class ShopItemsHandler extends Handler {
    /**
     * Main-looper instance, so retries, and the requests they start, begin on the UI thread.
     */
    public static final ShopItemsHandler mainInstance = new ShopItemsHandler(Looper.getMainLooper());

    public SharedPreferences preferences;
    /**
     * When set, the SDK's own shopItemResult is also replaced by each answer.
     */
    public SDKHolder resultHolder;

    public ShopItemsHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        requestShopItems(this.preferences);
    }

    /**
     * The callbacks capture this argument, not the field. A direct call with other preferences
     * writes the answer there.
     */
    public void requestShopItems(final SharedPreferences preferences) {
        QuavevelStaticInfo info = UserPaymentState.instance.getStaticInfo();
        new PaymentApi().requestAsync(false, QuavevelStrings.shopitems_path, new ShopItemsRequest(info.gameName, info.platform, info.pn),
                new CyveRiaCallback() {
                    @Override
                    public void success(Object result) {
                        QuavevelShopItemResult shopItemResult = (QuavevelShopItemResult) result;
                        Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStrings.get_items_success);
                        // apply writes in the background, so the copy on disk may lag behind the
                        // result handed on below.
                        preferences.edit().putString(QuavevelUserPaymentSDK.itemSpKey, QuavevelUserPaymentSDK.gson.toJson(shopItemResult)).apply();
                        if (resultHolder != null) {
                            resultHolder.sdk.shopItemResult = shopItemResult;
                        }
                        UserPaymentState.instance.onItemsQueried(shopItemResult);
                    }

                    @Override
                    public void fail(QuavevelState state) {
                        Log.e(QuavevelUserPaymentSDK.logTag, QuavevelStrings.get_items_fail_try_later + " " + state);
                        // handleMessage does not check the what value. The retry therefore uses
                        // the preferences field, not the argument captured above, and the two can
                        // differ.
                        sendEmptyMessageDelayed(21, 30000L);
                    }
                }, new ShopItemResultParser());
    }
}
