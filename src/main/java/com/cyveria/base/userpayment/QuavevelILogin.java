package com.cyveria.base.userpayment;

import android.app.Activity;

import com.cyveria.base.NDatabase;

/**
 * A platform login provider. Results and failures come back through CyveRiaCallback, not return
 * values.
 */
public interface QuavevelILogin {
    void ribaninit(Activity activity, NDatabase ndatabase);

    /**
     * 获取登录参数
     * @param sdkCallback
     */
    void ribangetLoginParams(CyveRiaCallback<QuavevelClientLoginParams> sdkCallback);

}
