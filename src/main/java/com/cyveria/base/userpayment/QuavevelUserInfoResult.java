/*
 * Result of getUserInfoAsync, bindWithTypeAsync and unbindWithTypeAsync: game id, game account id,
 * linked platform accounts and save ids. Here gameAccountId is a String, whereas the login results
 * hold it as a long.
 */
package com.cyveria.base.userpayment;

import java.util.List;

public class QuavevelUserInfoResult {
    String gameId;
    String gameAccountId;

    List<QuavevelPlatformAccountInfo> loginInfo;
    String saveGameId;
    long saveId;

    public String ribangetGameAccountId() {
        return gameAccountId;
    }

    public String ribangetGameId() {
        return gameId;
    }

    public List<QuavevelPlatformAccountInfo> ribangetLoginInfo() {
        return loginInfo;
    }

    public String ribangetSaveGameId() {
        return saveGameId;
    }

    public long ribangetSaveId() {
        return saveId;
    }

    public void ribansetGameAccountId(String gameAccountId) {
        this.gameAccountId = gameAccountId;
    }

    public void ribansetGameId(String gameId) {
        this.gameId = gameId;
    }

    /**
     * Stores the list reference as passed, and the getter returns that same list.
     */
    public void ribansetLoginInfo(List<QuavevelPlatformAccountInfo> loginInfo) {
        this.loginInfo = loginInfo;
    }
}
