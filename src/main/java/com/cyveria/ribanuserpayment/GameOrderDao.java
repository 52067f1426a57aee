/*
 * Bundles a game-order database with an insert-or-replace adapter and a delete-by-id statement
 * built on it, so callers reach the table and both statements through one object.
 */
package com.cyveria.ribanuserpayment;

import androidx.room.RoomDatabase;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

public final class GameOrderDao {
    public final GameOrderDeleteStatement deleteStatement;
    public final GameOrderInsertionAdapter insertAdapter;
    public final RoomDatabase database;

    public GameOrderDao(GameOrderDatabase database) {
        this.database = database;
        this.insertAdapter = new GameOrderInsertionAdapter(database);
        this.deleteStatement = new GameOrderDeleteStatement(database);
    }
}
