/*
 * Runs on the thread of the Looper it is built with. The four role strings are fixed at
 * construction. Each message with what 0 builds a fresh AttributionParams and passes it to
 * roleLoginAsync along with those strings. Other message codes reach only Handler's default
 * handling. Any exception, such as a wrong obj type or a null payment interface, is swallowed.
 */
package com.cyveria.ribanandroidsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyveria.base.attribution.QuavevelAttributionInfo;

/**
 * Forwards a role login, with attribution data, to the payment interface on the given looper's
 * thread. Message 0 must carry a QuavevelAttributionInfo in obj.
 */
public final class RoleLoginHandler extends Handler {
    public final String serverName;
    public final String roleName;
    public final String roleId;
    public final String serverId;

    /**
     * Argument order (serverId, serverName, roleId, roleName) is the order roleLoginAsync receives
     * them in.
     */
    public RoleLoginHandler(Looper looper, String serverId, String serverName, String roleId, String roleName) {
        super(looper);
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            if (msg.what == 0) {
                QuavevelAttributionInfo attributionInfo = (QuavevelAttributionInfo) msg.obj;
                AttributionParams params = new AttributionParams(attributionInfo);
                QuavevelAndroidSDK.userPaymentInterface.roleLoginAsync(serverId, serverName, roleId, roleName, params);
            }
        } catch (Exception ignore) {
        }
        // Runs for every message, after the login attempt or after a swallowed failure.
        super.handleMessage(msg);
    }
}
