/*
 * Static front for a Room database whose GameOrder table stores game order ids. init must run
 * first, because loadOrderIds, markConsumed and deleteOrder all go through the shared instance
 * field and would throw NullPointerException while it is null. Rows are added through the DAO's
 * insert adapter, listed with a raw query and removed with a reusable delete statement.
 */
package com.cyveria.ribanuserpayment.services.local;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.GameOrderDao;
import com.cyveria.ribanuserpayment.GameOrderDeleteStatement;
import com.cyveria.ribanuserpayment.GameOrderRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Room database of the orders the game has consumed and the server has not yet confirmed, so they
 * outlive the process. consumeItem writes on the caller's thread, so main-thread queries are
 * allowed.
 */
public abstract class GameOrderDatabase extends RoomDatabase {
    /**
     * Public, static and not synchronized; each init call replaces it with a new database object.
     */
    public static GameOrderDatabase instance;

    public abstract GameOrderDao gameOrderDao();

    /**
     * Builds the database for this context; Room opens the file on first use.
     */
    public static void init(Context context) {
        // Using the application context keeps the database from holding a shorter-lived context
        // such as an Activity.
        instance = Room.databaseBuilder(context.getApplicationContext(), GameOrderDatabase.class, QuavevelStrings.local_consume)
                .allowMainThreadQueries().build();
    }

    public static List<Long> loadOrderIds() {
        ArrayList<Long> orderIds = new ArrayList<>();
        // Only gameOrderId is selected, so column 0 is that id; an empty table gives an empty
        // list.
        Cursor cursor = instance.query("SELECT gameOrderId FROM GameOrder", null);
        try {
            while (cursor.moveToNext()) {
                orderIds.add(cursor.getLong(0));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return orderIds;
    }

    public static void markConsumed(long gameOrderId) {
        instance.gameOrderDao().insertAdapter.insert(new GameOrderRecord(gameOrderId, 0));
    }

    public static void deleteOrder(long gameOrderId) {
        GameOrderDeleteStatement deleteStatement = instance.gameOrderDao().deleteStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // SQLite parameter indices start at 1, so this binds the statement's first placeholder.
        statement.bindLong(1, gameOrderId);
        try {
            statement.executeUpdateDelete();
        } finally {
            // Released in finally, so the shared statement goes back for reuse even when the
            // delete throws.
            deleteStatement.release(statement);
        }
    }
}
