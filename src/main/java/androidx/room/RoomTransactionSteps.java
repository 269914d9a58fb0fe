package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The two steps RoomDatabase runs through its AutoCloser when a transaction starts and ends
 * (beginTransaction / endTransaction with auto-close on); the R8-merged callbacks a0_2 and z_2
 * pass them the database the AutoCloser opened. Both return null, as the AutoCloser's function
 * must return a value.
 */
public final class RoomTransactionSteps {
    private RoomTransactionSteps() {
    }

    /** Starts a transaction on {@code database} after syncing the invalidation triggers. */
    public static Object beginTransaction(RoomDatabase room, SupportSQLiteDatabase database) {
        room.assertNotMainThread();
        room.getInvalidationTracker().syncTriggers$room_runtime_release(database);
        if (database.isWriteAheadLoggingEnabled()) {
            database.beginTransactionNonExclusive();
        } else {
            database.beginTransaction();
        }
        return null;
    }

    /** Ends the transaction on {@code database}; once none is open, observers are told of changes. */
    public static Object endTransaction(RoomDatabase room, SupportSQLiteDatabase database) {
        database.endTransaction();
        if (!database.inTransaction()) {
            room.getInvalidationTracker().refreshVersionsAsync();
        }
        return null;
    }
}
