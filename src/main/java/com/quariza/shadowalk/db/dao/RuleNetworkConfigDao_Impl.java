/*
 * Stores and reads rows of tb_rule_network_config through Room and pairs each one with its parent
 * row in table_rule. The constructor builds the insert, delete and update adapters and two shared
 * delete statements once, and every write runs them inside its own transaction. getRule and
 * getRuleList work in two passes. The first runs a join of table_rule and tb_rule_network_config
 * and collects the pRuleId keys; a helper then fills those keys with config entities by batched IN
 * queries. Finally each joined row is turned into a RuleNetworkConfig by looking up its key. The
 * two getCount methods run a COUNT over the same join without opening a transaction.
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
import com.quariza.shadowalk.db.entity.RuleNetworkConfig;
import com.quariza.shadowalk.db.entity.RuleNetworkConfigEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked suppression covers the casts where a batch map's results are copied back into the
 * caller's map in the relation helper. Every adapter and statement below is tied to the one
 * database passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class RuleNetworkConfigDao_Impl extends RuleNetworkConfigDao {
  /**
   * Shared by all adapters and statements, and used for every transaction this class opens.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
   * failing the insert.
   */
  private final EntityInsertionAdapter<RuleNetworkConfigEntity> __insertionAdapterOfRuleNetworkConfigEntity;

  private final EntityDeletionOrUpdateAdapter<RuleNetworkConfigEntity> __deletionAdapterOfRuleNetworkConfigEntity;

  private final EntityDeletionOrUpdateAdapter<RuleNetworkConfigEntity> __updateAdapterOfRuleNetworkConfigEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RuleNetworkConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleNetworkConfigEntity = new EntityInsertionAdapter<RuleNetworkConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0. A new entity with the default id 0
        // is therefore not written as row 0, while an entity with id 7 targets row 7.
        return "INSERT OR REPLACE INTO `tb_rule_network_config` (`id`,`ruleId`,`createTime`,`data`,`dataId`,`updateTime`,`wifi`,`netControlValid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleNetworkConfigEntity value) {
        // Bind positions 1 to 11 must follow the column order in the query above; reordering
        // either side would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        // The int fields data and wifi are widened to long for binding.
        stmt.bindLong(4, value.getData());
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        stmt.bindLong(7, value.getWifi());
        final int _tmp;
        // The three booleans are stored as 1 or 0. The relation helper reads them back as true for
        // any nonzero value.
        _tmp = value.getNetControlValid() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCallBackRuleStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastExecuteStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getLastExecuteRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastExecuteRemark());
        }
      }
    };
    // Matches by id only, so the other fields of the passed entity do not affect which row is
    // deleted.
    this.__deletionAdapterOfRuleNetworkConfigEntity = new EntityDeletionOrUpdateAdapter<RuleNetworkConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_rule_network_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleNetworkConfigEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses UPDATE OR ABORT, so a constraint violation aborts the statement and the exception
    // reaches the caller of update.
    this.__updateAdapterOfRuleNetworkConfigEntity = new EntityDeletionOrUpdateAdapter<RuleNetworkConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_rule_network_config` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`data` = ?,`dataId` = ?,`updateTime` = ?,`wifi` = ?,`netControlValid` = ?,`callBackRuleStatus` = ?,`lastExecuteStatus` = ?,`lastExecuteRemark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleNetworkConfigEntity value) {
        // Positions 1 to 11 mirror the insert binding exactly; only position 12 is new.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getData());
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        stmt.bindLong(7, value.getWifi());
        final int _tmp;
        _tmp = value.getNetControlValid() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCallBackRuleStatus() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLastExecuteStatus() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getLastExecuteRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastExecuteRemark());
        }
        // Position 12 feeds the WHERE clause with the same id as position 1, so the row keeps its
        // id. If no row has that id, nothing changes.
        stmt.bindLong(12, value.getId());
      }
    };
    // Shared statements are compiled once and handed out through acquire. Each call must release
    // its statement so later calls can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null ruleId binds NULL, and ruleId=NULL is never true in SQL, so that call deletes
        // nothing.
        final String _query = "DELETE FROM tb_rule_network_config WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_network_config";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction and returns their row ids in argument order. If
   * any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
   * batch.
   */
  @Override
  public long[] insert(final RuleNetworkConfigEntity... entity) {
    // Refuses to run when Room reports a suspending transaction in progress. The same guard opens
    // every public method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRuleNetworkConfigEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose id equals the entity's id. The transaction is committed only if the
   * adapter does not throw.
   */
  @Override
  public void delete(final RuleNetworkConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleNetworkConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when the entity's id is not in the table.
   */
  @Override
  public int update(final RuleNetworkConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRuleNetworkConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired and bound before the transaction starts. It is released in the
   * finally block after endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every row in tb_rule_network_config and returns how many were removed. Rows in
   * table_rule are untouched.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns null when the join has no row for ruleId. When there are several rows, only the first
   * is used.
   */
  @Override
  public RuleNetworkConfig getRule(final String ruleId) {
    // SELECT * brings the columns of both tables into the cursor. The index lookups below pick the
    // table_rule columns by name; the config columns are read separately by the relation helper.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_network_config b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join and the relation query run in one transaction, so both read the same state of the
    // two tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // Keys are gathered first with null placeholder values. A pRuleId that appears on several
        // joined rows becomes one map entry.
        final ArrayMap<String, RuleNetworkConfigEntity> _collectionRuleNetworkConfigs = new ArrayMap<String, RuleNetworkConfigEntity>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleNetworkConfigs.put(_key, null);
        }
        // Rewinds the cursor to before the first row so it can be read again after the
        // key-gathering pass.
        _cursor.moveToPosition(-1);
        // Replaces each placeholder with the config entity whose ruleId matches the key; keys with
        // no match stay null.
        __fetchRelationshiptbRuleNetworkConfigAscomQuarizaShadowalkDbEntityRuleNetworkConfigEntity(_collectionRuleNetworkConfigs);
        final RuleNetworkConfig _result;
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpRuleImpl;
          final boolean _tmpIsEmpty;
          // The rule part becomes null only when all nine table_rule columns are NULL on this row;
          // a single non-null column is enough to build the entity.
          _tmpIsEmpty = _cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime);
          if (_tmpIsEmpty) {
            _tmpRuleImpl = null;
          } else {
            _tmpRuleImpl = new RuleEntity();
            _tmpRuleImpl.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleImpl.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer, and any nonzero value reads as true.
            _tmpRuleImpl.setShowRetry(_tmp != 0);
            _tmpRuleImpl.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRuleImpl.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRuleImpl.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRuleImpl.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRuleImpl.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRuleImpl.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }
          final RuleNetworkConfigEntity _tmpRuleNetworkConfigImpl;
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
              // Looks up the config by this row's pRuleId. It is null when the key was null,
              // because binding NULL inside IN matches no row.
              _tmpRuleNetworkConfigImpl = _collectionRuleNetworkConfigs.get(_tmpKey);
          _result = new RuleNetworkConfig(_tmpRuleImpl,_tmpRuleNetworkConfigImpl);
        } else {
          _result = null;
        }
        // The read transaction is marked successful before the cursor closes, so endTransaction
        // commits instead of rolling back.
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
   * Works like getRule but keeps every joined row whose ruleType matches. Each joined row yields
   * one item, so a rule joined to two config rows appears twice in the list.
   */
  @Override
  public List<RuleNetworkConfig> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_network_config b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ruleType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        final ArrayMap<String, RuleNetworkConfigEntity> _collectionRuleNetworkConfigs = new ArrayMap<String, RuleNetworkConfigEntity>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleNetworkConfigs.put(_key, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleNetworkConfigAscomQuarizaShadowalkDbEntityRuleNetworkConfigEntity(_collectionRuleNetworkConfigs);
        // Capacity is sized from the joined row count, which equals the number of items the loop
        // below adds.
        final List<RuleNetworkConfig> _result = new ArrayList<RuleNetworkConfig>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RuleNetworkConfig _item;
          final RuleEntity _tmpRuleImpl;
          final boolean _tmpIsEmpty;
          _tmpIsEmpty = _cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime);
          if (_tmpIsEmpty) {
            _tmpRuleImpl = null;
          } else {
            _tmpRuleImpl = new RuleEntity();
            _tmpRuleImpl.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleImpl.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _tmpRuleImpl.setShowRetry(_tmp != 0);
            _tmpRuleImpl.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRuleImpl.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRuleImpl.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRuleImpl.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRuleImpl.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRuleImpl.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }
          final RuleNetworkConfigEntity _tmpRuleNetworkConfigImpl;
          // The map holds one entity per key. If two config rows share ruleId r1, both items for
          // r1 get the same entity: whichever row the helper stored last.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
              _tmpRuleNetworkConfigImpl = _collectionRuleNetworkConfigs.get(_tmpKey_1);
          _item = new RuleNetworkConfig(_tmpRuleImpl,_tmpRuleNetworkConfigImpl);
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
   * Counts joined pairs rather than distinct rules, and opens no transaction. A COUNT(*) query
   * returns one row, so the 0 fallback is reached only if the cursor is empty.
   */
  @Override
  public int getCount(final String ruleId) {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_network_config b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false as the third argument means this query does not ask for the cursor to be
    // copied.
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
   * Counts every joined pair. A rule matched by two config rows adds 2, and a rule with no config
   * row adds nothing.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_network_config b ON a.pRuleId = b.ruleId";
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
   * Fills the values of the given map in place, using its keys as ruleId values. Callers see the
   * results through the same map object.
   */
  private void __fetchRelationshiptbRuleNetworkConfigAscomQuarizaShadowalkDbEntityRuleNetworkConfigEntity(
      final ArrayMap<String, RuleNetworkConfigEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means the join returned no rows, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement are split into chunks of at most MAX_BIND_PARAMETER_CNT,
    // which Room sets to 999. For example, 2100 keys are queried as chunks of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleNetworkConfigEntity> _tmpInnerMap = new ArrayMap<String, RuleNetworkConfigEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // ArrayMap allows walking keys by index, so keyAt visits each key exactly once in storage
        // order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRuleNetworkConfigAscomQuarizaShadowalkDbEntityRuleNetworkConfigEntity(_tmpInnerMap);
          // The recursive call fills the chunk, then putAll copies its entries into the outer map,
          // replacing the null placeholders for those keys.
          _map.putAll((Map<String, RuleNetworkConfigEntity>) _tmpInnerMap);
          // A fresh map per chunk keeps each query limited to keys not yet fetched.
          _tmpInnerMap = new ArrayMap<String, RuleNetworkConfigEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; _tmpIndex is 0 here only when the key count is an exact
      // multiple of the chunk size.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbRuleNetworkConfigAscomQuarizaShadowalkDbEntityRuleNetworkConfigEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleNetworkConfigEntity>) _tmpInnerMap);
      }
      // Returns so that the oversized map is not also queried as a whole below.
      return;
    }
    // Builds an IN list with one placeholder per key. Three keys give the clause IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`data`,`dataId`,`updateTime`,`wifi`,`netControlValid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark` FROM `tb_rule_network_config` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order to positions 1 up to the key count, and a null key is bound
    // as NULL.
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
      // Without a ruleId column no row can be matched to a key, so all values stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column instead of throwing. The reads below then
      // fall back to 0, null or false for that field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndex(_cursor, "wifi");
      final int _cursorIndexOfNetControlValid = CursorUtil.getColumnIndex(_cursor, "netControlValid");
      final int _cursorIndexOfCallBackRuleStatus = CursorUtil.getColumnIndex(_cursor, "callBackRuleStatus");
      final int _cursorIndexOfLastExecuteStatus = CursorUtil.getColumnIndex(_cursor, "lastExecuteStatus");
      final int _cursorIndexOfLastExecuteRemark = CursorUtil.getColumnIndex(_cursor, "lastExecuteRemark");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose ruleId is not one of the requested keys are skipped.
        if (_map.containsKey(_tmpKey)) {
          final RuleNetworkConfigEntity _item_1;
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
          final String _tmpCreateTime;
          if (_cursorIndexOfCreateTime == -1) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final int _tmpData;
          if (_cursorIndexOfData == -1) {
            _tmpData = 0;
          } else {
            _tmpData = _cursor.getInt(_cursorIndexOfData);
          }
          final String _tmpDataId;
          if (_cursorIndexOfDataId == -1) {
            _tmpDataId = null;
          } else {
            _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          final int _tmpWifi;
          if (_cursorIndexOfWifi == -1) {
            _tmpWifi = 0;
          } else {
            _tmpWifi = _cursor.getInt(_cursorIndexOfWifi);
          }
          final boolean _tmpNetControlValid;
          final int _tmp;
          if (_cursorIndexOfNetControlValid == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfNetControlValid);
          }
          // Nonzero means true, matching the 1 or 0 written by the insert and update adapters.
          _tmpNetControlValid = _tmp != 0;
          final boolean _tmpCallBackRuleStatus;
          final int _tmp_1;
          if (_cursorIndexOfCallBackRuleStatus == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfCallBackRuleStatus);
          }
          _tmpCallBackRuleStatus = _tmp_1 != 0;
          final boolean _tmpLastExecuteStatus;
          final int _tmp_2;
          if (_cursorIndexOfLastExecuteStatus == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastExecuteStatus);
          }
          _tmpLastExecuteStatus = _tmp_2 != 0;
          final String _tmpLastExecuteRemark;
          if (_cursorIndexOfLastExecuteRemark == -1) {
            _tmpLastExecuteRemark = null;
          } else {
            _tmpLastExecuteRemark = _cursor.getString(_cursorIndexOfLastExecuteRemark);
          }
          // Constructor arguments follow the table's column order, from id through
          // lastExecuteRemark.
          _item_1 = new RuleNetworkConfigEntity(_tmpId,_tmpRuleId,_tmpCreateTime,_tmpData,_tmpDataId,_tmpUpdateTime,_tmpWifi,_tmpNetControlValid,_tmpCallBackRuleStatus,_tmpLastExecuteStatus,_tmpLastExecuteRemark);
          // put overwrites the entry, so when several rows share a ruleId the last one read is the
          // one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing the cursor in finally runs on every path, including the early return when the
      // ruleId column is missing.
      _cursor.close();
    }
  }
}
