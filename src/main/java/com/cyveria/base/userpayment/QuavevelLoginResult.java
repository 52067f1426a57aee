/*
 * Result of loginWithTypeAsync and bindTransferCodeAndReLogin: account id, save ids, login type,
 * session token and new-account flag. Unlike the auto-login result, it carries a session token and
 * no game id.
 */
package com.cyveria.base.userpayment;

public class QuavevelLoginResult {
    long gameAccountId;
    boolean isNew;
    String sessionToken;
    String loginType;

    long saveId;
    String saveGameId;

    public long ribangetGameAccountId() {
        return gameAccountId;
    }

    public String ribangetLoginType() {
        return loginType;
    }

    public String ribangetSessionToken() {
        return sessionToken;
    }

    public boolean ribanisNew() {
        return isNew;
    }

    public String ribangetSaveGameId() {
        return saveGameId;
    }

    public long ribangetSaveId() {
        return saveId;
    }

    /**
     * Two longs come first, gameAccountId then saveId, and two Strings follow; swapping loginType
     * and sessionToken would still compile.
     */
    public QuavevelLoginResult(long gameAccountId, long saveId, String loginType, String sessionToken, boolean isNew) {
        this.gameAccountId = gameAccountId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.sessionToken = sessionToken;
        this.isNew = isNew;
    }
}
