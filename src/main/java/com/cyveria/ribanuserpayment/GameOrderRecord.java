/*
 * Plain row value for the GameOrder table: an order id used as the primary key, plus an integer
 * status.
 */
package com.cyveria.ribanuserpayment;

public final class GameOrderRecord {
    public final long gameOrderId;

    public final int status;

    public GameOrderRecord(long gameOrderId, int status) {
        this.gameOrderId = gameOrderId;
        this.status = status;
    }
}
