/*
 * Implements XMessageDao for the XMessage table on the Room database passed to the constructor.
 * The constructor builds an insert adapter and a delete-by-uid adapter, and insertAll and delete
 * each wrap theirs in a separate transaction. getAll, loadAllByIds and loadXMessageByBusinessType
 * each bind their arguments to a pooled RoomSQLiteQuery, run it, and map every cursor row to an
 * XMessage with the same column-by-column code. Each closes the cursor and releases the query in
 * finally, even when mapping throws.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XMessageDao_Impl implements XMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<XMessage> __insertionAdapterOfXMessage;

  private final EntityDeletionOrUpdateAdapter<XMessage> __deletionAdapterOfXMessage;

  public XMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXMessage = new EntityInsertionAdapter<XMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so AUTOINCREMENT picks the key: an entity with
        // uid 0 gets the next free id, while one with uid 7 is stored as 7 and, under OR ABORT,
        // fails if 7 already exists.
        return "INSERT OR ABORT INTO `XMessage` (`uid`,`from_id`,`to_id`,`business_type`,`create_time`,`remark`,`attach`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final XMessage entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getFromId());
        statement.bindLong(3, entity.getToId());
        statement.bindLong(4, entity.getBusinessType());
        statement.bindLong(5, entity.getCreateTime());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        if (entity.getAttach() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAttach());
        }
      }
    };
    // Deletion matches on uid alone; the other fields of the passed entity are ignored, and a uid
    // with no row deletes nothing.
    this.__deletionAdapterOfXMessage = new EntityDeletionOrUpdateAdapter<XMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `XMessage` WHERE `uid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final XMessage entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
  }

  @Override
  public void insertAll(final XMessage... users) {
    // All entities in the varargs array go in under one transaction: if any insert fails, for
    // example on a duplicate uid, the exception skips setTransactionSuccessful and none of the
    // rows are kept. An empty array commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXMessage.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XMessage user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXMessage.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<XMessage> getAll() {
    // SQLite table names ignore case, so xmessage reaches the XMessage table created with that
    // mixed-case name.
    final String _sql = "SELECT * FROM xmessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are resolved once by name before the loop, so the row mapping does not
      // depend on the order SELECT * returns.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      // Presized to the row count so the list does not grow while rows are added.
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XMessage _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusinessType;
        _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreateTime;
        // create_time is read as a long; the other integer columns are read as int.
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        // A NULL column becomes a null field rather than a string.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusinessType,_tmpCreateTime,_tmpRemark,_tmpAttach);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XMessage> loadAllByIds(final int[] userIds) {
    // Builds one placeholder per id: for {3, 8, 12} the SQL becomes "SELECT * FROM xmessage WHERE
    // uid IN (?,?,?)". A null array fails at userIds.length.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM xmessage WHERE uid IN (");
    final int _inputSize = userIds.length;
    // One "?" placeholder per id, separated by commas
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the number of ids, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order from index 1; a repeated id adds a placeholder but the matching
    // row is still returned once, and without ORDER BY the row order is not fixed.
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XMessage _item_1;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusinessType;
        _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item_1 = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusinessType,_tmpCreateTime,_tmpRemark,_tmpAttach);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XMessage> loadXMessageByBusinessType(final int businessType, final int limit) {
    // Without ORDER BY, which matching rows fall inside the LIMIT is up to SQLite; a limit of 0
    // returns an empty list, and in SQLite a negative limit removes the cap.
    final String _sql = "SELECT * FROM xmessage WHERE business_type = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, businessType);
    // The second placeholder is the LIMIT value.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
      final List<XMessage> _result = new ArrayList<XMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final XMessage _item;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final int _tmpToId;
        _tmpToId = _cursor.getInt(_cursorIndexOfToId);
        final int _tmpBusinessType;
        _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpAttach;
        if (_cursor.isNull(_cursorIndexOfAttach)) {
          _tmpAttach = null;
        } else {
          _tmpAttach = _cursor.getString(_cursorIndexOfAttach);
        }
        _item = new XMessage(_tmpUid,_tmpFromId,_tmpToId,_tmpBusinessType,_tmpCreateTime,_tmpRemark,_tmpAttach);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
