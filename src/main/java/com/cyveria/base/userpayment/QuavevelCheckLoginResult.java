/*
 * Result delivered to checkLoginAsync's callback: game and account ids, login type and save slot
 * ids. It has only the default constructor and no new-account flag. Whoever builds it fills each
 * field through the setters, and any field left unset stays 0 or null.
 */
package com.cyveria.base.userpayment;

public class QuavevelCheckLoginResult {
    long gameAccountId;
    String gameId;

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

    public void ribansetGameAccountId(long gameAccountId) {
        this.gameAccountId = gameAccountId;
    }

    public void ribansetGameId(String gameId) {
        this.gameId = gameId;
    }

    public void ribansetLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void ribansetSaveGameId(String saveGameId) {
        this.saveGameId = saveGameId;
    }

    public void ribansetSaveId(long saveId) {
        this.saveId = saveId;
    }
}
