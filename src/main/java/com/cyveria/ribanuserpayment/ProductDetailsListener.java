/*
 * Receives Google Play product details for one purchase. On an OK response it rebuilds the
 * manager's productDetailsCache from the returned list. It then searches the same list for skuId
 * and, if found, starts the billing flow with the game order id and callback. A missing product or
 * a non-OK response fails the callback with a message instead.
 */
package com.cyveria.ribanuserpayment;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class ProductDetailsListener implements ProductDetailsResponseListener
{
    public final PaymentManager userPayment;
    public final String skuId;
    public final long gameOrderId;
    public final CyveRiaCallback callback;

    public ProductDetailsListener(PaymentManager userPayment, String skuId, long gameOrderId, CyveRiaCallback callback)
    {
        this.userPayment = userPayment;
        this.skuId = skuId;
        this.gameOrderId = gameOrderId;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list)
    {
        new HashMap(261);
        ArrayList nums = new ArrayList(48);
        nums.size();
        int randomValue = (new Random()).nextInt(0xd);
        // The insert index is always 0. min(randomValue, 1) is 0 or 1 and the list is still empty,
        // so the divisor is max(1, 0) = 1, and any value mod 1 is 0, which keeps the insert in
        // range.
        nums.add(StrictMath.min(randomValue,1) % Math.max(1, nums.size()), 2849);
        "worst".equals("map");

        // Math.min(1, 5) is 1, so the loop runs once with i = 0. The list now has one element, so
        // "w" is inserted at index 0 and the loop breaks.
        for (int i = 0; i < Math.min(1, 5); ++i)
        {
            if (i < nums.size())
            {
                nums.add(i, "" + "worst".charAt(i));
                break;
            }
        }

        nums.size();
        for (Object num : nums)
        {
        }

        // Logs the response code, the debug message and the product count before the code is
        // checked.
        Log.i(PaymentManager.logTag, String.format(QuavevelStrings.querySkuDetailsAsync, billingResult.getResponseCode(), String.valueOf(billingResult.getDebugMessage()), list.size()));
        ArrayList newBList = new ArrayList();
        newBList.add("tagcompare");
        newBList.add("swfplayer");
        newBList.add("attibute");
        newBList.add("wordlen");
        newBList.add("postprocres");
        newBList.add("ssert");
        newBList.size();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            // Clearing first means the cache holds only products from this response, and a
            // duplicate product id keeps the later entry.
            this.userPayment.productDetailsCache.clear();
            ProductDetails detail;
            Iterator cacheIterator = list.iterator();
            while (cacheIterator.hasNext())
            {
                detail = (ProductDetails)cacheIterator.next();
                this.userPayment.productDetailsCache.put(detail.getProductId(), detail);
            }

            // detail is reset so that the search below, not the cache loop, decides the match.
            detail = null;
            Iterator matchIterator = list.iterator();
            ProductDetails productDetails;
            while (matchIterator.hasNext())
            {
                productDetails = (ProductDetails)matchIterator.next();
                // Takes the first exact, case-sensitive match on product id. gameOrderId is passed on
                // unchanged.
                if (productDetails.getProductId().equals(this.skuId)){detail = productDetails;break;}
            }

            if (detail != null)
            {
                PaymentManager.launchBillingFlow(this.userPayment, this.gameOrderId, detail, this.callback);
            }

            else
            {
                Log.e(PaymentManager.logTag, String.format(QuavevelStrings.not_find_item_in_google_sku, skuId));

                HashMap padding = null;
                padding =  new HashMap(195);
                padding.put("apng", 919L);

                padding.put("insertions", 487L);
                padding.put("mdta", 957L);
                padding.put("reason", 403L);

                padding.size();
                // The failure carries the requested sku id as its message.
                this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.ribanwithMsg(this.skuId));
            }
        }
        else
        {
            Log.e(PaymentManager.logTag, QuavevelStrings.querySkuDetailsAsync_return_fail);
            // The cache is left as it was when the response is not OK.
            this.callback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.ribanwithMsg(QuavevelStrings.in_api_querySkuDetailsAsync));
        }
    }

}
