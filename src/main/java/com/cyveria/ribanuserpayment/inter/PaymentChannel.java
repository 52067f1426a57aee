package com.cyveria.ribanuserpayment.inter;

import android.app.Activity;

import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelStartPaymentResult;

/**
 * 支付接口
 */
public interface PaymentChannel {
    /**
     * 初始化
     */
    void init(Activity activity, QuavevelShopItemResult quavevelShopItemResult);
    /**
     * 开启支付
     *
     * @param gameOrderId    商品交易记录id
     * @param shopItem       支付的商品
     * @param productId      支付方式的商品id
     */
    void startPayment(long gameOrderId, QuavevelShopItem shopItem, String productId,
                      CyveRiaCallback<QuavevelStartPaymentResult> callback);

    /**
     * 判断支付初始化是否完成
     */
    boolean hasInitFinish();
}
