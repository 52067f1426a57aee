/*
 * Carries the outcome delivered to autoLoginAsync's callback: game and account ids, save slot ids,
 * login type and a new-account flag. The fields have no setters, so outside this package they can
 * only be read through the getters.
 */
package com.cyveria.base.userpayment;

public class QuavevelAutoLoginResult {
    long gameAccountId;
    String gameId;
    boolean isNew;

    String loginType;

    long saveId;
    String saveGameId;

    public long ribangetGameAccountId() {
        return gameAccountId;
    }

    public String ribangetGameId() {
        return gameId;
    }

    public String ribangetLoginType() {
        return loginType;
    }

    public String ribangetSaveGameId() {
        return saveGameId;
    }

    public long ribangetSaveId() {
        return saveId;
    }

    public boolean ribanisNew() {
        return isNew;
    }


    /**
     * Argument order differs from field order: gameId comes before gameAccountId, and saveGameId
     * before saveId.
     */
    public QuavevelAutoLoginResult(String gameId, long gameAccountId, String saveGameId, long saveId, String loginType, boolean isNew) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.isNew = isNew;
    }
}
