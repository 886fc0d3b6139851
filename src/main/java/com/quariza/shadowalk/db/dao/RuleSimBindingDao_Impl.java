/*
 * Stores rows of the tb_rule_sim_binding table and reads them back paired with their table_rule
 * rows as RuleSimBinding objects. The insert, delete and update adapters and the two shared delete
 * statements are built once in the constructor. Each write method runs them inside its own
 * transaction on the shared database. Both list readers run a join, collect the distinct pRuleId
 * values, and then bulk-load the binding entities for those keys in a second query through the
 * private fetch helper. Each joined row's rule is then paired with the entity found under its key.
 * DeviceSimBindConverter turns the deviceSimBindList value into a single string column and back,
 * for both writes and reads.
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
import com.quariza.shadowalk.db.entity.RuleSimBinding;
import com.quariza.shadowalk.db.entity.RuleSimBindingEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RuleSimBindingDao_Impl extends RuleSimBindingDao {
  /**
   * The database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert for every entity passed to it.
   */
  private final EntityInsertionAdapter<RuleSimBindingEntity> __insertionAdapterOfRuleSimBindingEntity;

  /**
   * Deletes a single row, matched only on the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<RuleSimBindingEntity> __deletionAdapterOfRuleSimBindingEntity;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<RuleSimBindingEntity> __updateAdapterOfRuleSimBindingEntity;

  /**
   * Reusable statement that deletes every binding row for one ruleId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the whole binding table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance shared by both write adapters and the read helper, so a list is stored
   * and parsed in the same string form.
   */
  private final RuleSimBindingEntity.DeviceSimBindConverter __deviceSimBindConverter = new RuleSimBindingEntity.DeviceSimBindConverter();

  public RuleSimBindingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleSimBindingEntity = new EntityInsertionAdapter<RuleSimBindingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. Any other id is
        // kept, and OR REPLACE overwrites an existing row on a key conflict. For example, id 0
        // inserts a new row, while id 5 replaces the row that already has id 5.
        return "INSERT OR REPLACE INTO `tb_rule_sim_binding` (`id`,`ruleId`,`action`,`bindType`,`createTime`,`dataId`,`deviceSimBindList`,`lockdownContentUrl`,`simBaseContentUrl`,`targetGroupDataId`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleSimBindingEntity value) {
        // The bind indexes 1 to 11 must follow the column order in the INSERT text above, so
        // adding or moving a column means changing both.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        // action and bindType are read as primitives, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(3, value.getAction());
        stmt.bindLong(4, value.getBindType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataId());
        }
        final String _tmp;
        // The list is stored as one string. When the converter returns null, the column gets SQL
        // NULL.
        _tmp = __deviceSimBindConverter.object2String(value.getDeviceSimBindList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLockdownContentUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLockdownContentUrl());
        }
        if (value.getSimBaseContentUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSimBaseContentUrl());
        }
        if (value.getTargetGroupDataId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTargetGroupDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfRuleSimBindingEntity = new EntityDeletionOrUpdateAdapter<RuleSimBindingEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the entity's other fields have no effect on which row is
        // deleted.
        return "DELETE FROM `tb_rule_sim_binding` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleSimBindingEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleSimBindingEntity = new EntityDeletionOrUpdateAdapter<RuleSimBindingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement if it would break a constraint. The twelfth parameter is
        // the WHERE id, and id is also written back to itself as the first SET value.
        return "UPDATE OR ABORT `tb_rule_sim_binding` SET `id` = ?,`ruleId` = ?,`action` = ?,`bindType` = ?,`createTime` = ?,`dataId` = ?,`deviceSimBindList` = ?,`lockdownContentUrl` = ?,`simBaseContentUrl` = ?,`targetGroupDataId` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleSimBindingEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        stmt.bindLong(3, value.getAction());
        stmt.bindLong(4, value.getBindType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataId());
        }
        final String _tmp;
        _tmp = __deviceSimBindConverter.object2String(value.getDeviceSimBindList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLockdownContentUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLockdownContentUrl());
        }
        if (value.getSimBaseContentUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSimBaseContentUrl());
        }
        if (value.getTargetGroupDataId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTargetGroupDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        // The WHERE clause binds the same id again. If no row has that id, nothing changes and the
        // adapter reports 0 rows.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null ruleId is bound as NULL, and ruleId=NULL matches no row in SQL, so nothing is
        // deleted in that case.
        final String _query = "DELETE FROM tb_rule_sim_binding WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_sim_binding";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleSimBindingEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All entities go into one transaction, so a failure part-way rolls back every insert. The
    // returned ids come back in argument order.
    try {
      long[] _result = __insertionAdapterOfRuleSimBindingEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleSimBindingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows removed, but this method drops that count.
      __deletionAdapterOfRuleSimBindingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleSimBindingEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is 1 when a row with the entity's id was changed and 0 when none matched.
      _total +=__updateAdapterOfRuleSimBindingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after the transaction ends, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (ruleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned. Callers cannot tell whether any row matched.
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
      // Returns how many rows were removed, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RuleSimBinding getRule(final String ruleId) {
    // This is an inner join, so a rule with no binding row, or a binding with no matching rule,
    // yields no row and the method returns null.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_sim_binding b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join and the follow-up bulk load run in one transaction, so both queries see the same
    // table contents.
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
        // Keys are the pRuleId values of the joined rows. The map keeps each key once, no matter
        // how many rows repeat it.
        final ArrayMap<String, RuleSimBindingEntity> _collectionRule = new ArrayMap<String, RuleSimBindingEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRule.put(_tmpKey, null);
        }
        // Rewinds the cursor to before the first row, because the key-collecting loop left it at
        // the end.
        _cursor.moveToPosition(-1);
        // After this call, each key maps to a loaded binding entity. A key stays null if the bulk
        // query found no row for it.
        __fetchRelationshiptbRuleSimBindingAscomQuarizaShadowalkDbEntityRuleSimBindingEntity(_collectionRule);
        final RuleSimBinding _result;
        // Only the first joined row is used. If several binding rows share this ruleId, the join
        // returns several rows and the rest are ignored.
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpRule;
          // The rule is left null only when all nine rule columns in the row are NULL. Otherwise a
          // RuleEntity is built from them.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer. Any non-zero value reads as true, and 0 reads as
            // false.
            _tmpRule.setShowRetry(_tmp != 0);
            _tmpRule.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRule.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRule.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRule.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRule.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRule.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpRule = null;
          }
          final RuleSimBindingEntity _tmpBindsetRuleSimBindingEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // The entity comes from the map, not from the binding columns of this joined row. Where
          // the bulk query found several rows for one ruleId, the map holds the last one it read.
          _tmpBindsetRuleSimBindingEntity = _collectionRule.get(_tmpKey_1);
          _result = new RuleSimBinding(_tmpRule,_tmpBindsetRuleSimBindingEntity);
        } else {
          _result = null;
        }
        // Marking success commits the transaction, even though this method only reads.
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
  public List<RuleSimBinding> getRuleList(final int ruleType) {
    // Unlike getRule, this query filters on the rule's ruleType, so it can return bindings for
    // many different rules.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_sim_binding b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        final ArrayMap<String, RuleSimBindingEntity> _collectionRule = new ArrayMap<String, RuleSimBindingEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRule.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleSimBindingAscomQuarizaShadowalkDbEntityRuleSimBindingEntity(_collectionRule);
        // The list is sized to the joined row count, which is also the number of items added.
        final List<RuleSimBinding> _result = new ArrayList<RuleSimBinding>(_cursor.getCount());
        // This loop walks every row from the start, because the cursor was rewound after the keys
        // were collected.
        while (_cursor.moveToNext()) {
          final RuleSimBinding _item;
          final RuleEntity _tmpRule;
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _tmpRule.setShowRetry(_tmp != 0);
            _tmpRule.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRule.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRule.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRule.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRule.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRule.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpRule = null;
          }
          final RuleSimBindingEntity _tmpBindsetRuleSimBindingEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // Rows that share a pRuleId all receive the same entity object from the map, whichever
          // binding row the join matched.
          _tmpBindsetRuleSimBindingEntity = _collectionRule.get(_tmpKey_1);
          _item = new RuleSimBinding(_tmpRule,_tmpBindsetRuleSimBindingEntity);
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
  public int getCount(final String ruleId) {
    // This counts joined rows rather than rules. A rule with three binding rows counts 3, and a
    // rule with none counts 0.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_sim_binding b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // A single COUNT query needs no transaction and no second fetch step, unlike the list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) returns exactly one row, and column 0 holds the count.
        _result = _cursor.getInt(0);
      } else {
        // This fallback only applies if the cursor has no row, and it gives 0.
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
    // This counts every rule-and-binding pair across both tables, with no filter.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_sim_binding b ON a.pRuleId = b.ruleId";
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
   * Fills in the values of _map, whose keys are ruleIds, with binding entities loaded in bulk by
   * ruleId. Callers pass keys mapped to null and read the filled map afterwards.
   */
  private void __fetchRelationshiptbRuleSimBindingAscomQuarizaShadowalkDbEntityRuleSimBindingEntity(
      final ArrayMap<String, RuleSimBindingEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets into chunks of at most 999, which keeps each IN list within a common
    // SQLite limit on bound parameters. For example, 2500 keys are loaded in chunks of 999, 999
    // and 502.
    if (_map.size() > 999) {
      final ArrayMap<String, RuleSimBindingEntity> _tmpInnerMap = new ArrayMap<String, RuleSimBindingEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index position, so each key of _map falls into exactly one chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptbRuleSimBindingAscomQuarizaShadowalkDbEntityRuleSimBindingEntity(_tmpInnerMap);
          // Copies the chunk's loaded values back into the caller's map. The chunk is then cleared
          // for the next batch of keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled chunk. It is skipped when the key count is an exact multiple
      // of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshiptbRuleSimBindingAscomQuarizaShadowalkDbEntityRuleSimBindingEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the single-query path below runs only for 999 keys or fewer.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`action`,`bindType`,`createTime`,`dataId`,`deviceSimBindList`,`lockdownContentUrl`,`simBaseContentUrl`,`targetGroupDataId`,`updateTime` FROM `tb_rule_sim_binding` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key. For example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order, one per placeholder. A null key is bound as NULL, which no
    // IN test matches, so that key stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      // If the result has no ruleId column, rows cannot be matched to keys, so every value is left
      // as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column is looked up by name. When a column is missing, its field falls back to 0 or
      // null in the reads below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndex(_cursor, "action");
      final int _cursorIndexOfBindType = CursorUtil.getColumnIndex(_cursor, "bindType");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfDeviceSimBindList = CursorUtil.getColumnIndex(_cursor, "deviceSimBindList");
      final int _cursorIndexOfLockdownContentUrl = CursorUtil.getColumnIndex(_cursor, "lockdownContentUrl");
      final int _cursorIndexOfSimBaseContentUrl = CursorUtil.getColumnIndex(_cursor, "simBaseContentUrl");
      final int _cursorIndexOfTargetGroupDataId = CursorUtil.getColumnIndex(_cursor, "targetGroupDataId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose ruleId is not one of the requested keys.
        if (_map.containsKey(_tmpKey)) {
          final RuleSimBindingEntity _item_1;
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
          final int _tmpAction;
          if (_cursorIndexOfAction == -1) {
            _tmpAction = 0;
          } else {
            _tmpAction = _cursor.getInt(_cursorIndexOfAction);
          }
          final int _tmpBindType;
          if (_cursorIndexOfBindType == -1) {
            _tmpBindType = 0;
          } else {
            _tmpBindType = _cursor.getInt(_cursorIndexOfBindType);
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
          final List<RuleSimBindingEntity.DeviceSimBind> _tmpDeviceSimBindList;
          if (_cursorIndexOfDeviceSimBindList == -1) {
            _tmpDeviceSimBindList = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDeviceSimBindList);
            // The stored string is parsed back into the DeviceSimBind list by the same converter
            // the write adapters use.
            _tmpDeviceSimBindList = __deviceSimBindConverter.string2Object(_tmp);
          }
          final String _tmpLockdownContentUrl;
          if (_cursorIndexOfLockdownContentUrl == -1) {
            _tmpLockdownContentUrl = null;
          } else {
            _tmpLockdownContentUrl = _cursor.getString(_cursorIndexOfLockdownContentUrl);
          }
          final String _tmpSimBaseContentUrl;
          if (_cursorIndexOfSimBaseContentUrl == -1) {
            _tmpSimBaseContentUrl = null;
          } else {
            _tmpSimBaseContentUrl = _cursor.getString(_cursorIndexOfSimBaseContentUrl);
          }
          final String _tmpTargetGroupDataId;
          if (_cursorIndexOfTargetGroupDataId == -1) {
            _tmpTargetGroupDataId = null;
          } else {
            _tmpTargetGroupDataId = _cursor.getString(_cursorIndexOfTargetGroupDataId);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          _item_1 = new RuleSimBindingEntity(_tmpId,_tmpRuleId,_tmpAction,_tmpBindType,_tmpCreateTime,_tmpDataId,_tmpDeviceSimBindList,_tmpLockdownContentUrl,_tmpSimBaseContentUrl,_tmpTargetGroupDataId,_tmpUpdateTime);
          // If several rows share one ruleId, each put overwrites the previous one, so the last
          // row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building an entity throws part-way through the rows.
      _cursor.close();
    }
  }
}
