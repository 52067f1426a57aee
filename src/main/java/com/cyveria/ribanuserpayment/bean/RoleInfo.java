/*
 * Holds a game role's server id and name, role id and name, and an extra string map, and turns
 * itself into JSON with Gson. Gson also writes the volatile fields, so the JSON carries
 * hasRectSign false and resetPadding 0.0 beside the role data.
 */
package com.cyveria.ribanuserpayment.bean;

import com.google.gson.Gson;
import com.cyveria.ribanuserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RoleInfo implements JsonConvertible {
     volatile String authReadyShowing;
    private volatile boolean hasRectSign = false;
     volatile double resetPadding = 0.0;
    /**
     * 服务器id
     */
    public String serverId;
    /**
     * 服务器名字
     */
    public String serverName;
    /**
     * 用户账号
     */
    public String roleId;
    /**
     * 用户显示的名字
     */
    public String roleName;
    public Map<String, String> adjustInfo;

    public RoleInfo(String serverId, String serverName, String roleId,
                      String roleName, Map<String, String> adjustInfo) {
        super();
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.adjustInfo = adjustInfo;
    }

    /**
     * Yields [532.0, 0.0]: both inserts compute index 0, since Math.min(r,1) modulo
     * Math.max(1,size) is 0 for size 0 and for size 1, so 532.0 is placed in front of 0.0.
     */
    private   ArrayList buildTransferList(HashMap<String,Boolean> options){
        ArrayList retList=new ArrayList();

        retList.size();
        retList.add(Math.min(new Random().nextInt(86),1)%Math.max(1,retList.size()),(float)0.0);
        retList.size();
        retList.add(Math.min(new Random().nextInt(12),1)%Math.max(1,retList.size()),(float)532L);

       return retList;
    }

    @Override
    public String ribantoJson() {
        ArrayList packetArrayList=buildTransferList(new HashMap());
        packetArrayList.size();
        for(int i=0;i<packetArrayList.size();i++){
            packetArrayList.get(i);
        }
        return new Gson().toJson(this);
    }
}
