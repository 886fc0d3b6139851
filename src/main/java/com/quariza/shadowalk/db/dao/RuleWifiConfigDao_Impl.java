/*
 * Stores and reads rows of tb_rule_wifi_config through Room, both on their own and joined to
 * table_rule by matching pRuleId with ruleId. Writes go through adapters and shared statements
 * built once in the constructor and reused on every call, each run inside its own transaction. The
 * join reads getRule and getRuleList make two passes over one cursor. The first pass collects each
 * row's pRuleId as a key, a helper then loads the config entities for all keys with one IN query
 * per batch, and the second pass pairs each RuleEntity with its looked-up config in a
 * RuleWifiConfig. The count queries run the same join without a transaction.
 */
package com.quariza.shadowalk.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quariza.shadowalk.db.entity.RuleEntity;
import com.quariza.shadowalk.db.entity.RuleWifiConfig;
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the DAO methods against the RoomDatabase given to the constructor.
 */
public final class RuleWifiConfigDao_Impl extends RuleWifiConfigDao {
  /**
   * Database that every statement and transaction runs on; all other fields are built from it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 11 columns of an entity into the INSERT OR REPLACE statement; used by insert.
   */
  private final EntityInsertionAdapter<RuleWifiConfigEntity> __insertionAdapterOfRuleWifiConfigEntity;

  /**
   * Binds only the id into a delete-by-id statement; used by delete(entity).
   */
  private final EntityDeletionOrUpdateAdapter<RuleWifiConfigEntity> __deletionAdapterOfRuleWifiConfigEntity;

  /**
   * Binds all 11 columns, then the id again for the WHERE clause; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<RuleWifiConfigEntity> __updateAdapterOfRuleWifiConfigEntity;

  /**
   * Reusable DELETE by ruleId statement; each acquire must be paired with a release so the
   * statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates each adapter and shared statement once, tied to this database, so later calls reuse
   * them instead of building their SQL again.
   */
  public RuleWifiConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleWifiConfigEntity = new EntityInsertionAdapter<RuleWifiConfigEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, RuleWifiConfigEntity entity) {
        // Parameter positions follow the column list in createQuery, with 1 for id, 2 for ruleId,
        // 3 for authType and so on up to 11 for executed. Reordering one side without the other
        // would store values in the wrong columns. Nullable strings get bindNull because
        // bindString does not accept null.
        statement.bindLong(1, entity.getId());
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        statement.bindLong(3, entity.getAuthType());
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getDataId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataId());
        }
        if (entity.getPwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPwd());
        }
        if (entity.getSsid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSsid());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; the read paths turn any nonzero value
        // back into true.
        _tmp = entity.getCallBackRuleStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getLastExecuteStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getLastExecuteRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastExecuteRemark());
        }
        final int _tmp_2;
        _tmp_2 = entity.getExecuted() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) inserts an entity with id 0 as a NULL id, leaving the key to the database.
        // OR REPLACE means a row that clashes with an existing key replaces that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tb_rule_wifi_config` (`id`,`ruleId`,`authType`,`createTime`,`dataId`,`pwd`,`ssid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark`,`executed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfRuleWifiConfigEntity = new EntityDeletionOrUpdateAdapter<RuleWifiConfigEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, RuleWifiConfigEntity entity) {
        // Only the id is bound, so the entity's other fields play no part in which row is removed.
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tb_rule_wifi_config` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfRuleWifiConfigEntity = new EntityDeletionOrUpdateAdapter<RuleWifiConfigEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, RuleWifiConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRuleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRuleId());
        }
        statement.bindLong(3, entity.getAuthType());
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getDataId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDataId());
        }
        if (entity.getPwd() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPwd());
        }
        if (entity.getSsid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSsid());
        }
        final int _tmp;
        _tmp = entity.getCallBackRuleStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getLastExecuteStatus() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getLastExecuteRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastExecuteRemark());
        }
        final int _tmp_2;
        _tmp_2 = entity.getExecuted() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // Parameter 12 is the WHERE id, so the row matched is the one with the entity's current
        // id; an id with no row updates nothing and the adapter counts 0.
        statement.bindLong(12, entity.getId());
      }

      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement with an exception instead of
        // replacing rows as the insert does.
        return "UPDATE OR ABORT `tb_rule_wifi_config` SET `id` = ?,`ruleId` = ?,`authType` = ?,`createTime` = ?,`dataId` = ?,`pwd` = ?,`ssid` = ?,`callBackRuleStatus` = ?,`lastExecuteStatus` = ?,`lastExecuteRemark` = ?,`executed` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every config row for the given ruleId, however many there are.
        final String _query = "DELETE FROM tb_rule_wifi_config WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_wifi_config";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleWifiConfigEntity... entity) {
    // Throws when called from inside a suspending transaction, where this blocking call is not
    // allowed; each write method starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order. All inserts share one transaction, so if
      // any of them throws, setTransactionSuccessful is never reached and the whole batch is
      // rolled back.
      final long[] _result = __insertionAdapterOfRuleWifiConfigEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleWifiConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the rows whose id matches; a missing id is not an error.
      __deletionAdapterOfRuleWifiConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleWifiConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total holds the number of rows changed, which is 0 when no row has that id.
      _total += __updateAdapterOfRuleWifiConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null ruleId is bound as NULL; since NULL equals nothing in SQL, ruleId=? then matches no
    // row and nothing is deleted.
    if (ruleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after the transaction ends, whether or not the delete threw, so the shared statement
      // is handed back for the next caller.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RuleWifiConfig getRule(final String ruleId) {
    // This is an inner join, so a rule with no config row, or a config with no rule, yields no
    // row. With a null ruleId, a.pRuleId=NULL matches nothing and the method returns null.
    final String _sql = "SELECT * FROM table_rule a "
            + "JOIN tb_rule_wifi_config b ON a.pRuleId = b.ruleId "
            + "WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join and the follow-up config fetch run in one transaction so both read the same state
    // of the tables.
    __db.beginTransaction();
    try {
      final Cursor _cursorIndexedLinkedHashMap = DBUtil.query(__db, _statement, true, null);
      try {
        // The OrThrow lookups throw if the joined result lacks a rule column, unlike the config
        // fetch below, which falls back to defaults for missing columns.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "updateSignTime");
        // Keys are the pRuleId values from the cursor, and values start as null until the fetch
        // helper fills them in. Duplicate pRuleIds collapse into one key, so each id is fetched
        // once.
        final ArrayMap<String, RuleWifiConfigEntity> _collectionRule = new ArrayMap<String, RuleWifiConfigEntity>();
        while (_cursorIndexedLinkedHashMap.moveToNext()) {
          final String _tmpKey = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
          _collectionRule.put(_tmpKey, null);
        }
        // Puts the cursor back before the first row after the key-collecting pass.
        _cursorIndexedLinkedHashMap.moveToPosition(-1);
        // Replaces each null value in the map with the matching RuleWifiConfigEntity; keys with no
        // match stay null.
        __fetchRelationshiptbRuleWifiConfigAscomQuarizaShadowalkDbEntityRuleWifiConfigEntity(_collectionRule);
        final RuleWifiConfig _result;
        // Only the first joined row is used. If a rule has several config rows the rest are
        // ignored, and an empty result gives null.
        if(_cursorIndexedLinkedHashMap.moveToFirst()) {
          final RuleEntity _tmpRule;
          // A RuleEntity is built unless all nine of its columns are NULL. When at least one
          // column has a value, NULL numeric columns read as 0 and NULL strings read as null.
          if (! (_cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPid) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPRuleId) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfShowRetry) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPushStatus) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfGroupId) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPushTime) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfRuleType) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfRuleState) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursorIndexedLinkedHashMap.getLong(_cursorIndexOfPid));
            final String _tmpPRuleId;
            _tmpPRuleId = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
            _tmpRule.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp;
            _tmp = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfShowRetry);
            // Any nonzero stored value maps to true, so both 1 and 2 give true.
            _tmpShowRetry = _tmp != 0;
            _tmpRule.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfPushStatus);
            _tmpRule.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfGroupId);
            _tmpRule.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursorIndexedLinkedHashMap.getLong(_cursorIndexOfPushTime);
            _tmpRule.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfRuleType);
            _tmpRule.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfRuleState);
            _tmpRule.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursorIndexedLinkedHashMap.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRule.setUpdateSignTime(_tmpUpdateSignTime);
          }  else  {
            _tmpRule = null;
          }
          final RuleWifiConfigEntity _tmpConfig;
          final String _tmpKey_1;
          _tmpKey_1 = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
          // The config comes from the map, not from this row's b columns. When several config rows
          // share one ruleId, the helper keeps the last one it read, and every row for that rule
          // gets that entity.
          _tmpConfig = _collectionRule.get(_tmpKey_1);
          _result = new RuleWifiConfig(_tmpRule,_tmpConfig);
        } else {
          _result = null;
        }
        // Success is marked only after the result is built, so an exception while mapping ends the
        // transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndexedLinkedHashMap.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RuleWifiConfig> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a "
            + "JOIN tb_rule_wifi_config b ON a.pRuleId = b.ruleId "
            + "WHERE a.ruleType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ruleType is an int, so it is bound with bindLong and needs no null handling.
    _statement.bindLong(_argIndex, ruleType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursorIndexedLinkedHashMap = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexedLinkedHashMap, "updateSignTime");
        final ArrayMap<String, RuleWifiConfigEntity> _collectionRule = new ArrayMap<String, RuleWifiConfigEntity>();
        while (_cursorIndexedLinkedHashMap.moveToNext()) {
          final String _tmpKey = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
          _collectionRule.put(_tmpKey, null);
        }
        // This rewind is required because the second pass uses moveToNext; without it the pass
        // would start past the last row and add nothing.
        _cursorIndexedLinkedHashMap.moveToPosition(-1);
        __fetchRelationshiptbRuleWifiConfigAscomQuarizaShadowalkDbEntityRuleWifiConfigEntity(_collectionRule);
        // Sized to the row count, with one RuleWifiConfig per joined row, so a rule with three
        // config rows appears three times in the list.
        final List<RuleWifiConfig> _result = new ArrayList<RuleWifiConfig>(_cursorIndexedLinkedHashMap.getCount());
        while(_cursorIndexedLinkedHashMap.moveToNext()) {
          final RuleWifiConfig _item;
          final RuleEntity _tmpRule;
          if (! (_cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPid) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPRuleId) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfShowRetry) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPushStatus) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfGroupId) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfPushTime) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfRuleType) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfRuleState) && _cursorIndexedLinkedHashMap.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursorIndexedLinkedHashMap.getLong(_cursorIndexOfPid));
            final String _tmpPRuleId;
            _tmpPRuleId = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
            _tmpRule.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp;
            _tmp = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfShowRetry);
            _tmpShowRetry = _tmp != 0;
            _tmpRule.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfPushStatus);
            _tmpRule.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfGroupId);
            _tmpRule.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursorIndexedLinkedHashMap.getLong(_cursorIndexOfPushTime);
            _tmpRule.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfRuleType);
            _tmpRule.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursorIndexedLinkedHashMap.getInt(_cursorIndexOfRuleState);
            _tmpRule.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursorIndexedLinkedHashMap.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRule.setUpdateSignTime(_tmpUpdateSignTime);
          }  else  {
            _tmpRule = null;
          }
          final RuleWifiConfigEntity _tmpConfig;
          final String _tmpKey_1;
          _tmpKey_1 = _cursorIndexedLinkedHashMap.getString(_cursorIndexOfPRuleId);
          // Same lookup as in getRule: all rows sharing a pRuleId receive the single entity kept
          // for that key.
          _tmpConfig = _collectionRule.get(_tmpKey_1);
          _item = new RuleWifiConfig(_tmpRule,_tmpConfig);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndexedLinkedHashMap.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount(final String ruleId) {
    // Counts joined rows, not distinct rules, so a rule with two config rows counts 2 and a null
    // ruleId counts 0.
    final String _sql = "SELECT COUNT(*) FROM table_rule a "
            + "JOIN tb_rule_wifi_config b ON a.pRuleId = b.ruleId "
            + "WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction because it is a single statement with no follow-up fetch.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so the 0 branch only covers an empty cursor.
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a "
            + "JOIN tb_rule_wifi_config b ON a.pRuleId = b.ruleId";
    // Same join as the ruleId overload but over the whole table, with no parameters to bind.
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
   * Fills the values of _map in place with config rows whose ruleId is among its keys; the callers
   * pass a map whose values are all null. It runs inside the join reads' transaction and calls
   * itself on smaller maps when there are too many keys.
   */
  private void __fetchRelationshiptbRuleWifiConfigAscomQuarizaShadowalkDbEntityRuleWifiConfigEntity(
      final ArrayMap<String, RuleWifiConfigEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query; this happens when the join returned no rows.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 keys
    if (_map.size() > 999) {
      // Each chunk gets its own map, so the recursive call sees at most 999 keys and takes the
      // single-query path. For example, 2,500 keys run as chunks of 999, 999 and a final 502.
      ArrayMap<String, RuleWifiConfigEntity> _tmpInnerMap = new ArrayMap<String, RuleWifiConfigEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptbRuleWifiConfigAscomQuarizaShadowalkDbEntityRuleWifiConfigEntity(_tmpInnerMap);
          // Copies the chunk's filled values back into the full map under the same keys.
          _map.putAll((Map) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleWifiConfigEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles leftover keys that did not make up a full chunk; when the key count is an exact
      // multiple of 999, this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshiptbRuleWifiConfigAscomQuarizaShadowalkDbEntityRuleWifiConfigEntity(_tmpInnerMap);
        _map.putAll((Map) _tmpInnerMap);
      }
      return;
    }
    // Builds one IN list with a placeholder per key, so three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`authType`,`createTime`,`dataId`,`pwd`,`ssid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark`,`executed` FROM `tb_rule_wifi_config` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order, matching the placeholders one for one; a null key is
    // bound as NULL, which matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no ruleId column, no row can be matched to a key, so the map keeps its
      // null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // A column missing from the result gives -1, and its field then takes the Java default of 0,
      // null or false.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndex(_cursor, "authType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndex(_cursor, "pwd");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndex(_cursor, "ssid");
      final int _cursorIndexOfCallBackRuleStatus = CursorUtil.getColumnIndex(_cursor, "callBackRuleStatus");
      final int _cursorIndexOfLastExecuteStatus = CursorUtil.getColumnIndex(_cursor, "lastExecuteStatus");
      final int _cursorIndexOfLastExecuteRemark = CursorUtil.getColumnIndex(_cursor, "lastExecuteRemark");
      final int _cursorIndexOfExecuted = CursorUtil.getColumnIndex(_cursor, "executed");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose ruleId is not a key are skipped. A key that occurs on several rows is
        // overwritten by each of them, so the last row read wins.
        if (_map.containsKey(_tmpKey)) {
          final RuleWifiConfigEntity _item_1;
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpRuleId;
          if (_cursorIndexOfRuleId == -1) {
            _tmpRuleId = null;
          } else {
            _tmpRuleId = _cursor.getString(_cursorIndexOfRuleId);
          }
          final int _tmpAuthType;
          if (_cursorIndexOfAuthType == -1) {
            _tmpAuthType = 0;
          } else {
            _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
          }
          final String _tmpCreateTime;
          if (_cursorIndexOfCreateTime == -1) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final String _tmpDataId;
          if (_cursorIndexOfDataId == -1) {
            _tmpDataId = null;
          } else {
            _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
          }
          final String _tmpPwd;
          if (_cursorIndexOfPwd == -1) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
          }
          final String _tmpSsid;
          if (_cursorIndexOfSsid == -1) {
            _tmpSsid = null;
          } else {
            _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
          }
          final boolean _tmpCallBackRuleStatus;
          if (_cursorIndexOfCallBackRuleStatus == -1) {
            _tmpCallBackRuleStatus = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCallBackRuleStatus);
            _tmpCallBackRuleStatus = _tmp != 0;
          }
          final boolean _tmpLastExecuteStatus;
          if (_cursorIndexOfLastExecuteStatus == -1) {
            _tmpLastExecuteStatus = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLastExecuteStatus);
            _tmpLastExecuteStatus = _tmp_1 != 0;
          }
          final String _tmpLastExecuteRemark;
          if (_cursorIndexOfLastExecuteRemark == -1) {
            _tmpLastExecuteRemark = null;
          } else {
            _tmpLastExecuteRemark = _cursor.getString(_cursorIndexOfLastExecuteRemark);
          }
          final boolean _tmpExecuted;
          if (_cursorIndexOfExecuted == -1) {
            _tmpExecuted = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExecuted);
            _tmpExecuted = _tmp_2 != 0;
          }
          _item_1 = new RuleWifiConfigEntity(_tmpId,_tmpRuleId,_tmpAuthType,_tmpCreateTime,_tmpDataId,_tmpPwd,_tmpSsid,_tmpCallBackRuleStatus,_tmpLastExecuteStatus,_tmpLastExecuteRemark,_tmpExecuted);
          // Replaces the null placeholder; keys that are never matched keep null, which the
          // callers pass on as a null config.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor whether or not building an entity threw.
      _cursor.close();
    }
  }
}
