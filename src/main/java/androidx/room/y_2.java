/*
 * Declares an empty abstract type, so subclasses must implement all of SupportSQLiteStatement.
 */
package androidx.room;

public abstract class y_2 implements androidx.sqlite.db.SupportSQLiteStatement {
}
