/*
 * Reusable Room statement that deletes one GameOrder row by id; its single placeholder takes the
 * gameOrderId before each execution.
 */
package com.cyveria.ribanuserpayment;

import androidx.room.SharedSQLiteStatement;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

public final class GameOrderDeleteStatement extends SharedSQLiteStatement {
	public GameOrderDeleteStatement(GameOrderDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "delete from GameOrder where gameOrderId=?";
	}
}
