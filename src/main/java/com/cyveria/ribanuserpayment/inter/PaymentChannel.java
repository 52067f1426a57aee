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
     * @param paymentId      商品交易记录id
     * @param payType        支付的商品
     * @param extro          自定义字段
     */
    void startPayment(long paymentId, QuavevelShopItem payType, String extro,
                      CyveRiaCallback<QuavevelStartPaymentResult> quavevelStartPaymentResult);

    /**
     * 判断支付初始化是否完成
     */
    boolean hasInitFinish();
}
