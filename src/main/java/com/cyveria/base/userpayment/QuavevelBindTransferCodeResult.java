/*
 * Result passed to bindTransferCode's callback: the game id and game account id, fixed by the
 * constructor and read through the getters.
 */
package com.cyveria.base.userpayment;

public class QuavevelBindTransferCodeResult {
    long gameAccountId;
    String gameId;

    public QuavevelBindTransferCodeResult(String gameId, long gameAccountId) {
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
