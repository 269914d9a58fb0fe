/*
 * Declares an empty abstract type, so subclasses must implement all of SupportSQLiteDatabase.
 */
package androidx.room;

public abstract class w_2 implements androidx.sqlite.db.SupportSQLiteDatabase {
}
