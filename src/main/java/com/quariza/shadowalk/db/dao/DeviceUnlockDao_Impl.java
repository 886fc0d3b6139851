package com.quariza.shadowalk.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quariza.shadowalk.db.entity.DeviceUnlockEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for tb_device_unlock. Every method except getCount runs inside a database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceUnlockDao_Impl extends DeviceUnlockDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceUnlockEntity> __insertionAdapterOfDeviceUnlockEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceUnlockEntity> __deletionAdapterOfDeviceUnlockEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceUnlockEntity> __updateAdapterOfDeviceUnlockEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceUnlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceUnlockEntity = new EntityInsertionAdapter<DeviceUnlockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so new entities can pass 0. OR REPLACE overwrites a
        // row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `tb_device_unlock` (`id`,`cardKeyCode`,`unlockType`,`unlockTime`,`isUpload`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnlockEntity value) {
        // Bind positions 1 to 5 must follow the column order in the INSERT list.
        stmt.bindLong(1, value.getId());
        if (value.getCardKeyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardKeyCode());
        }
        stmt.bindLong(3, value.getUnlockType());
        if (value.getUnlockTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnlockTime());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. Reads treat any nonzero value as true.
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfDeviceUnlockEntity = new EntityDeletionOrUpdateAdapter<DeviceUnlockEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_device_unlock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnlockEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceUnlockEntity = new EntityDeletionOrUpdateAdapter<DeviceUnlockEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at position 1 for SET and position 6 for WHERE, so a row's id
        // never changes. OR ABORT makes a constraint conflict fail the statement.
        return "UPDATE OR ABORT `tb_device_unlock` SET `id` = ?,`cardKeyCode` = ?,`unlockType` = ?,`unlockTime` = ?,`isUpload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnlockEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getCardKeyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardKeyCode());
        }
        stmt.bindLong(3, value.getUnlockType());
        if (value.getUnlockTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnlockTime());
        }
        final int _tmp;
        _tmp = value.isUpload() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_device_unlock WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_device_unlock";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final DeviceUnlockEntity... entity) {
    // Rejects calls made while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. Empty varargs insert nothing. A failure
      // skips setTransactionSuccessful, so endTransaction rolls back the whole batch.
      long[] _result = __insertionAdapterOfDeviceUnlockEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceUnlockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an entity whose id has no row is silently ignored.
      __deletionAdapterOfDeviceUnlockEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DeviceUnlockEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when the id is absent.
      int _total = __updateAdapterOfDeviceUnlockEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It is released only after
    // endTransaction, in finally, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DeviceUnlockEntity getEntity(final long id) {
    final String _sql = "SELECT * FROM tb_device_unlock WHERE id=?";
    // The 1 is the number of bind arguments in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCardKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardKeyCode");
        final int _cursorIndexOfUnlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockType");
        final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
        final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
        final DeviceUnlockEntity _result;
        // Only the first row is read. The result is null when no row has this id.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpCardKeyCode;
          if (_cursor.isNull(_cursorIndexOfCardKeyCode)) {
            _tmpCardKeyCode = null;
          } else {
            _tmpCardKeyCode = _cursor.getString(_cursorIndexOfCardKeyCode);
          }
          final int _tmpUnlockType;
          _tmpUnlockType = _cursor.getInt(_cursorIndexOfUnlockType);
          final String _tmpUnlockTime;
          if (_cursor.isNull(_cursorIndexOfUnlockTime)) {
            _tmpUnlockTime = null;
          } else {
            _tmpUnlockTime = _cursor.getString(_cursorIndexOfUnlockTime);
          }
          final boolean _tmpIsUpload;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
          // Any nonzero stored value maps to true.
          _tmpIsUpload = _tmp != 0;
          _result = new DeviceUnlockEntity(_tmpId,_tmpCardKeyCode,_tmpUnlockType,_tmpUnlockTime,_tmpIsUpload);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceUnlockEntity> getList() {
    final String _sql = "SELECT * FROM tb_device_unlock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCardKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardKeyCode");
        final int _cursorIndexOfUnlockType = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockType");
        final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
        final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpload");
        // Presized to the row count. An empty table yields an empty list, never null.
        final List<DeviceUnlockEntity> _result = new ArrayList<DeviceUnlockEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DeviceUnlockEntity _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpCardKeyCode;
          if (_cursor.isNull(_cursorIndexOfCardKeyCode)) {
            _tmpCardKeyCode = null;
          } else {
            _tmpCardKeyCode = _cursor.getString(_cursorIndexOfCardKeyCode);
          }
          final int _tmpUnlockType;
          _tmpUnlockType = _cursor.getInt(_cursorIndexOfUnlockType);
          final String _tmpUnlockTime;
          if (_cursor.isNull(_cursorIndexOfUnlockTime)) {
            _tmpUnlockTime = null;
          } else {
            _tmpUnlockTime = _cursor.getString(_cursorIndexOfUnlockTime);
          }
          final boolean _tmpIsUpload;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsUpload);
          _tmpIsUpload = _tmp != 0;
          _item = new DeviceUnlockEntity(_tmpId,_tmpCardKeyCode,_tmpUnlockType,_tmpUnlockTime,_tmpIsUpload);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM tb_device_unlock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single statement with no transaction. COUNT(*) always returns one row, and the 0 branch is
    // a fallback.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
