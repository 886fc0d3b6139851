/*
 * Stores DNS query log rows in a Room-managed SQLite table and reads them back for DnsLogDAO
 * callers. Writes use one shared insertion adapter or one of two reusable delete statements, and
 * each write runs in its own transaction on the RoomDatabase given to the constructor. Reads
 * return paging sources that run fixed SQL, some with a LIKE search or a blocked or allowed
 * filter, and copy each cursor row field by field into a DnsLog. Four aggregate queries instead
 * group rows by queryStr and map the counts into AppConnection objects by column position. Every
 * paging source and the LiveData count is tied to the DNSLogs table, so any write made here makes
 * them reload.
 */
package com.brarivex.bravedns.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarivex.bravedns.data.AppConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every DnsLogDAO operation directly against the RoomDatabase it is given. Its only
 * state is the database reference and the three statement helpers built once in the constructor,
 * all final, so one instance serves every call made on that database.
 */
@SuppressWarnings("unchecked")
public final class DnsLogDAO_Impl implements DnsLogDAO {
  /**
   * Owns the connection and the transactions; every write here begins and ends a transaction
   * through it, and the paging sources and the LiveData register their change tracking on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a DnsLog to the 17-placeholder INSERT OR REPLACE statement. Both insert and insertBatch
   * go through it, so the column order in createQuery and the indices used in bind must stay in
   * step.
   */
  private final EntityInsertionAdapter<DnsLog> __insertionAdapterOfDnsLog;

  /**
   * Reusable compiled statement that empties the table; clearAllData acquires it before each run
   * and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  /**
   * Reusable compiled statement that deletes rows older than a cutoff; its one placeholder is
   * bound again on every purgeDnsLogsByDate call.
   */
  private final SharedSQLiteStatement __preparedStmtOfPurgeDnsLogsByDate;

  /**
   * Builds the three statement helpers once. Each one supplies its SQL through createQuery and is
   * tied to the database passed in here.
   */
  public DnsLogDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose SQL and binding rules fix how a DnsLog is stored; the row mappers
    // further down read the same 17 columns back by name.
    this.__insertionAdapterOfDnsLog = new EntityInsertionAdapter<DnsLog>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes the value bound at index n in bind below. nullif(?, 0) stores an id
        // of 0 as NULL and passes any other id through unchanged. OR REPLACE makes a row that
        // clashes on a unique key, such as an existing id, overwrite the old row instead of
        // failing. The table is written DnsLogs here and DNSLogs in the queries; SQLite matches
        // table names without regard to case, so both name the same table.
        return "INSERT OR REPLACE INTO `DnsLogs` (`id`,`queryStr`,`time`,`flag`,`resolver`,`latency`,`typeName`,`isBlocked`,`blockLists`,`serverIP`,`relayIP`,`responseTime`,`response`,`status`,`dnsType`,`responseIps`,`resolverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 17 placeholders from the entity in column order. Many of the columns are text,
      // so binding a getter to the wrong index would store the value in the wrong column with no
      // error.
      @Override
      public void bind(SupportSQLiteStatement stmt, DnsLog value) {
        // Index 1 feeds nullif, so an entity whose id is still 0 goes in as NULL, while an id of
        // 42 is written as 42 and replaces any row that already holds 42.
        stmt.bindLong(1, value.getId());
        // Each text field is checked for null on its own because bindString rejects null; an
        // absent value is bound explicitly as SQL NULL.
        if (value.getQueryStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQueryStr());
        }
        // time, latency, responseTime and dnsType are bound with bindLong and have no null check,
        // so they are always stored as integers.
        stmt.bindLong(3, value.getTime());
        if (value.getFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlag());
        }
        if (value.getResolver() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResolver());
        }
        stmt.bindLong(6, value.getLatency());
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        // SQLite has no boolean type, so isBlocked is stored as 1 for true and 0 for false. The
        // isBlocked = 0 and isBlocked = 1 filters in the queries below rely on exactly these two
        // values.
        final int _tmp;
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Binding NULL here instead of an empty string matters to the queries: both blockLists =
        // '' and blockLists != '' are not true for NULL, so such a row shows in neither the
        // allowed list nor the maybe-blocked list.
        if (value.getBlockLists() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBlockLists());
        }
        if (value.getServerIP() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServerIP());
        }
        if (value.getRelayIP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRelayIP());
        }
        stmt.bindLong(12, value.getResponseTime());
        if (value.getResponse() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResponse());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        // dnsType is written with bindLong but read back with getInt in the row mappers, so its
        // values must fit in an int to come back unchanged.
        stmt.bindLong(15, value.getDnsType());
        if (value.getResponseIps() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResponseIps());
        }
        // resolverId fills the last placeholder, 17; a new column needs a placeholder in the SQL,
        // a bind here and a read in every row mapper.
        if (value.getResolverId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResolverId());
        }
      }
    };
    // Has no placeholders, so once acquired it can run with nothing to bind.
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DNSLogs";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeDnsLogsByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The test is a strict less-than, so a row whose time equals the cutoff is kept. With a
        // cutoff of 1000, a row at 999 is removed and a row at 1000 stays.
        final String _query = "delete from DNSLogs where time < ?";
        return _query;
      }
    };
  }

  /**
   * Writes one row in its own transaction. The write is committed only if setTransactionSuccessful
   * is reached, so an exception from the adapter leaves it rolled back when endTransaction runs in
   * finally.
   */
  @Override
  public void insert(final DnsLog dnsLog) {
    // Throws if this thread is inside a coroutine-based transaction, where this blocking
    // transaction API must not be used; every write and delete here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity to its shared statement and runs it; if binding or the insert
      // throws, the exception skips the commit below.
      __insertionAdapterOfDnsLog.insert(dnsLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element of the list in one transaction, so either all rows are stored or, if any
   * bind or insert throws, none are. An empty list commits an empty transaction. Two entries with
   * the same nonzero id leave only the later one, because OR REPLACE overwrites the first.
   */
  @Override
  public void insertBatch(final List<DnsLog> dnsLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same statement once per element, binding each DnsLog in list order.
      __insertionAdapterOfDnsLog.insert(dnsLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row. The statement is acquired before the transaction and released in finally
   * after endTransaction, so it goes back to the helper for reuse even if the delete throws.
   */
  @Override
  public void clearAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not kept; the method reports
      // nothing back, even for an already empty table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllData.release(_stmt);
    }
  }

  /**
   * Removes every row whose time is below date, all in one transaction. The units of time and date
   * are whatever the caller stored; the comparison is a plain integer comparison.
   */
  @Override
  public void purgeDnsLogsByDate(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeDnsLogsByDate.acquire();
    // The cutoff is bound before the transaction starts. Each call binds index 1 afresh on the
    // acquired statement, so a cutoff left from an earlier call cannot carry over.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and inside finally, so the shared statement is
      // returned whether the delete committed or rolled back.
      __preparedStmtOfPurgeDnsLogsByDate.release(_stmt);
    }
  }

  /**
   * Pages through every log with the highest id first. The statement is acquired once here and
   * owned by the returned source, which runs it again with its own row window for each page.
   * Naming DNSLogs makes any insert, purge or clear on the table invalidate the source so that the
   * pager reloads.
   */
  @Override
  public PagingSource<Integer, DnsLog> getAllDnsLogs() {
    // LIMIT 35000 caps how many rows the pager can reach: rows past the 35000 highest ids stay in
    // the table but never appear in this list.
    final String _sql = "select * from DNSLogs order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        // Sized to the page's row count. The loop advances with moveToNext from the cursor's
        // starting position, so each row is read once and an empty page gives an empty list.
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          // Each DnsLog is created empty and filled through setters, one per column; a new field
          // needs both a setter call here and a bind in the insertion adapter.
          _item = new DnsLog();
          final int _tmpId;
          // id goes in with bindLong but comes back with getInt, so ids must stay within the int
          // range to read back unchanged.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          // Each text column is tested with isNull first so that a stored NULL stays null on the
          // entity instead of being read as a string.
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          // Any nonzero stored value reads as blocked: 1 gives true and 0 gives false, the only
          // two values the insertion adapter writes.
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, DnsLog> getDnsLogsByName(final String searchString) {
    final String _sql = "select * from DNSLogs where (queryStr like ? or responseIps like ?) order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search term is bound as NULL; LIKE NULL is never true, so the search then returns no
    // rows at all.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The same term fills the second placeholder so that one search is tried against both columns;
    // a row matches if either column does.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // Like the unfiltered source, this one owns its bound statement and is invalidated by any
    // change to DNSLogs; a different search term needs a new source from a fresh call.
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            // responseIps is copied as stored, so the value shown is the one the LIKE pattern was
            // tested against.
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Lists rows that were not blocked and whose blockLists is the empty string, highest id first.
   * Rows with a NULL blockLists are left out, since NULL = '' is not true.
   */
  @Override
  public PagingSource<Integer, DnsLog> getAllowedDnsLogs() {
    // This filter and the one in getMaybeBlockedDnsLogs split the isBlocked = 0 rows by whether
    // blockLists is empty, so no row appears in both lists, and together they hold every unblocked
    // row whose blockLists is not NULL.
    final String _sql = "select * from DNSLogs where isBlocked = 0 and blockLists = '' order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            // blockLists passes the isNull test for every row this query returns, since the filter
            // already rules out NULL; the check is kept so all mappers stay alike.
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Applies the allowed-row filter of getAllowedDnsLogs on top of the two-column LIKE search,
   * highest id first.
   */
  @Override
  public PagingSource<Integer, DnsLog> getAllowedDnsLogsByName(final String searchString) {
    // The parentheses keep the OR inside the search. Without them AND would bind tighter than OR,
    // and a queryStr match would skip the isBlocked and blockLists tests.
    final String _sql = "select * from DNSLogs where (queryStr like ? or responseIps like ?) and isBlocked = 0 and blockLists = '' order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null handling and the repeated binding for the second placeholder work as in
    // getDnsLogsByName: a null term matches nothing.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Lists blocked rows only. Unlike the other log lists it orders by time and not by id, so
   * entries come in order of their recorded time even where ids were given out in a different
   * order.
   */
  @Override
  public PagingSource<Integer, DnsLog> getBlockedDnsLogs() {
    // The 35000 cap applies after sorting, so it keeps the latest rows by time, not the highest
    // ids.
    final String _sql = "select * from DNSLogs where isBlocked = 1 order by time desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Searches blocked rows with the two-column LIKE pattern. This one orders by id, while
   * getBlockedDnsLogs orders by time, so the same rows can change order once a search term is
   * entered.
   */
  @Override
  public PagingSource<Integer, DnsLog> getBlockedDnsLogsByName(final String searchString) {
    final String _sql = "select * from DNSLogs where (queryStr like ? or responseIps like ?) and isBlocked = 1 order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null term again matches nothing, because LIKE NULL is never true in a WHERE clause.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Lists rows that were not marked blocked yet carry a non-empty blockLists string, highest id
   * first.
   */
  @Override
  public PagingSource<Integer, DnsLog> getMaybeBlockedDnsLogs() {
    // != '' is not true for NULL, so rows with no blockLists value are left out here just as they
    // are from the allowed lists.
    final String _sql = "select * from DNSLogs where isBlocked = 0 and blockLists != '' order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Combines the maybe-blocked filter with the two-column search; binding and null handling follow
   * the other search methods.
   */
  @Override
  public PagingSource<Integer, DnsLog> getMaybeBlockedDnsLogsByName(final String searchString) {
    // The search is again in parentheses, so both blockLists != '' and isBlocked = 0 hold for
    // every row returned, whichever column matched.
    final String _sql = "select * from DNSLogs where (queryStr like ? or responseIps like ?) and isBlocked = 0 and blockLists != '' order by id desc LIMIT 35000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    return new LimitOffsetPagingSource<DnsLog>(_statement, __db, "DNSLogs") {
      @Override
      protected List<DnsLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfQueryStr = CursorUtil.getColumnIndexOrThrow(cursor, "queryStr");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        final int _cursorIndexOfResolver = CursorUtil.getColumnIndexOrThrow(cursor, "resolver");
        final int _cursorIndexOfLatency = CursorUtil.getColumnIndexOrThrow(cursor, "latency");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
        final int _cursorIndexOfBlockLists = CursorUtil.getColumnIndexOrThrow(cursor, "blockLists");
        final int _cursorIndexOfServerIP = CursorUtil.getColumnIndexOrThrow(cursor, "serverIP");
        final int _cursorIndexOfRelayIP = CursorUtil.getColumnIndexOrThrow(cursor, "relayIP");
        final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(cursor, "responseTime");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(cursor, "response");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfDnsType = CursorUtil.getColumnIndexOrThrow(cursor, "dnsType");
        final int _cursorIndexOfResponseIps = CursorUtil.getColumnIndexOrThrow(cursor, "responseIps");
        final int _cursorIndexOfResolverId = CursorUtil.getColumnIndexOrThrow(cursor, "resolverId");
        final List<DnsLog> _result = new ArrayList<DnsLog>(cursor.getCount());
        while(cursor.moveToNext()) {
          final DnsLog _item;
          _item = new DnsLog();
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpQueryStr;
          if (cursor.isNull(_cursorIndexOfQueryStr)) {
            _tmpQueryStr = null;
          } else {
            _tmpQueryStr = cursor.getString(_cursorIndexOfQueryStr);
          }
          _item.setQueryStr(_tmpQueryStr);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          _item.setTime(_tmpTime);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          _item.setFlag(_tmpFlag);
          final String _tmpResolver;
          if (cursor.isNull(_cursorIndexOfResolver)) {
            _tmpResolver = null;
          } else {
            _tmpResolver = cursor.getString(_cursorIndexOfResolver);
          }
          _item.setResolver(_tmpResolver);
          final long _tmpLatency;
          _tmpLatency = cursor.getLong(_cursorIndexOfLatency);
          _item.setLatency(_tmpLatency);
          final String _tmpTypeName;
          if (cursor.isNull(_cursorIndexOfTypeName)) {
            _tmpTypeName = null;
          } else {
            _tmpTypeName = cursor.getString(_cursorIndexOfTypeName);
          }
          _item.setTypeName(_tmpTypeName);
          final boolean _tmpIsBlocked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp != 0;
          _item.setBlocked(_tmpIsBlocked);
          final String _tmpBlockLists;
          if (cursor.isNull(_cursorIndexOfBlockLists)) {
            _tmpBlockLists = null;
          } else {
            _tmpBlockLists = cursor.getString(_cursorIndexOfBlockLists);
          }
          _item.setBlockLists(_tmpBlockLists);
          final String _tmpServerIP;
          if (cursor.isNull(_cursorIndexOfServerIP)) {
            _tmpServerIP = null;
          } else {
            _tmpServerIP = cursor.getString(_cursorIndexOfServerIP);
          }
          _item.setServerIP(_tmpServerIP);
          final String _tmpRelayIP;
          if (cursor.isNull(_cursorIndexOfRelayIP)) {
            _tmpRelayIP = null;
          } else {
            _tmpRelayIP = cursor.getString(_cursorIndexOfRelayIP);
          }
          _item.setRelayIP(_tmpRelayIP);
          final long _tmpResponseTime;
          _tmpResponseTime = cursor.getLong(_cursorIndexOfResponseTime);
          _item.setResponseTime(_tmpResponseTime);
          final String _tmpResponse;
          if (cursor.isNull(_cursorIndexOfResponse)) {
            _tmpResponse = null;
          } else {
            _tmpResponse = cursor.getString(_cursorIndexOfResponse);
          }
          _item.setResponse(_tmpResponse);
          final String _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final int _tmpDnsType;
          _tmpDnsType = cursor.getInt(_cursorIndexOfDnsType);
          _item.setDnsType(_tmpDnsType);
          final String _tmpResponseIps;
          if (cursor.isNull(_cursorIndexOfResponseIps)) {
            _tmpResponseIps = null;
          } else {
            _tmpResponseIps = cursor.getString(_cursorIndexOfResponseIps);
          }
          _item.setResponseIps(_tmpResponseIps);
          final String _tmpResolverId;
          if (cursor.isNull(_cursorIndexOfResolverId)) {
            _tmpResolverId = null;
          } else {
            _tmpResolverId = cursor.getString(_cursorIndexOfResolverId);
          }
          _item.setResolverId(_tmpResolverId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Ranks allowed, completed lookups by how often each queryStr occurs and returns the top seven
   * as AppConnection rows. The query fills uid, ipAddress and port with constants so the result
   * has the shape AppConnection expects, and blocked is a constant 0 since only unblocked rows are
   * counted.
   */
  @Override
  public PagingSource<Integer, AppConnection> getMostContactedDomains() {
    // status must equal COMPLETE and response must differ from NXDOMAIN; a NULL response fails the
    // != test, so such rows are not counted. flag is not aggregated, so SQLite takes it from one
    // row of each group. Three qualifying rows for a.example and one for b.example give counts 3
    // and 1 in that order; rows with equal counts come back in no set order.
    final String _sql = "select 0 as uid, '' as ipAddress, 0 as port, count(id) as count, flag, 0 as blocked, queryStr as appOrDnsName from DNSLogs where isBlocked = 0 and status = 'COMPLETE' and response != 'NXDOMAIN' group by queryStr order by count desc LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tied to DNSLogs like the log sources, so the ranking reloads after any insert, purge or
    // clear.
    return new LimitOffsetPagingSource<AppConnection>(_statement, __db, "DNSLogs") {
      @Override
      protected List<AppConnection> convertRows(Cursor cursor) {
        final int _cursorIndexOfUid = 0;
        final int _cursorIndexOfIpAddress = 1;
        final int _cursorIndexOfPort = 2;
        final int _cursorIndexOfCount = 3;
        final int _cursorIndexOfFlag = 4;
        // Index 5 is the blocked column from the SQL; whatever the local's name suggests, it holds
        // the constant 0 or 1, not a count.
        final int _cursorIndexOfBlockedCount = 5;
        // Index 6 is queryStr under the alias appOrDnsName, and it becomes the last constructor
        // argument.
        final int _cursorIndexOfAppName = 6;
        final List<AppConnection> _result = new ArrayList<AppConnection>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AppConnection _item;
          final int _tmpUid;
          // uid and port come from constant 0 columns, so they are 0 for every row this query
          // produces.
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          final int _tmpCount;
          // count(id) counts the rows in each queryStr group whose id is not NULL, read as an int.
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            // flag keeps NULL as null if the row SQLite picked for the group had none.
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          final boolean _tmpBlockedCount;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfBlockedCount);
          _tmpBlockedCount = _tmp != 0;
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          // Constructor arguments follow the select-list order: uid, ipAddress, port, count, flag,
          // blocked, appOrDnsName; a change to either side must keep them aligned.
          _item = new AppConnection(_tmpUid,_tmpIpAddress,_tmpPort,_tmpCount,_tmpFlag,_tmpBlockedCount,_tmpAppName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same grouping and filters as getMostContactedDomains without the LIMIT, so every qualifying
   * queryStr comes back with its count, highest first, and the pager moves through the groups page
   * by page.
   */
  @Override
  public PagingSource<Integer, AppConnection> getAllContactedDomains() {
    final String _sql = "select 0 as uid, '' as ipAddress, 0 as port, count(id) as count, flag, 0 as blocked, queryStr as appOrDnsName from DNSLogs where isBlocked = 0 and status = 'COMPLETE' and response != 'NXDOMAIN' group by queryStr order by count desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AppConnection>(_statement, __db, "DNSLogs") {
      @Override
      protected List<AppConnection> convertRows(Cursor cursor) {
        final int _cursorIndexOfUid = 0;
        final int _cursorIndexOfIpAddress = 1;
        final int _cursorIndexOfPort = 2;
        final int _cursorIndexOfCount = 3;
        final int _cursorIndexOfFlag = 4;
        final int _cursorIndexOfBlockedCount = 5;
        final int _cursorIndexOfAppName = 6;
        final List<AppConnection> _result = new ArrayList<AppConnection>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AppConnection _item;
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          final boolean _tmpBlockedCount;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfBlockedCount);
          _tmpBlockedCount = _tmp != 0;
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          _item = new AppConnection(_tmpUid,_tmpIpAddress,_tmpPort,_tmpCount,_tmpFlag,_tmpBlockedCount,_tmpAppName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Counts blocked rows per queryStr and returns the seven most frequent. No status or response
   * filter applies here, so every blocked lookup counts whatever its outcome; blocked is the
   * constant 1.
   */
  @Override
  public PagingSource<Integer, AppConnection> getMostBlockedDomains() {
    // Blocked rows for x, x and y give x with count 2 and then y with count 1, each mapped with
    // blocked true.
    final String _sql = "select 0 as uid, '' as ipAddress, 0 as port, count(id) as count, flag, 1 as blocked, queryStr as appOrDnsName from DNSLogs where isBlocked = 1 group by queryStr order by count desc LIMIT 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AppConnection>(_statement, __db, "DNSLogs") {
      @Override
      protected List<AppConnection> convertRows(Cursor cursor) {
        final int _cursorIndexOfUid = 0;
        final int _cursorIndexOfIpAddress = 1;
        final int _cursorIndexOfPort = 2;
        final int _cursorIndexOfCount = 3;
        final int _cursorIndexOfFlag = 4;
        final int _cursorIndexOfBlockedCount = 5;
        final int _cursorIndexOfAppName = 6;
        final List<AppConnection> _result = new ArrayList<AppConnection>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AppConnection _item;
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          final boolean _tmpBlockedCount;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfBlockedCount);
          // Because the query selects 1 for this column, _tmpBlockedCount is true for every row of
          // this result.
          _tmpBlockedCount = _tmp != 0;
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          _item = new AppConnection(_tmpUid,_tmpIpAddress,_tmpPort,_tmpCount,_tmpFlag,_tmpBlockedCount,_tmpAppName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Uncapped form of getMostBlockedDomains: every blocked queryStr group, highest count first.
   */
  @Override
  public PagingSource<Integer, AppConnection> getAllBlockedDomains() {
    final String _sql = "select 0 as uid, '' as ipAddress, 0 as port, count(id) as count, flag, 1 as blocked, queryStr as appOrDnsName from DNSLogs where isBlocked = 1 group by queryStr order by count desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<AppConnection>(_statement, __db, "DNSLogs") {
      @Override
      protected List<AppConnection> convertRows(Cursor cursor) {
        final int _cursorIndexOfUid = 0;
        final int _cursorIndexOfIpAddress = 1;
        final int _cursorIndexOfPort = 2;
        final int _cursorIndexOfCount = 3;
        final int _cursorIndexOfFlag = 4;
        final int _cursorIndexOfBlockedCount = 5;
        final int _cursorIndexOfAppName = 6;
        final List<AppConnection> _result = new ArrayList<AppConnection>(cursor.getCount());
        while(cursor.moveToNext()) {
          final AppConnection _item;
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpIpAddress;
          if (cursor.isNull(_cursorIndexOfIpAddress)) {
            _tmpIpAddress = null;
          } else {
            _tmpIpAddress = cursor.getString(_cursorIndexOfIpAddress);
          }
          final int _tmpPort;
          _tmpPort = cursor.getInt(_cursorIndexOfPort);
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          final String _tmpFlag;
          if (cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = cursor.getString(_cursorIndexOfFlag);
          }
          final boolean _tmpBlockedCount;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfBlockedCount);
          _tmpBlockedCount = _tmp != 0;
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          _item = new AppConnection(_tmpUid,_tmpIpAddress,_tmpPort,_tmpCount,_tmpFlag,_tmpBlockedCount,_tmpAppName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Exposes the total row count as LiveData. While the LiveData is active the Callable runs the
   * count query, and it runs again whenever the invalidation tracker reports a change to DNSLogs,
   * so inserts, purges and clears all refresh it.
   */
  @Override
  public LiveData<Long> logsCount() {
    final String _sql = "select count(id) from DNSLogs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the Callable is not run inside a transaction; the array names DNSLogs as the
    // only table whose changes trigger another run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DNSLogs"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The same acquired statement is used on every run; it is released only when the Callable
        // is finalized, not after each call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // count without GROUP BY always yields exactly one row, so an empty table reads as 0; an
          // empty cursor would also give 0 instead of null.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading the value throws.
          _cursor.close();
        }
      }

      // Hands the statement back to RoomSQLiteQuery's pool once the Callable is garbage-collected,
      // which can happen only after the LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column maps to an int, long, boolean or String read directly
   * above, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
