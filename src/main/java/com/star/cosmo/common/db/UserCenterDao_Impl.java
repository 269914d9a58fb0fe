/*
 * Implements UserCenterDao on the Room database passed to the constructor. An insert adapter and
 * an update adapter are built once there and reused by insert and update, each of which wraps its
 * write in its own transaction. loadById binds the uid to a pooled query and maps at most one row
 * into a UserCenter. Updates bind the uid twice, as the new value and as the WHERE key.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCenterDao_Impl implements UserCenterDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: inserting a uid that already exists raises a constraint error and leaves the
  // existing row as it was.
  private final EntityInsertionAdapter<UserCenter> __insertionAdapterOfUserCenter;

  private final EntityDeletionOrUpdateAdapter<UserCenter> __updateAdapterOfUserCenter;

  public UserCenterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCenter = new EntityInsertionAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UserCenter` (`uid`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserCenter entity) {
        statement.bindLong(1, entity.getUid());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
      }
    };
    // Matches rows by the entity's uid; if no row has that uid, the update changes nothing and
    // raises no error.
    this.__updateAdapterOfUserCenter = new EntityDeletionOrUpdateAdapter<UserCenter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `UserCenter` SET `uid` = ?,`data` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserCenter entity) {
        statement.bindLong(1, entity.getUid());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        // The same uid fills the WHERE slot, so the key column is rewritten with its own value.
        statement.bindLong(3, entity.getUid());
      }
    };
  }

  @Override
  public void insert(final UserCenter userCenter) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCenter.insert(userCenter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserCenter userCenter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so callers cannot tell whether a
      // row matched.
      __updateAdapterOfUserCenter.handle(userCenter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserCenter loadById(final int uid) {
    final String _sql = "SELECT * FROM UserCenter WHERE uid=?";
    // The query object comes from a shared pool and goes back through release() in finally, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final UserCenter _result;
      // A uid with no row returns null instead of throwing; uid is the primary key, so at most one
      // row can match.
      if (_cursor.moveToFirst()) {
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result = new UserCenter(_tmpUid,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
