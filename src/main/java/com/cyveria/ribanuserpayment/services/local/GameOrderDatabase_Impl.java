/*
 * Concrete Room database behind GameOrderDatabase, with one table, GameOrder. createOpenHelper
 * hands the configured helper factory a RoomOpenHelper built around GameOrderOpenHelperDelegate,
 * so creating and opening the file go through that delegate. gameOrderDao builds one DAO lazily
 * and then reuses it, and clearAllTables empties the table inside a transaction. The static
 * methods at the end expose RoomDatabase's protected callback list, database field and tracker
 * setup to other classes.
 */
package com.cyveria.ribanuserpayment.services.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyveria.ribanuserpayment.GameOrderDao;
import com.cyveria.ribanuserpayment.GameOrderOpenHelperDelegate;

import java.util.HashMap;
import java.util.List;

/**
 * The GameOrderDatabase that Room instantiates by name. The static accessors hand
 * GameOrderOpenHelperDelegate the protected state of RoomDatabase.
 */
public final class GameOrderDatabase_Impl extends GameOrderDatabase {
    /**
     * volatile lets the double-checked lock in gameOrderDao publish a fully built DAO to other
     * threads.
     */
    private volatile GameOrderDao gameOrderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity hash is the one createAllTables stores.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new GameOrderOpenHelperDelegate(this),
                "b986aae3e3f0a98e69e2689acc896da7");
        // Room puts the name passed to databaseBuilder in configuration.name, so the file opened
        // here is the one init named.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are registered; only GameOrder is watched for invalidation.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "GameOrder");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // If an exception skips setTransactionSuccessful, endTransaction in finally rolls the
            // delete back.
            beginTransaction();
            database.execSQL("DELETE FROM `GameOrder`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public GameOrderDao gameOrderDao() {
        // The unlocked check skips locking once the DAO exists; the second check inside the lock
        // stops two threads from each creating one.
        if (gameOrderDao == null) {
            synchronized (this) {
                if (gameOrderDao == null) {
                    gameOrderDao = new GameOrderDao(this);
                }
            }
        }
        return gameOrderDao;
    }

    /**
     * All nine getters return the same mCallbacks list object, so a change made through one is
     * seen through all of them.
     */
    public static List<? extends RoomDatabase.Callback> getCallbacksToCheckOnDrop(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksToCountOnDrop(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnDrop(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksToCheckOnCreate(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksToCountOnCreate(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnCreate(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksToCheckOnOpen(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksToCountOnOpen(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnOpen(GameOrderDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static void setDatabaseOnOpen(GameOrderDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.mDatabase = sqliteDatabase;
    }

    public static void initDatabaseOnOpen(GameOrderDatabase_Impl database, SupportSQLiteDatabase sqliteDatabase) {
        database.internalInitInvalidationTracker(sqliteDatabase);
    }
}
