package com.cyveria.base.userpayment;

/**
 * Same shape as QuavevelBindTransferCodeResult, but returned when the current binding is queried.
 */
public class QuavevelGetBindTransferCodeResult {
    long gameAccountId;
    String gameId;

    public QuavevelGetBindTransferCodeResult(String gameId, long gameAccountId) {
        this.gameId = gameId;
        this.gameAccountId = gameAccountId;
    }

    public long ribangetGameAccountId() {
        return gameAccountId;
    }

    public String ribangetGameId() {
        return gameId;
    }
}
