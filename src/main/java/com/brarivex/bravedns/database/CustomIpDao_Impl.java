/*
 * Stores and reads rows of the CustomIp table through Room, turning each row into a CustomIp
 * object with nine columns. Writes take one of two routes. Entity adapters insert, update or
 * delete a whole object matched on uid, ipAddress, port and protocol. Shared single-statement
 * deletes remove rows by uid, by address and port, or by group. Each write runs in its own
 * transaction on the one RoomDatabase handed to the constructor. Reads come back as plain lists, a
 * single row, counts as an int or as LiveData, and PagingSources that reload when the table
 * changes. Many queries split rows into those with uid -1000 and all the others.
 */
package com.brarivex.bravedns.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Every method works against the single RoomDatabase given to the constructor. The adapters and
 * shared statements built there hold only SQL text until first use, when they compile against that
 * database.
 */
public final class CustomIpDao_Impl implements CustomIpDao {
  /**
   * Shared by every adapter, statement and query below. It is also the source of transactions and
   * of the invalidation tracker that drives the LiveData counts.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows with INSERT OR REPLACE. A new row that clashes with a uniqueness constraint of the
   * table replaces the old row instead of raising an error, so insert also acts as an upsert.
   */
  private final EntityInsertionAdapter<CustomIp> __insertionAdapterOfCustomIp;

  /**
   * Deletes by all four of uid, ipAddress, port and protocol. A row that differs from the given
   * object only in protocol is left in place.
   */
  private final EntityDeletionOrUpdateAdapter<CustomIp> __deletionAdapterOfCustomIp;

  /**
   * Locates a row by the same four columns the delete adapter uses, then rewrites all nine
   * columns.
   */
  private final EntityDeletionOrUpdateAdapter<CustomIp> __updateAdapterOfCustomIp;

  /**
   * Deletes every row of one uid, whatever its address, port or protocol. Both clearIpRuleByUid
   * and deleteRulesByUid acquire this same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearIpRuleByUid;

  /**
   * Deletes the uid -1000 rows for one address and port. Protocol is not in the WHERE clause, so
   * rows for every protocol with that address and port go at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIPRulesUniversal;

  /**
   * Like the statement above but for a uid chosen by the caller. It also ignores protocol, so one
   * call can remove several rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRule;

  /**
   * Removes the whole uid -1000 group. The statement takes no arguments, so a single compiled form
   * serves every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIPRulesUniversal;

  /**
   * Removes every row whose uid is not -1000. Together with the statement above it empties the
   * table for rows written by this class, because uid is always bound as a number and so never
   * NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAppsRules;

  public CustomIpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 9 must follow the column list in createQuery. If two binds of
    // compatible type were swapped, the values would land in the wrong columns without any error.
    this.__insertionAdapterOfCustomIp = new EntityInsertionAdapter<CustomIp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CustomIp` (`uid`,`ipAddress`,`port`,`protocol`,`isActive`,`status`,`wildcard`,`ruleType`,`modifiedDateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomIp value) {
        stmt.bindLong(1, value.getUid());
        // A null String is bound as SQL NULL, because bindString is never handed a null here.
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        stmt.bindLong(3, value.getPort());
        if (value.getProtocol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProtocol());
        }
        // Booleans are stored as 1 or 0, since SQLite has no boolean type. The readers below map
        // any non-zero value back to true.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStatus());
        final int _tmp_1;
        _tmp_1 = value.getWildcard() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getRuleType());
        stmt.bindLong(9, value.getModifiedDateTime());
      }
    };
    this.__deletionAdapterOfCustomIp = new EntityDeletionOrUpdateAdapter<CustomIp>(__db) {
      @Override
      public String createQuery() {
        // With a null ipAddress or protocol, the bound NULL makes `= ?` never true in SQL. The
        // delete then matches no row.
        return "DELETE FROM `CustomIp` WHERE `uid` = ? AND `ipAddress` = ? AND `port` = ? AND `protocol` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomIp value) {
        stmt.bindLong(1, value.getUid());
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        stmt.bindLong(3, value.getPort());
        if (value.getProtocol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProtocol());
        }
      }
    };
    this.__updateAdapterOfCustomIp = new EntityDeletionOrUpdateAdapter<CustomIp>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 carry the new values and positions 10 to 13 the WHERE key, both read
        // from the same object. OR ABORT makes a constraint violation fail and roll back this
        // statement rather than skip the row.
        return "UPDATE OR ABORT `CustomIp` SET `uid` = ?,`ipAddress` = ?,`port` = ?,`protocol` = ?,`isActive` = ?,`status` = ?,`wildcard` = ?,`ruleType` = ?,`modifiedDateTime` = ? WHERE `uid` = ? AND `ipAddress` = ? AND `port` = ? AND `protocol` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomIp value) {
        stmt.bindLong(1, value.getUid());
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        stmt.bindLong(3, value.getPort());
        if (value.getProtocol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProtocol());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStatus());
        final int _tmp_1;
        _tmp_1 = value.getWildcard() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getRuleType());
        stmt.bindLong(9, value.getModifiedDateTime());
        // The key is bound a second time from the same object. If the caller changed uid,
        // ipAddress, port or protocol before calling update, the WHERE clause looks up the new
        // key, so the old row is not moved. Either a different row is overwritten or none is.
        stmt.bindLong(10, value.getUid());
        if (value.getIpAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIpAddress());
        }
        stmt.bindLong(12, value.getPort());
        if (value.getProtocol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProtocol());
        }
      }
    };
    this.__preparedStmtOfClearIpRuleByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CustomIp where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIPRulesUniversal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CustomIp where ipAddress = ? and uid = -1000 and port = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CustomIp where ipAddress = ? and uid = ? and port = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllIPRulesUniversal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CustomIp where uid = -1000";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAppsRules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CustomIp where uid != -1000";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomIp customIp) {
    // Room's check that rejects this blocking call when it is made from inside a suspending
    // transaction. The same guard opens every read and write below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the object and runs the INSERT OR REPLACE. If it throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls back.
      __insertionAdapterOfCustomIp.insert(customIp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomIp customIp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it deleted, and that number is dropped here. Deleting a
      // row that does not exist finishes quietly with nothing changed.
      __deletionAdapterOfCustomIp.handle(customIp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomIp customIp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an object whose key matches no row changes nothing and raises no error.
      __updateAdapterOfCustomIp.handle(customIp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearIpRuleByUid(final int uid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if another caller holds it.
    // Releasing it in the finally block, after endTransaction, returns it even when the delete
    // throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearIpRuleByUid.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. Binding touches only the statement, not
    // the database.
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of removed rows, which is ignored. A uid with no
      // rows is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearIpRuleByUid.release(_stmt);
    }
  }

  @Override
  public void deleteIPRulesUniversal(final String ipAddress, final int port) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIPRulesUniversal.acquire();
    int _argIndex = 1;
    // A null address binds NULL, and `ipAddress = NULL` matches nothing, so the call deletes no
    // rows.
    if (ipAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ipAddress);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, port);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIPRulesUniversal.release(_stmt);
    }
  }

  @Override
  public void deleteRule(final int uid, final String ipAddress, final int port) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRule.acquire();
    int _argIndex = 1;
    if (ipAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ipAddress);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, port);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRule.release(_stmt);
    }
  }

  @Override
  public void deleteRulesByUid(final int uid) {
    // Runs the same statement object and the same SQL as clearIpRuleByUid, so the two methods
    // behave identically. A caller holding that statement makes this call compile its own copy.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearIpRuleByUid.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearIpRuleByUid.release(_stmt);
    }
  }

  @Override
  public void deleteAllIPRulesUniversal() {
    // Takes no arguments and deletes the uid -1000 group in one statement inside its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIPRulesUniversal.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllIPRulesUniversal.release(_stmt);
    }
  }

  @Override
  public void deleteAllAppsRules() {
    // Complement of the method above. Rows with any uid other than -1000 are removed; the -1000
    // group stays.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAppsRules.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAppsRules.release(_stmt);
    }
  }

  @Override
  public List<CustomIp> getCustomIpRules() {
    // Reads every row, active or not, sorted by uid. Rows that share a uid come back in no
    // guaranteed order.
    final String _sql = "select * from CustomIp order by uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so that every row comes from one state of the table, even
    // if the cursor fills in several windows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are looked up by name rather than by position in `select *`. A missing column
        // throws here instead of silently reading the wrong one.
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(_cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDateTime");
        // getCount only sizes the list up front. An empty table yields an empty list, never null.
        final List<CustomIp> _result = new ArrayList<CustomIp>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          // A NULL column is mapped to a null field explicitly rather than read with getString.
          if (_cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = _cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (_cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          // Any non-zero value counts as true, so a stored 2 reads as active just like 1.
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = _cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        // The transaction is marked successful before returning. The inner finally then closes the
        // cursor and releases the query, and only after that does the outer finally end the
        // transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the RoomSQLiteQuery to Room's pool. It must not be used after this point.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds one rule by uid, address and port without a transaction, since it reads at most one row.
   * Protocol is not matched, so if several protocols share the key the first row the cursor yields
   * wins.
   */
  @Override
  public CustomIp getCustomIpDetail(final int uid, final String ipAddress, final int port) {
    final String _sql = "select * from CustomIp where ipAddress = ? and uid = ? and port = ?";
    // The query is acquired with room for 3 arguments. Note the SQL order again: ipAddress at 1,
    // uid at 2, port at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ipAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ipAddress);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, port);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(_cursor, "wildcard");
      final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
      final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDateTime");
      final CustomIp _result;
      // moveToFirst is false when nothing matches, and the method then returns null. Any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CustomIp();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _result.setIpAddress(_tmpIpAddress);
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        _result.setPort(_tmpPort);
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        _result.setProtocol(_tmpProtocol);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpWildcard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWildcard);
        _tmpWildcard = _tmp_1 != 0;
        _result.setWildcard(_tmpWildcard);
        final int _tmpRuleType;
        _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
        _result.setRuleType(_tmpRuleType);
        final long _tmpModifiedDateTime;
        _tmpModifiedDateTime = _cursor.getLong(_cursorIndexOfModifiedDateTime);
        _result.setModifiedDateTime(_tmpModifiedDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists only the active rows of one uid, with no ordering clause, read inside a transaction like
   * getCustomIpRules.
   */
  @Override
  public List<CustomIp> getBlockedConnectionsByUID(final int uid) {
    // `uid,*` puts uid in the result twice. Both copies hold the same value, so whichever one
    // getColumnIndexOrThrow picks yields the same uid.
    final String _sql = "select uid,* from CustomIp where uid = ? and isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(_cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (_cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = _cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (_cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = _cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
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

  /**
   * Pages through active uid -1000 rows, newest modifiedDateTime first. LimitOffsetPagingSource
   * runs the query with LIMIT and OFFSET for each page and watches the CustomIp table, so any
   * write invalidates it and the pager asks for a new source.
   */
  @Override
  public PagingSource<Integer, CustomIp> getUnivBlockedConnectionsLiveData() {
    final String _sql = "select * from CustomIp where isActive = 1 and uid = -1000 order by modifiedDateTime desc";
    // This one query object is acquired once and kept by the source for every page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<CustomIp>(_statement, __db, "CustomIp") {
      @Override
      protected List<CustomIp> convertRows(final Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        // Returns only this page's rows. The paging source adds keys and offsets around the list.
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, CustomIp> getUnivBlockedConnectionsByIP(final String query) {
    final String _sql = "select * from CustomIp where ipAddress like ? and uid = -1000 and  isActive = 1 order by modifiedDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and `LIKE NULL` is never true, so the source yields no rows.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<CustomIp>(_statement, __db, "CustomIp") {
      @Override
      protected List<CustomIp> convertRows(final Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Counts the active uid -1000 rows once, with no transaction. count(*) always returns one row;
   * the else branch only guards an empty cursor.
   */
  @Override
  public int getBlockedConnectionsCount() {
    final String _sql = "select count(*) from CustomIp where uid = -1000 and isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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

  /**
   * Same count as getBlockedConnectionsCount but as LiveData. Room reruns call() while the
   * LiveData is observed and whenever CustomIp is written, and the false flag runs it outside a
   * transaction.
   */
  @Override
  public LiveData<Integer> getCustomIpsLiveData() {
    final String _sql = "select count(*) from CustomIp where uid = -1000 and isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomIp"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Every rerun uses the same query object. It is not released after each call, because
        // call() may run many times.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live count of active rows for one uid. Passing -1000 gives the same number as
   * getCustomIpsLiveData.
   */
  @Override
  public LiveData<Integer> getAppWiseIpRulesCount(final int uid) {
    final String _sql = "select count(*) from CustomIp where uid = ? and isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    // The bound uid is fixed for the life of this LiveData. Counting another uid needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomIp"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live count of active rows in both groups, so it equals the per-uid counts summed over every
   * uid.
   */
  @Override
  public LiveData<Integer> getIpRulesCountInt() {
    final String _sql = "select count(*) from CustomIp where isActive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"CustomIp"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through one uid's active rows, newest first. Passing -1000 gives the same rows as
   * getUnivBlockedConnectionsLiveData.
   */
  @Override
  public PagingSource<Integer, CustomIp> getAppWiseCustomIp(final int uid) {
    final String _sql = "select * from CustomIp where uid = ? and isActive = 1 order by modifiedDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    return new LimitOffsetPagingSource<CustomIp>(_statement, __db, "CustomIp") {
      @Override
      protected List<CustomIp> convertRows(final Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Overload that adds the caller's LIKE pattern. The pattern binds to 1 and uid to 2, matching
   * their order in the SQL.
   */
  @Override
  public PagingSource<Integer, CustomIp> getAppWiseCustomIp(final String query, final int uid) {
    final String _sql = "select * from CustomIp where ipAddress like ? and uid = ? and  isActive = 1 order by modifiedDateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    return new LimitOffsetPagingSource<CustomIp>(_statement, __db, "CustomIp") {
      @Override
      protected List<CustomIp> convertRows(final Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages through active rows of every uid except -1000 whose address matches the pattern, sorted
   * by uid rather than by time. A null pattern matches nothing.
   */
  @Override
  public PagingSource<Integer, CustomIp> getAllCustomIpRules(final String query) {
    final String _sql = "select * from CustomIp where ipAddress like ? and isActive = 1 and uid != -1000 order by uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<CustomIp>(_statement, __db, "CustomIp") {
      @Override
      protected List<CustomIp> convertRows(final Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(cursor, "ipAddress");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(cursor, "port");
        final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfWildcard = CursorUtil.getColumnIndexOrThrow(cursor, "wildcard");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(cursor, "ruleType");
        final int _cursorIndexOfModifiedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedDateTime");
        final List<CustomIp> _result = new ArrayList<CustomIp>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CustomIp _item;
          _item = new CustomIp();
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          _item.setIpAddress(_tmpIpAddress);
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          _item.setPort(_tmpPort);
          final String _tmpProtocol;
          if (cursor.isNull(_cursorIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = cursor.getString(_cursorIndexOfProtocol);
          }
          _item.setProtocol(_tmpProtocol);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _item.setActive(_tmpIsActive);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final boolean _tmpWildcard;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfWildcard);
          _tmpWildcard = _tmp_1 != 0;
          _item.setWildcard(_tmpWildcard);
          final int _tmpRuleType;
          _tmpRuleType = cursor.getInt(_cursorIndexOfRuleType);
          _item.setRuleType(_tmpRuleType);
          final long _tmpModifiedDateTime;
          _tmpModifiedDateTime = cursor.getLong(_cursorIndexOfModifiedDateTime);
          _item.setModifiedDateTime(_tmpModifiedDateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Lists no type converters, because every column maps directly to int, long, String or boolean,
   * and booleans are converted inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
