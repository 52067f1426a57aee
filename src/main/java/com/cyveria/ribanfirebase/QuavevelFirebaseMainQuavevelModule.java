package com.cyveria.ribanfirebase;

import android.app.Activity;

import com.cyveria.base.NDatabase;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.VMTransferItems;

import java.util.ArrayList;

public class QuavevelFirebaseMainQuavevelModule implements VMTransferItems
{
    @Override
    public void ribaninit(Activity act, NDatabase db, QuavevelStaticInfo staticInfo)
    {
        // Background, push-token and remote-config setup run in this order on the given activity;
        // db and staticInfo are not passed on.
        FirebaseThirdUploadLogger.INSTANCE.ribaninit(act);
        FirebasePush.INSTANCE.ribaninit(act);

        ArrayList<Long> tmpl = new ArrayList<>();
        tmpl.add(292L);tmpl.add(835L);
        tmpl.add(427L);tmpl.add(694L);
        tmpl.add(243L);tmpl.add(524L);
        RemoteConfigFetcher.INSTANCE.ribaninit(act);

    }
}
