/*
 * Stores server and role ids and names in a raw HashMap of strings, turning each null argument
 * into an empty string so all four keys are always present.
 */
package com.cyveria.ribanandroidsdk;

import com.cyveria.base.util.QuavevelStrings;

import java.util.HashMap;

public final class ServerRoleMap extends HashMap {
    public ServerRoleMap(String serverId, String serverName, String roleId, String roleName) {
        put(QuavevelStrings.server_id, serverId == null ? "" : serverId);
        put(QuavevelStrings.server_name, serverName == null ? "" : serverName);
        put(QuavevelStrings.role_id, roleId == null ? "" : roleId);
        put(QuavevelStrings.role_name, roleName == null ? "" : roleName);
    }

}
