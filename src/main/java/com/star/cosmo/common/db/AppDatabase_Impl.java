/*
 * Builds the concrete Room database for the XMessage and UserCenter tables. createOpenHelper wraps
 * a RoomOpenHelper delegate in a framework SQLite helper. That delegate creates or drops the two
 * tables, forwards lifecycle events to registered callbacks, and on open checks the on-disk layout
 * of both tables against the expected columns. The invalidation tracker watches both tables,
 * clearAllTables empties them, and each DAO accessor creates its DAO lazily once and then shares
 * it.
 */
package com.star.cosmo.common.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set at most once by xMessageDao(); volatile so a thread that reads it without the lock sees a
   * fully built DAO.
   */
  private volatile XMessageDao _xMessageDao;

  private volatile UserCenterDao _userCenterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2 is passed to the delegate; RoomOpenHelper compares it with the stored
    // version to choose between creating, migrating and plainly opening the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // uid uses AUTOINCREMENT, so SQLite assigns keys to inserted rows whose uid is NULL;
        // UserCenter below has a plain integer key that the caller supplies.
        db.execSQL("CREATE TABLE IF NOT EXISTS `XMessage` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_id` INTEGER NOT NULL, `to_id` INTEGER NOT NULL, `business_type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `attach` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserCenter` (`uid` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // room_master_table keeps a single row with id 42, holding the identity string that later
        // opens compare with the one given to RoomOpenHelper; INSERT OR REPLACE on the fixed id
        // keeps it to that one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '633f45e64fa1a5980937e3b9edf16500')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; every registered callback then gets
        // onDestructiveMigration with the same database.
        db.execSQL("DROP TABLE IF EXISTS `XMessage`");
        db.execSQL("DROP TABLE IF EXISTS `UserCenter`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is stored and the invalidation tracker set up before user callbacks run, so
        // callbacks that query or observe tables see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drop leftover FTS content sync triggers before migrating
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        // Names are collected into a list and the cursor closed before any DROP runs, so the
        // schema is not changed while sqlite_master is still being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _existingTriggers) {
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout of XMessage: all seven columns NOT NULL, no foreign keys and no indices;
        // it must equal what TableInfo.read finds on disk.
        final HashMap<String, TableInfo.Column> _columnsXMessage = new HashMap<String, TableInfo.Column>(7);
        // The fourth constructor argument is the primary key position: 1 marks uid as the only key
        // column, 0 marks a non-key column.
        _columnsXMessage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("to_id", new TableInfo.Column("to_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("business_type", new TableInfo.Column("business_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXMessage.put("attach", new TableInfo.Column("attach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysXMessage = new HashSet(0);
        final HashSet _indicesXMessage = new HashSet(0);
        final TableInfo _infoXMessage = new TableInfo("XMessage", _columnsXMessage, _foreignKeysXMessage, _indicesXMessage);
        final TableInfo _existingXMessage = TableInfo.read(db, "XMessage");
        // The first table that differs ends validation with a false result whose message prints
        // the expected and found layouts; RoomOpenHelper then fails the open rather than use a
        // mismatched schema.
        if (!_infoXMessage.equals(_existingXMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "XMessage(com.star.cosmo.common.db.XMessage).\n"
                  + " Expected:\n" + _infoXMessage + "\n"
                  + " Found:\n" + _existingXMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsUserCenter = new HashMap<String, TableInfo.Column>(2);
        _columnsUserCenter.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenter.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysUserCenter = new HashSet(0);
        final HashSet _indicesUserCenter = new HashSet(0);
        final TableInfo _infoUserCenter = new TableInfo("UserCenter", _columnsUserCenter, _foreignKeysUserCenter, _indicesUserCenter);
        final TableInfo _existingUserCenter = TableInfo.read(db, "UserCenter");
        if (!_infoUserCenter.equals(_existingUserCenter)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCenter(com.star.cosmo.common.db.UserCenter).\n"
                  + " Expected:\n" + _infoUserCenter + "\n"
                  + " Found:\n" + _existingUserCenter);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "633f45e64fa1a5980937e3b9edf16500", "633f45e64fa1a5980937e3b9edf16500");
    final Context _context = config.context;
    // Checked before the helper is built, so a configuration without a context fails here with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper _helper = new FrameworkSQLiteOpenHelper(_context, config.name, _openCallback, false);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and only the two entity tables are
    // tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "XMessage","UserCenter");
  }

  @Override
  public void clearAllTables() {
    // Refused on the main thread, since it deletes every row and may VACUUM the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure in either leaves both tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `XMessage`");
      _db.execSQL("DELETE FROM `UserCenter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even on failure; a full WAL checkpoint moves logged pages into the main file, and
      // VACUUM is skipped while an outer transaction is still open because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs report empty lists, so no type converters are required.
    _typeConvertersMap.put(XMessageDao.class, XMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCenterDao.class, UserCenterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: no auto-migration specs are declared.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list; the argument map is not read.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public UserCenterDao userCenterDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock stops two threads from each building a UserCenterDao_Impl.
    if (_userCenterDao != null) {
      return _userCenterDao;
    } else {
      synchronized(this) {
        if(_userCenterDao == null) {
          _userCenterDao = new UserCenterDao_Impl(this);
        }
        return _userCenterDao;
      }
    }
  }

  @Override
  public XMessageDao xMessageDao() {
    // Same double-checked pattern as userCenterDao(), guarding _xMessageDao.
    if (_xMessageDao != null) {
      return _xMessageDao;
    } else {
      synchronized(this) {
        if(_xMessageDao == null) {
          _xMessageDao = new XMessageDao_Impl(this);
        }
        return _xMessageDao;
      }
    }
  }
}
