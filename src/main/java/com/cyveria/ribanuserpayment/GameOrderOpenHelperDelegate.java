/*
 * Room open-helper delegate for version 1 of the game-order database. It creates and drops the
 * single GameOrder table and checks the table on disk against the expected shape. It also forwards
 * create, open and destructive-migration events to the callback lists kept on the database object.
 * Room calls createAllTables and then onCreate for a new file, onOpen each time the database
 * opens, and dropAllTables during a destructive migration.
 */
package com.cyveria.ribanuserpayment;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class GameOrderOpenHelperDelegate extends RoomOpenHelper.Delegate {
	public final GameOrderDatabase_Impl gameOrderDatabase;

	@Override
	public final void createAllTables(SupportSQLiteDatabase database) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `GameOrder` (`gameOrderId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`gameOrderId`))");
		// Room keeps the schema identity hash in a single row of room_master_table, with id 42,
		// and compares it on open to detect a schema that changed without a version bump.
		database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b986aae3e3f0a98e69e2689acc896da7')");
	}

	@Override
	public final void dropAllTables(SupportSQLiteDatabase database) {
		database.execSQL("DROP TABLE IF EXISTS `GameOrder`");
		// A null callback list means no callbacks were registered, so the loop is skipped.
		if (GameOrderDatabase_Impl.getCallbacksToCheckOnDrop(this.gameOrderDatabase) != null) {
			int count = GameOrderDatabase_Impl.getCallbacksToCountOnDrop(this.gameOrderDatabase).size();

			for (int i = 0; i < count; i++) {
				GameOrderDatabase_Impl.getCallbacksOnDrop(this.gameOrderDatabase).get(i).onDestructiveMigration(database);
			}

		}
	}

	@Override
	public final void onCreate(SupportSQLiteDatabase database) {
		if (GameOrderDatabase_Impl.getCallbacksToCheckOnCreate(this.gameOrderDatabase) != null) {
			int count = GameOrderDatabase_Impl.getCallbacksToCountOnCreate(this.gameOrderDatabase).size();
			for (int i = 0; i < count; i++) {
				GameOrderDatabase_Impl.getCallbacksOnCreate(this.gameOrderDatabase).get(i).onCreate(database);
			}
		}
	}

	@Override
	public final void onOpen(SupportSQLiteDatabase database) {
		// The opened database is handed to the owning object first, and only then do registered
		// open callbacks run.
		GameOrderDatabase_Impl.setDatabaseOnOpen(this.gameOrderDatabase, database);
		GameOrderDatabase_Impl.initDatabaseOnOpen(this.gameOrderDatabase, database);
		if (GameOrderDatabase_Impl.getCallbacksToCheckOnOpen(this.gameOrderDatabase) != null) {
			int count = GameOrderDatabase_Impl.getCallbacksToCountOnOpen(this.gameOrderDatabase).size();

			for (int i = 0; i < count; i++) {
				GameOrderDatabase_Impl.getCallbacksOnOpen(this.gameOrderDatabase).get(i).onOpen(database);
			}
		}
	}

	@Override
	public final void onPostMigrate(SupportSQLiteDatabase database) {
	}

	@Override
	public final void onPreMigrate(SupportSQLiteDatabase database) {
		DBUtil.dropFtsSyncTriggers(database);
	}

	@Override
	public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
		HashMap hashMap = new HashMap(2);
		// Column arguments are name, type, not-null, primary-key position (1 makes gameOrderId the
		// key; 0 on status means it is not part of the key), no default value, and a
		// created-from-entity flag.
		hashMap.put("gameOrderId", new TableInfo.Column("gameOrderId", "INTEGER", true, 1, null, 1));
		hashMap.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
		// Empty foreign-key and index sets mean the table is expected to have neither.
		HashSet hashSet = new HashSet(0);
		HashSet hashSet1 = new HashSet(0);
		TableInfo tableInfo = new TableInfo("GameOrder", hashMap, hashSet, hashSet1);
		TableInfo tableInfo1 = TableInfo.read(database, "GameOrder");
		// Any difference in columns, keys or indices fails validation, with the expected and found
		// descriptions in the message.
		if (!tableInfo.equals(tableInfo1)) {
			return new RoomOpenHelper.ValidationResult(false, "GameOrder(com.cyveria.ribanuserpayment.services.local.GameOrder).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo1);
		}

		return new RoomOpenHelper.ValidationResult(true, null);
	}

	public GameOrderOpenHelperDelegate(GameOrderDatabase_Impl gameOrderDatabase) {
		// 1 is the schema version this delegate describes.
		super(1);
		this.gameOrderDatabase = gameOrderDatabase;
	}
}
