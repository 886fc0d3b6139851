/*
 * Stores and reads rows of the ProxyApplicationMapping table, where each row pairs an app (uid,
 * packageName, appName) with a proxy (proxyId, proxyName) and an isActive flag. Writes of whole
 * objects go through three adapters built in the constructor. Bulk edits use four reusable SQL
 * statements, each acquired, bound, run inside a transaction and then released, in that order.
 * Reads turn cursor rows into ProxyApplicationMapping objects column by column and return them as
 * a full list, as pages from paging sources, or as a count. The paging sources and the LiveData
 * count query again when the table changes, so writes made here show up in those views with no
 * extra calls.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProxyApplicationMappingDAO_Impl implements ProxyApplicationMappingDAO {
  // Database that every method checks and opens transactions on; it also supplies the cursors and
  // the invalidation tracker that the reads use.
  private final RoomDatabase __db;

  // Writes all six columns. With OR REPLACE, a row that clashes with an existing one on a unique
  // constraint replaces it instead of failing.
  private final EntityInsertionAdapter<ProxyApplicationMapping> __insertionAdapterOfProxyApplicationMapping;

  // Removes only the rows whose uid, packageName and proxyId all equal the given object's values.
  private final EntityDeletionOrUpdateAdapter<ProxyApplicationMapping> __deletionAdapterOfProxyApplicationMapping;

  // Finds its target row by the same three columns as the deletion adapter.
  private final EntityDeletionOrUpdateAdapter<ProxyApplicationMapping> __updateAdapterOfProxyApplicationMapping;

  // The four shared statements below are compiled once and reused. Each call acquires one, binds
  // its arguments, and must release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProxyIdForApp;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllAppsForProxy;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProxyForAllApps;

  public ProxyApplicationMappingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProxyApplicationMapping = new EntityInsertionAdapter<ProxyApplicationMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ProxyApplicationMapping` (`uid`,`packageName`,`appName`,`proxyName`,`isActive`,`proxyId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyApplicationMapping value) {
        // Placeholders are numbered from 1 in column order. A null string is bound with bindNull
        // so the column stores SQL NULL.
        stmt.bindLong(1, value.getUid());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getProxyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProxyName());
        }
        final int _tmp;
        // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getProxyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProxyId());
        }
      }
    };
    this.__deletionAdapterOfProxyApplicationMapping = new EntityDeletionOrUpdateAdapter<ProxyApplicationMapping>(__db) {
      @Override
      public String createQuery() {
        // A null packageName or proxyId is bound as NULL, and `= NULL` never matches in SQL, so
        // such an object deletes nothing.
        return "DELETE FROM `ProxyApplicationMapping` WHERE `uid` = ? AND `packageName` = ? AND `proxyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyApplicationMapping value) {
        stmt.bindLong(1, value.getUid());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getProxyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProxyId());
        }
      }
    };
    this.__updateAdapterOfProxyApplicationMapping = new EntityDeletionOrUpdateAdapter<ProxyApplicationMapping>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw. The calling transaction then ends without being
        // marked successful, so the change is rolled back.
        return "UPDATE OR ABORT `ProxyApplicationMapping` SET `uid` = ?,`packageName` = ?,`appName` = ?,`proxyName` = ?,`isActive` = ?,`proxyId` = ? WHERE `uid` = ? AND `packageName` = ? AND `proxyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProxyApplicationMapping value) {
        stmt.bindLong(1, value.getUid());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppName());
        }
        if (value.getProxyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProxyName());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getProxyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProxyId());
        }
        // Parameters 7 to 9 fill the WHERE clause from the same object as 1 to 6. The row's uid,
        // packageName and proxyId are therefore set to the values they already have, and only
        // appName, proxyName and isActive can change. Moving a row to another proxy needs a delete
        // plus an insert, or updateProxyIdForApp.
        stmt.bindLong(7, value.getUid());
        if (value.getPackageName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackageName());
        }
        if (value.getProxyId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProxyId());
        }
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on uid and packageName only, so every row of that app is removed whatever its
        // proxyId.
        final String _query = "delete from ProxyApplicationMapping where uid = ? and packageName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProxyIdForApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters by uid alone, so every row with that uid changes, including rows for other
        // package names under the same uid. For example, two packages that both have uid 10123
        // both get the new proxy.
        final String _query = "update ProxyApplicationMapping set proxyId = ?, proxyName = ? where uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllAppsForProxy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are kept but detached: proxyId and proxyName become empty strings, not NULL. Counts
        // for the old proxyId drop to zero, while the rows still appear under an empty proxyId.
        final String _query = "update ProxyApplicationMapping set proxyId = '', proxyName = '' where proxyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProxyForAllApps = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table gets the same proxy.
        final String _query = "update ProxyApplicationMapping set proxyId = ?, proxyName = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProxyApplicationMapping wgMapping) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, endTransaction runs without setTransactionSuccessful and nothing is
      // committed. Otherwise the row id SQLite assigned to the written row is returned.
      long _result = __insertionAdapterOfProxyApplicationMapping.insertAndReturnId(wgMapping);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ProxyApplicationMapping> wgMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so a failure on any element rolls back the whole list. The
      // returned ids follow the list order, one per element; an empty list writes nothing and
      // returns an empty array.
      long[] _result = __insertionAdapterOfProxyApplicationMapping.insertAndReturnIdsArray(wgMapping);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProxyApplicationMapping wgMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's count of removed rows is discarded, so an object with no matching row passes
      // silently.
      __deletionAdapterOfProxyApplicationMapping.handle(wgMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProxyApplicationMapping wgMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a row that isn't found is not an error and nothing changes.
      __updateAdapterOfProxyApplicationMapping.handle(wgMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPackageName(final int uid, final String packageName) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. release sits in finally after
    // endTransaction, so the shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    // A null packageName binds NULL, which matches no row.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public void updateProxyIdForApp(final int uid, final String cfgId, final String cfgName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProxyIdForApp.acquire();
    // Parameter order follows the SQL text: the new id and name come first, then the uid filter as
    // the third placeholder.
    int _argIndex = 1;
    if (cfgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cfgId);
    }
    _argIndex = 2;
    if (cfgName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cfgName);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProxyIdForApp.release(_stmt);
    }
  }

  @Override
  public void removeAllAppsForProxy(final String cfgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllAppsForProxy.acquire();
    int _argIndex = 1;
    // A null cfgId matches no row, so nothing is detached.
    if (cfgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cfgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllAppsForProxy.release(_stmt);
    }
  }

  @Override
  public void updateProxyForAllApps(final String cfgId, final String cfgName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProxyForAllApps.acquire();
    // Only the SET values are bound. With no filter the update touches every row, and an empty
    // table is left unchanged.
    int _argIndex = 1;
    if (cfgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cfgId);
    }
    _argIndex = 2;
    if (cfgName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cfgName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProxyForAllApps.release(_stmt);
    }
  }

  @Override
  public List<ProxyApplicationMapping> getWgAppMapping() {
    // Reads the whole table into memory on the calling thread; an empty table yields an empty
    // list.
    final String _sql = "select * from ProxyApplicationMapping";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the cursor lacks a column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxyName = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyName");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(_cursor, "proxyId");
      // getCount sizes the list up front to the number of rows the loop will add.
      final List<ProxyApplicationMapping> _result = new ArrayList<ProxyApplicationMapping>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProxyApplicationMapping _item;
        final boolean _tmpIsActive;
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpProxyName;
        if (_cursor.isNull(_cursorIndexOfProxyName)) {
          _tmpProxyName = null;
        } else {
          _tmpProxyName = _cursor.getString(_cursorIndexOfProxyName);
        }
        final int _tmp;
        // Any non-zero stored value reads as true: 2 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final String _tmpProxyId;
        if (_cursor.isNull(_cursorIndexOfProxyId)) {
          _tmpProxyId = null;
        } else {
          _tmpProxyId = _cursor.getString(_cursorIndexOfProxyId);
        }
        _item = new ProxyApplicationMapping(_tmpUid,_tmpPackageName,_tmpAppName,_tmpProxyName,_tmpIsActive,_tmpProxyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are freed in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, ProxyApplicationMapping> getAllAppsMapping(final String appName) {
    // appName is bound as the whole LIKE pattern, so the caller must supply wildcards. For
    // example, '%mail%' matches 'Gmail', while plain text matches only equal names. SQLite LIKE
    // ignores ASCII case, and a null pattern matches nothing. Rows sort without regard to case
    // through lower(appName).
    final String _sql = "select * from ProxyApplicationMapping where appName like ? order by lower(appName)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    // The source pages this query with LIMIT and OFFSET and watches the named table. When the
    // table changes, the source invalidates itself so fresh pages get loaded.
    return new LimitOffsetPagingSource<ProxyApplicationMapping>(_statement, __db, "ProxyApplicationMapping")  {
      @Override
      protected List<ProxyApplicationMapping> convertRows(Cursor cursor) {
        // Runs for each loaded page and maps that page's cursor rows the same way getWgAppMapping
        // does.
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
        final int _cursorIndexOfProxyName = CursorUtil.getColumnIndexOrThrow(cursor, "proxyName");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(cursor, "proxyId");
        final List<ProxyApplicationMapping> _result = new ArrayList<ProxyApplicationMapping>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ProxyApplicationMapping _item;
          final boolean _tmpIsActive;
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpPackageName;
          if (cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
          }
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpProxyName;
          if (cursor.isNull(_cursorIndexOfProxyName)) {
            _tmpProxyName = null;
          } else {
            _tmpProxyName = cursor.getString(_cursorIndexOfProxyName);
          }
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          final String _tmpProxyId;
          if (cursor.isNull(_cursorIndexOfProxyId)) {
            _tmpProxyId = null;
          } else {
            _tmpProxyId = cursor.getString(_cursorIndexOfProxyId);
          }
          _item = new ProxyApplicationMapping(_tmpUid,_tmpPackageName,_tmpAppName,_tmpProxyName,_tmpIsActive,_tmpProxyId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, ProxyApplicationMapping> getSelectedAppsMapping(final String appName,
      final String proxyId) {
    // Adds an exact proxyId match to the name filter. Passing an empty string lists the rows
    // detached by removeAllAppsForProxy.
    final String _sql = "select * from ProxyApplicationMapping where appName like ? and proxyId = ? order by lower(appName)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    _argIndex = 2;
    if (proxyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, proxyId);
    }
    return new LimitOffsetPagingSource<ProxyApplicationMapping>(_statement, __db, "ProxyApplicationMapping")  {
      @Override
      protected List<ProxyApplicationMapping> convertRows(Cursor cursor) {
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
        final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
        final int _cursorIndexOfProxyName = CursorUtil.getColumnIndexOrThrow(cursor, "proxyName");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
        final int _cursorIndexOfProxyId = CursorUtil.getColumnIndexOrThrow(cursor, "proxyId");
        final List<ProxyApplicationMapping> _result = new ArrayList<ProxyApplicationMapping>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ProxyApplicationMapping _item;
          final boolean _tmpIsActive;
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final String _tmpPackageName;
          if (cursor.isNull(_cursorIndexOfPackageName)) {
            _tmpPackageName = null;
          } else {
            _tmpPackageName = cursor.getString(_cursorIndexOfPackageName);
          }
          final String _tmpAppName;
          if (cursor.isNull(_cursorIndexOfAppName)) {
            _tmpAppName = null;
          } else {
            _tmpAppName = cursor.getString(_cursorIndexOfAppName);
          }
          final String _tmpProxyName;
          if (cursor.isNull(_cursorIndexOfProxyName)) {
            _tmpProxyName = null;
          } else {
            _tmpProxyName = cursor.getString(_cursorIndexOfProxyName);
          }
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          final String _tmpProxyId;
          if (cursor.isNull(_cursorIndexOfProxyId)) {
            _tmpProxyId = null;
          } else {
            _tmpProxyId = cursor.getString(_cursorIndexOfProxyId);
          }
          _item = new ProxyApplicationMapping(_tmpUid,_tmpPackageName,_tmpAppName,_tmpProxyName,_tmpIsActive,_tmpProxyId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public int getAppCountById(final String id) {
    // count(packageName) skips rows whose packageName is NULL, so the result can be lower than the
    // number of rows holding that proxyId.
    final String _sql = "select count(packageName) from ProxyApplicationMapping where proxyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, giving 0. The else branch
      // only covers an empty cursor.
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

  @Override
  public LiveData<Integer> getAppCountByIdLiveData(final String id) {
    final String _sql = "select count(packageName) from ProxyApplicationMapping where proxyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false argument runs the query outside a transaction. The callable runs again whenever
    // ProxyApplicationMapping is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProxyApplicationMapping"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each rerun reuses the same bound statement, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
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
        // The statement is released only when the callable is garbage-collected, because every
        // rerun needs it until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the only non-primitive mapping, isActive, is converted
    // inline.
    return Collections.emptyList();
  }
}
