/*
 * Handles the FCM registration-token task: a failure is logged with its exception and nothing more
 * happens. A success logs the token and sends it through LogDispatcher as an INIT_PUSH event,
 * stored in a map under the TOKEN key.
 */
package com.cyveria.ribanfirebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.util.QuavevelStringsNext;

import java.util.HashMap;

public final class TokenCompleteListener implements OnCompleteListener
{
    @Override
    public final void onComplete(Task task)
    {
        if (!task.isSuccessful())
        {
            Log.e(FirebasePush.LOG_TAG, QuavevelStringsNext.FETCHING_FCM_REGISTRATION_TOKEN_FAILED, task.getException());
            return;
        }

        // The cast assumes the task's result is a String.
        String token = (String) task.getResult();

        Log.i(FirebasePush.LOG_TAG, QuavevelStringsNext.TOKEN_IS + token + QuavevelStringsNext.AND_UPLOAD);

        HashMap<String, String> log = new HashMap<>();
        log.put(QuavevelStringsNext.TOKEN, token);
        LogDispatcher.ribanlog(QuavevelStringsNext.INIT_PUSH, log);
    }
}
