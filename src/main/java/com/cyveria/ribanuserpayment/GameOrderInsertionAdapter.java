/*
 * Writes GameOrderRecord objects into the GameOrder table, replacing any existing row with the
 * same id.
 */
package com.cyveria.ribanuserpayment;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;

public final class GameOrderInsertionAdapter extends EntityInsertionAdapter {
	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		// The cast assumes every entity given to this adapter is a GameOrderRecord; any other type
		// throws ClassCastException.
		GameOrderRecord gameOrderRecord = (GameOrderRecord) obj;
		// Positions 1 and 2 follow the column order in the query below: id first, status second.
		statement.bindLong(1, gameOrderRecord.gameOrderId);
		statement.bindLong(2, gameOrderRecord.status);
	}

	public GameOrderInsertionAdapter(GameOrderDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "INSERT OR REPLACE INTO `GameOrder` (`gameOrderId`,`status`) VALUES (?,?)";
	}
}
