package com.cyveria.base;

import android.app.Activity;

public interface QuavevelModule {
    void ribaninit(Activity activity, NDatabase sdkConfig, QuavevelStaticInfo info);
}
