/*
 * Implements DoHEndpointDAO on top of a Room database for rows of the DoHEndpoint table. Each
 * write (insert-or-ignore, insert-or-replace, delete by id, full update, bulk deletes, clearing
 * the selection flag) runs in its own transaction on the shared RoomDatabase, and reusable delete
 * or update statements are acquired from SharedSQLiteStatement holders and released in a finally
 * block. Reads either return paging sources that run the select lazily, a page at a time, or run
 * at once on the calling thread (getConnectedDoH, getCount). Booleans are stored as 0 or 1,
 * nullable strings are bound as SQL NULL, and every method first asserts it is not inside a
 * suspending transaction.
 */
package com.brarivex.bravedns.database;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DoHEndpointDAO_Impl implements DoHEndpointDAO {
  /**
   * Shared database that every method opens its transaction on and that hands out statements for
   * the adapters and shared statements below.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-ignore adapter used by insert: a row whose insert would break a uniqueness
   * constraint, such as an existing id, is skipped without an error.
   */
  private final EntityInsertionAdapter<DoHEndpoint> __insertionAdapterOfDoHEndpoint;

  /**
   * Insert-or-replace adapter used by insertReplace: a conflicting existing row is removed and the
   * new one written in its place.
   */
  private final EntityInsertionAdapter<DoHEndpoint> __insertionAdapterOfDoHEndpoint_1;

  /**
   * Delete adapter that matches rows by id alone.
   */
  private final EntityDeletionOrUpdateAdapter<DoHEndpoint> __deletionAdapterOfDoHEndpoint;

  /**
   * Update adapter that rewrites every column of the row whose id matches the given object.
   */
  private final EntityDeletionOrUpdateAdapter<DoHEndpoint> __updateAdapterOfDoHEndpoint;

  /**
   * Shared statements are compiled once and reused; each method acquires one, binds its arguments,
   * and must release it so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderData;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDoHEndpoint;

  private final SharedSQLiteStatement __preparedStmtOfRemoveConnectionStatus;

  public DoHEndpointDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoHEndpoint = new EntityInsertionAdapter<DoHEndpoint>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is not
        // stored under key 0 and the database picks the key instead.
        return "INSERT OR IGNORE INTO `DoHEndpoint` (`id`,`dohName`,`dohURL`,`dohExplanation`,`isSelected`,`isCustom`,`isSecure`,`modifiedDataTime`,`latency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoHEndpoint value) {
        // Parameter indexes 1 to 9 follow the column list in the query above; changing the column
        // order there means changing these indexes too.
        stmt.bindLong(1, value.getId());
        if (value.getDohName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDohName());
        }
        if (value.getDohURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDohURL());
        }
        if (value.getDohExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDohExplanation());
        }
        final int _tmp;
        // Booleans are written as 1 or 0; the read paths below turn any non-zero value back into
        // true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCustom() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSecure() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The stored time is the value that deleteOlderData compares against.
        stmt.bindLong(8, value.getModifiedDataTime());
        stmt.bindLong(9, value.getLatency());
      }
    };
    this.__insertionAdapterOfDoHEndpoint_1 = new EntityInsertionAdapter<DoHEndpoint>(__db) {
      @Override
      public String createQuery() {
        // For example, if a row with id 5 exists and an object with id 5 is passed, the old row is
        // replaced; an object with id 0 still becomes NULL and so adds a new row.
        return "INSERT OR REPLACE INTO `DoHEndpoint` (`id`,`dohName`,`dohURL`,`dohExplanation`,`isSelected`,`isCustom`,`isSecure`,`modifiedDataTime`,`latency`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoHEndpoint value) {
        stmt.bindLong(1, value.getId());
        if (value.getDohName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDohName());
        }
        if (value.getDohURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDohURL());
        }
        if (value.getDohExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDohExplanation());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCustom() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSecure() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getModifiedDataTime());
        stmt.bindLong(9, value.getLatency());
      }
    };
    this.__deletionAdapterOfDoHEndpoint = new EntityDeletionOrUpdateAdapter<DoHEndpoint>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object is used; its other fields do not affect which row is
        // deleted.
        return "DELETE FROM `DoHEndpoint` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoHEndpoint value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDoHEndpoint = new EntityDeletionOrUpdateAdapter<DoHEndpoint>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched from the same getId value, so this update never changes a
        // row's key; if no row has that id, nothing changes, and a constraint conflict aborts the
        // statement.
        return "UPDATE OR ABORT `DoHEndpoint` SET `id` = ?,`dohName` = ?,`dohURL` = ?,`dohExplanation` = ?,`isSelected` = ?,`isCustom` = ?,`isSecure` = ?,`modifiedDataTime` = ?,`latency` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoHEndpoint value) {
        stmt.bindLong(1, value.getId());
        if (value.getDohName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDohName());
        }
        if (value.getDohURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDohURL());
        }
        if (value.getDohExplanation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDohExplanation());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCustom() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSecure() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getModifiedDataTime());
        stmt.bindLong(9, value.getLatency());
        // Parameter 10 is the id in the WHERE clause, bound after the nine SET values.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOlderData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with date 1000, a row stamped 999 is deleted and a row stamped
        // 1000 is kept.
        final String _query = "delete from DoHEndpoint where modifiedDataTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DoHEndpoint";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDoHEndpoint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows flagged custom are deleted; an id that points at a row with isCustom = 0
        // leaves it in place.
        final String _query = "delete from DoHEndpoint where id = ? and isCustom = 1";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveConnectionStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every selected row, whether there is one or several.
        final String _query = "update DoHEndpoint set isSelected = 0 where isSelected = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DoHEndpoint doHEndpoint) {
    // Fails fast if called inside a suspending transaction, where this blocking transaction must
    // not be opened.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached when the insert returns normally; endTransaction in
    // the finally block then commits, or rolls back if anything threw.
    __db.beginTransaction();
    try {
      // A conflicting row is dropped silently here, so callers get no sign whether the row was
      // added.
      __insertionAdapterOfDoHEndpoint.insert(doHEndpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReplace(final DoHEndpoint doHEndpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insert, this overwrites an existing row that has the same id.
      __insertionAdapterOfDoHEndpoint_1.insert(doHEndpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DoHEndpoint doHEndpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is not used, so deleting an entity that is
      // not stored is a silent no-op.
      __deletionAdapterOfDoHEndpoint.handle(doHEndpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DoHEndpoint doHEndpoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded as well, so updating a missing id does not report
      // an error.
      __updateAdapterOfDoHEndpoint.handle(doHEndpoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderData(final long date) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins and released only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared holder even when the
      // delete throws.
      __preparedStmtOfDeleteOlderData.release(_stmt);
    }
  }

  @Override
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, with no condition.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllData.release(_stmt);
    }
  }

  @Override
  public void deleteDoHEndpoint(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoHEndpoint.acquire();
    int _argIndex = 1;
    // The int id is widened to a long for binding.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDoHEndpoint.release(_stmt);
    }
  }

  @Override
  public void removeConnectionStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveConnectionStatus.acquire();
    __db.beginTransaction();
    try {
      // Runs the update that drops the selection from all selected rows, so a caller can then mark
      // a new one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveConnectionStatus.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, DoHEndpoint> getDoHEndpointLiveData() {
    // Sorting by isSelected descending puts selected rows first; the order of the remaining rows
    // is not specified.
    final String _sql = "select * from DoHEndpoint order by isSelected desc";
    // The query takes no bound arguments, hence a size of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // LimitOffsetPagingSource wraps the query in LIMIT/OFFSET for each page and is invalidated
    // when the named DoHEndpoint table changes.
    return new LimitOffsetPagingSource<DoHEndpoint>(_statement, __db, "DoHEndpoint") {
      @Override
      protected List<DoHEndpoint> convertRows(Cursor cursor) {
        // Column positions are looked up once per page; getColumnIndexOrThrow throws if a column
        // is missing from the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDohName = CursorUtil.getColumnIndexOrThrow(cursor, "dohName");
        final int _cursorIndexOfDohURL = CursorUtil.getColumnIndexOrThrow(cursor, "dohURL");
        final int _cursorIndexOfDohExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "dohExplanation");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
        final int _cursorIndexOfIsSecure = CursorUtil.getColumnIndexOrThrow(cursor, "isSecure");
        final int _cursorIndexOfModifiedDataTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDataTime");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        // The list is presized to the page's row count.
        final List<DoHEndpoint> _result = new ArrayList<DoHEndpoint>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DoHEndpoint _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpDohName;
          if (cursor.isNull(_cursorIndexOfDohName)) {
            _tmpDohName = null;
          } else {
            _tmpDohName = cursor.getString(_cursorIndexOfDohName);
          }
          final String _tmpDohURL;
          if (cursor.isNull(_cursorIndexOfDohURL)) {
            _tmpDohURL = null;
          } else {
            _tmpDohURL = cursor.getString(_cursorIndexOfDohURL);
          }
          final String _tmpDohExplanation;
          if (cursor.isNull(_cursorIndexOfDohExplanation)) {
            _tmpDohExplanation = null;
          } else {
            _tmpDohExplanation = cursor.getString(_cursorIndexOfDohExplanation);
          }
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSelected);
          // Any non-zero integer reads as true, matching the 1 or 0 written by the adapters.
          _tmpIsSelected = _tmp != 0;
          final boolean _tmpIsCustom;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsCustom);
          _tmpIsCustom = _tmp_1 != 0;
          final boolean _tmpIsSecure;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsSecure);
          _tmpIsSecure = _tmp_2 != 0;
          final long _tmpModifiedDataTime;
          _tmpModifiedDataTime = cursor.getLong(_cursorIndexOfModifiedDataTime);
          final int _tmpLatency;
          _tmpLatency = cursor.getInt(_cursorIndexOfLatency);
          // Constructor arguments must stay in this order: id, name, URL, explanation, the three
          // flags, time, latency.
          _item = new DoHEndpoint(_tmpId,_tmpDohName,_tmpDohURL,_tmpDohExplanation,_tmpIsSelected,_tmpIsCustom,_tmpIsSecure,_tmpModifiedDataTime,_tmpLatency);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, DoHEndpoint> getDoHEndpointLiveDataByName(final String query) {
    // The same query string is bound to both LIKE parameters and is not changed, so the caller
    // must add any wildcards; for example "%dns%" matches a name or URL containing dns, while
    // "dns" matches only a field equal to dns, ignoring ASCII case.
    final String _sql = "select * from DoHEndpoint where dohURL like ? or dohName like ? order by isSelected desc";
    // Two arguments are reserved, one for each LIKE placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds NULL; LIKE against NULL is never true, so no rows are returned.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Paging and row mapping work as in getDoHEndpointLiveData, only over the filtered rows.
    return new LimitOffsetPagingSource<DoHEndpoint>(_statement, __db, "DoHEndpoint") {
      @Override
      protected List<DoHEndpoint> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDohName = CursorUtil.getColumnIndexOrThrow(cursor, "dohName");
        final int _cursorIndexOfDohURL = CursorUtil.getColumnIndexOrThrow(cursor, "dohURL");
        final int _cursorIndexOfDohExplanation = CursorUtil.getColumnIndexOrThrow(cursor, "dohExplanation");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(cursor, "isCustom");
        final int _cursorIndexOfIsSecure = CursorUtil.getColumnIndexOrThrow(cursor, "isSecure");
        final int _cursorIndexOfModifiedDataTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDataTime");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final List<DoHEndpoint> _result = new ArrayList<DoHEndpoint>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DoHEndpoint _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpDohName;
          if (cursor.isNull(_cursorIndexOfDohName)) {
            _tmpDohName = null;
          } else {
            _tmpDohName = cursor.getString(_cursorIndexOfDohName);
          }
          final String _tmpDohURL;
          if (cursor.isNull(_cursorIndexOfDohURL)) {
            _tmpDohURL = null;
          } else {
            _tmpDohURL = cursor.getString(_cursorIndexOfDohURL);
          }
          final String _tmpDohExplanation;
          if (cursor.isNull(_cursorIndexOfDohExplanation)) {
            _tmpDohExplanation = null;
          } else {
            _tmpDohExplanation = cursor.getString(_cursorIndexOfDohExplanation);
          }
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
          final boolean _tmpIsCustom;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsCustom);
          _tmpIsCustom = _tmp_1 != 0;
          final boolean _tmpIsSecure;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsSecure);
          _tmpIsSecure = _tmp_2 != 0;
          final long _tmpModifiedDataTime;
          _tmpModifiedDataTime = cursor.getLong(_cursorIndexOfModifiedDataTime);
          final int _tmpLatency;
          _tmpLatency = cursor.getInt(_cursorIndexOfLatency);
          _item = new DoHEndpoint(_tmpId,_tmpDohName,_tmpDohURL,_tmpDohExplanation,_tmpIsSelected,_tmpIsCustom,_tmpIsSecure,_tmpModifiedDataTime,_tmpLatency);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public DoHEndpoint getConnectedDoH() {
    // Only the first matching row is used, so if several rows are selected the one returned
    // depends on the database's row order.
    final String _sql = "select * from DoHEndpoint where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction that is marked successful only after the row has been mapped.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDohName = CursorUtil.getColumnIndexOrThrow(_cursor, "dohName");
        final int _cursorIndexOfDohURL = CursorUtil.getColumnIndexOrThrow(_cursor, "dohURL");
        final int _cursorIndexOfDohExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "dohExplanation");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
        final int _cursorIndexOfIsSecure = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecure");
        final int _cursorIndexOfModifiedDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDataTime");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(_cursor, "latency");
        final DoHEndpoint _result;
        // An empty result, meaning nothing is selected, gives null instead of an exception.
        if(_cursor.moveToFirst()) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpDohName;
          if (_cursor.isNull(_cursorIndexOfDohName)) {
            _tmpDohName = null;
          } else {
            _tmpDohName = _cursor.getString(_cursorIndexOfDohName);
          }
          final String _tmpDohURL;
          if (_cursor.isNull(_cursorIndexOfDohURL)) {
            _tmpDohURL = null;
          } else {
            _tmpDohURL = _cursor.getString(_cursorIndexOfDohURL);
          }
          final String _tmpDohExplanation;
          if (_cursor.isNull(_cursorIndexOfDohExplanation)) {
            _tmpDohExplanation = null;
          } else {
            _tmpDohExplanation = _cursor.getString(_cursorIndexOfDohExplanation);
          }
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
          final boolean _tmpIsCustom;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
          _tmpIsCustom = _tmp_1 != 0;
          final boolean _tmpIsSecure;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSecure);
          _tmpIsSecure = _tmp_2 != 0;
          final long _tmpModifiedDataTime;
          _tmpModifiedDataTime = _cursor.getLong(_cursorIndexOfModifiedDataTime);
          final int _tmpLatency;
          _tmpLatency = _cursor.getInt(_cursorIndexOfLatency);
          _result = new DoHEndpoint(_tmpId,_tmpDohName,_tmpDohURL,_tmpDohExplanation,_tmpIsSelected,_tmpIsCustom,_tmpIsSecure,_tmpModifiedDataTime,_tmpLatency);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount() {
    // count(*) always yields exactly one row, even for an empty table.
    final String _sql = "select count(*) from DoHEndpoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor that returns no row at all.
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

  /**
   * No type converters are needed because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
