/*
 * Declares an empty abstract type, so subclasses must implement all of SupportSQLiteProgram.
 */
package androidx.room;

public abstract class x_2 implements androidx.sqlite.db.SupportSQLiteProgram {
}
