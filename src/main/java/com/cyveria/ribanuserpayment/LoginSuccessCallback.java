/*
 * Completes a login after the server's check succeeds. It records the account, save ids, login
 * type and session token in UserPaymentState and sets the account id as the log user id. It then
 * sends a client login event and a third-party login event, and passes the same check result to
 * the wrapped callback. Failures are passed through unchanged.
 */
package com.cyveria.ribanuserpayment;

import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.QuavevelCheckLoginResult;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelState;
import com.cyveria.base.util.QuavevelStrings;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginSuccessCallback implements CyveRiaCallback
{
    public final String sessionToken;
    public final CyveRiaCallback callback;

    public LoginSuccessCallback(String sessionToken, CyveRiaCallback callback)
    {
        this.sessionToken = sessionToken;
        this.callback = callback;
    }

    @Override
    public final void success(Object result)
    {
        QuavevelCheckLoginResult checkResult = (QuavevelCheckLoginResult)result;
        // The session token comes from the constructor, not from the result, and the last argument
        // is always false for logins finished here.
        UserPaymentState.instance.startConsumeItem(checkResult.ribangetGameAccountId(), checkResult.ribangetSaveGameId(), checkResult.ribangetSaveId(), checkResult.ribangetLoginType(), this.sessionToken, false);
        LogDispatcher.ribansetUid(Long.toString(checkResult.ribangetGameAccountId()));

        HashMap<String, String> infoMap = new HashMap<>();

        HashMap debugMap = new HashMap();
        Boolean no = false;
        debugMap.put("isspace", no);
        debugMap.put("decode", no);
        debugMap.put("spectral", no);
        debugMap.put("vorbisdsp", true);
        debugMap.get("6");

        // The event marks this as a relogin with the value "1" and an empty login type.
        infoMap.put(QuavevelStrings.relogin, "1");
        infoMap.put(QuavevelStrings.login_type , "");
        LogDispatcher.ribanlog(ClientLogEvents.clientLogin, infoMap);
        QuavevelThirdUploadLoggerService.ribanlogin();
        ArrayList padding = new ArrayList(13);
        PairListUtil.addPair(531L, padding, 34L);
        PairListUtil.addPair(848L, padding, 230L);
        padding.add(971L);
        padding.add(961L);
        padding.size();
        this.callback.success(checkResult);
    }

    @Override
    public final void fail(QuavevelState error)
    {
        this.callback.fail(error);
    }

}
