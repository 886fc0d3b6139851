/*
 * Stores and reads rows of the tb_rule_pwd_manage table through Room, and pairs each one with its
 * matching table_rule row. Every write method runs its statement inside its own transaction on the
 * shared database. The two pair-reading methods work in three steps. They run a join, collect the
 * distinct pRuleId keys from it, and fill a key-to-entity map with a second IN query. Then they
 * build RulePwdManage objects from the join rows and that map. Both steps run inside one
 * transaction, so they see the same data. The two count methods query the join directly, without a
 * transaction.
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
import com.quariza.shadowalk.db.entity.RulePwdManage;
import com.quariza.shadowalk.db.entity.RulePwdManageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Needed for the raw Map casts passed to putAll when the relation fetch merges batch results back
 * into the caller's map.
 */
@SuppressWarnings("unchecked")
public final class RulePwdManageDao_Impl extends RulePwdManageDao {
  /**
   * The database that every method checks, with assertNotSuspendingTransaction, and runs its
   * transactions and queries against.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert statement. Because it is INSERT OR REPLACE, a conflicting row is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<RulePwdManageEntity> __insertionAdapterOfRulePwdManageEntity;

  private final EntityDeletionOrUpdateAdapter<RulePwdManageEntity> __deletionAdapterOfRulePwdManageEntity;

  /**
   * Reused update statement. It rewrites all seven columns of the row whose id equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<RulePwdManageEntity> __updateAdapterOfRulePwdManageEntity;

  /**
   * Shared delete-by-ruleId statement. Callers must acquire it and release it after use, so the
   * prepared statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RulePwdManageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRulePwdManageEntity = new EntityInsertionAdapter<RulePwdManageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an entity id of 0 as NULL. For an integer primary key column, this
        // lets SQLite pick the next rowid, so new entities can be inserted with id 0.
        return "INSERT OR REPLACE INTO `tb_rule_pwd_manage` (`id`,`ruleId`,`createTime`,`dataId`,`enable`,`pwd`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulePwdManageEntity value) {
        // Parameter positions follow the column list above: 1 id, 2 ruleId, 3 createTime, 4
        // dataId, 5 enable, 6 pwd, 7 updateTime.
        stmt.bindLong(1, value.getId());
        // Nullable string fields take an explicit bindNull branch. The primitive id and enable
        // fields are bound directly.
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
        if (value.getDataId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataId());
        }
        stmt.bindLong(5, value.getEnable());
        if (value.getPwd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPwd());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfRulePwdManageEntity = new EntityDeletionOrUpdateAdapter<RulePwdManageEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other field values of the passed entity have no
        // effect on which row is removed.
        return "DELETE FROM `tb_rule_pwd_manage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulePwdManageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRulePwdManageEntity = new EntityDeletionOrUpdateAdapter<RulePwdManageEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts just this statement and leaves the row
        // unchanged. The exception reaches the caller.
        return "UPDATE OR ABORT `tb_rule_pwd_manage` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`dataId` = ?,`enable` = ?,`pwd` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RulePwdManageEntity value) {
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
        if (value.getDataId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataId());
        }
        stmt.bindLong(5, value.getEnable());
        if (value.getPwd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPwd());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        // The same id fills both the SET and the WHERE position, so an update never moves a row to
        // a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given ruleId. A null ruleId is bound as NULL, and ruleId=NULL
        // is never true in SQL, so no row is deleted.
        final String _query = "DELETE FROM tb_rule_pwd_manage WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_pwd_manage";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per entity, in argument order. All inserts share one transaction, so a
   * failure on any entity rolls back the whole call.
   */
  @Override
  public long[] insert(final RulePwdManageEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRulePwdManageEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the entity's id. Nothing reports whether a row matched.
   */
  @Override
  public void delete(final RulePwdManageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRulePwdManageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row has the entity's id, and 0 when none does.
   */
  @Override
  public int update(final RulePwdManageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRulePwdManageEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back to the shared pool even when the delete throws.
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
   * Returns how many rows were removed, for example 0 on an empty table.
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
   * Returns a pair for a single pRuleId, or null when the join has no row. Only the first join row
   * is used. For example, if one rule matches three password rows, the join gives three rows, but
   * one RulePwdManage is returned. Its password entity is whichever matching row the relation
   * fetch read last.
   */
  @Override
  public RulePwdManage getRule(final String ruleId) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_pwd_manage b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join and the follow-up relation query run in one transaction, so the map is filled from
    // the same database state that produced the join rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if the join lacks a column. Only table_rule's columns are read from
        // the join. The password entity comes from the relation fetch.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // Keys are the distinct pRuleId values in the join. Values stay null until the relation
        // fetch fills them.
        final ArrayMap<String, RulePwdManageEntity> _collectionTbRulePwdManage = new ArrayMap<String, RulePwdManageEntity>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          if (!_collectionTbRulePwdManage.containsKey(_key)) {
            _collectionTbRulePwdManage.put(_key, null);
          }
        }
        // The key-collecting pass left the cursor after its last row, so it is rewound before the
        // rows are read again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRulePwdManageAscomQuarizaShadowalkDbEntityRulePwdManageEntity(_collectionTbRulePwdManage);
        final RulePwdManage _result;
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpRuleEntity;
          // A RuleEntity is built unless all nine table_rule columns are NULL on this row.
          // Otherwise the pair gets a null rule.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRuleEntity = new RuleEntity();
            _tmpRuleEntity.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleEntity.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer: 0 maps to false, and any other value to true.
            _tmpRuleEntity.setShowRetry(_tmp != 0);
            _tmpRuleEntity.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRuleEntity.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRuleEntity.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRuleEntity.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRuleEntity.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRuleEntity.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpRuleEntity = null;
          }
          final RulePwdManageEntity _tmpRulePwdManageEntity;
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          // The password entity is looked up by this row's pRuleId in the filled map, not read
          // from the b columns of the current row.
          _tmpRulePwdManageEntity = _collectionTbRulePwdManage.get(_tmpKey);
          _result = new RulePwdManage(_tmpRuleEntity,_tmpRulePwdManageEntity);
        } else {
          _result = null;
        }
        // Marking success before the return lets endTransaction commit. The finally blocks close
        // the cursor and release the pooled query even if mapping throws.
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
   * Returns one RulePwdManage per join row for the given ruleType. A rule with two password rows
   * produces two items. Both items hold the same RulePwdManageEntity object taken from the map,
   * and an empty join yields an empty list.
   */
  @Override
  public List<RulePwdManage> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_pwd_manage b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        final ArrayMap<String, RulePwdManageEntity> _collectionTbRulePwdManage = new ArrayMap<String, RulePwdManageEntity>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          if (!_collectionTbRulePwdManage.containsKey(_key)) {
            _collectionTbRulePwdManage.put(_key, null);
          }
        }
        // Without this rewind, the building loop below would start past the last row and return an
        // empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRulePwdManageAscomQuarizaShadowalkDbEntityRulePwdManageEntity(_collectionTbRulePwdManage);
        // The join row count is used as the initial capacity, since the list gets exactly one item
        // per row.
        final List<RulePwdManage> _result = new ArrayList<RulePwdManage>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleEntity _tmpRuleEntity;
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRuleEntity = new RuleEntity();
            _tmpRuleEntity.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleEntity.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _tmpRuleEntity.setShowRetry(_tmp != 0);
            _tmpRuleEntity.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRuleEntity.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRuleEntity.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRuleEntity.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRuleEntity.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRuleEntity.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpRuleEntity = null;
          }
          final RulePwdManageEntity _tmpRulePwdManageEntity;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          _tmpRulePwdManageEntity = _collectionTbRulePwdManage.get(_tmpKey_1);
          final RulePwdManage _item = new RulePwdManage(_tmpRuleEntity,_tmpRulePwdManageEntity);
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
   * Counts join rows, not rules. A rule with three password rows counts as 3. A null ruleId
   * matches nothing through =, so the count is 0.
   */
  @Override
  public int getCount(final String ruleId) {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_pwd_manage b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Falls back to 0 if the cursor has no row.
      if(_cursor.moveToFirst()) {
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
   * Counts every matched pair across all rule types, with the same per-join-row counting as the
   * filtered overload.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_pwd_manage b ON a.pRuleId = b.ruleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Fills each key's value in _map with the tb_rule_pwd_manage row whose ruleId equals that key.
   * Keys with no such row keep a null value. If several rows share a ruleId, the last one read
   * overwrites the earlier ones.
   */
  private void __fetchRelationshiptbRulePwdManageAscomQuarizaShadowalkDbEntityRulePwdManageEntity(
      final ArrayMap<String, RulePwdManageEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, which avoids building an IN () query with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with a parameter limit L and 2L+5 keys: the loop sends batches of L, L and 5 keys,
      // and each batch is a separate IN query.
      ArrayMap<String, RulePwdManageEntity> _tmpInnerMap = new ArrayMap<String, RulePwdManageEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order with null values. The recursive call fills the batch map,
        // and putAll writes those values back. This is done under keys that _map already holds, so
        // its size and indices stay stable while _mapIndex walks it.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRulePwdManageAscomQuarizaShadowalkDbEntityRulePwdManageEntity(_tmpInnerMap);
          _map.putAll((Map<String, RulePwdManageEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RulePwdManageEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch, whose size was never a full multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbRulePwdManageAscomQuarizaShadowalkDbEntityRulePwdManageEntity(_tmpInnerMap);
        _map.putAll((Map<String, RulePwdManageEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN list with one placeholder per key, so the argument count equals the key count.
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`dataId`,`enable`,`pwd`,`updateTime` FROM `tb_rule_pwd_manage` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order. A null key is bound as NULL, which IN never
    // matches, so that key's value stays null.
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
      // If the result has no ruleId column, no row can be matched to a key, so the method returns
      // and leaves all values null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every column is optional here. A missing column gives 0 for id and enable, and null for
      // the string fields, instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndex(_cursor, "enable");
      final int _cursorIndexOfPwd = CursorUtil.getColumnIndex(_cursor, "pwd");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose ruleId is one of the requested keys are stored. No other entries are
        // added to the map.
        if (_map.containsKey(_tmpKey)) {
          final RulePwdManageEntity _item_1;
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
          final String _tmpDataId;
          if (_cursorIndexOfDataId == -1) {
            _tmpDataId = null;
          } else {
            _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
          }
          final int _tmpEnable;
          if (_cursorIndexOfEnable == -1) {
            _tmpEnable = 0;
          } else {
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
          }
          final String _tmpPwd;
          if (_cursorIndexOfPwd == -1) {
            _tmpPwd = null;
          } else {
            _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          _item_1 = new RulePwdManageEntity(_tmpId,_tmpRuleId,_tmpCreateTime,_tmpDataId,_tmpEnable,_tmpPwd,_tmpUpdateTime);
          // Replacing the value under an existing key leaves the key set unchanged. A second row
          // with the same ruleId overwrites the first.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
