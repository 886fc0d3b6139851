/*
 * Stores and reads rows of tb_rule_feature_control through Room, all on the one database handle
 * held in __db. Writes go through three entity adapters (insert, delete by id, update by id) and
 * two reusable shared statements (delete by ruleId, delete all); each write runs in its own
 * transaction. The two object reads join table_rule to tb_rule_feature_control and work in three
 * steps: gather the distinct pRuleId keys from the cursor, load the matching feature-control rows
 * in batched IN queries through __fetchRelationshipRuleFeatureControlEntity, then rewind and pair
 * each RuleEntity with the entity looked up by its key. The two count queries run without a
 * transaction. Each public method first checks that it is not being called inside a suspending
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
import com.quariza.shadowalk.db.entity.RuleFeatureControl;
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RuleFeatureControlDao_Impl extends RuleFeatureControlDao {
  /**
   * Shared by every adapter and statement below, so each write and each join read opens and ends
   * its transaction on this same handle.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity's 17 fields in column order; see the SQL below for how conflicts and an id of
   * 0 are handled.
   */
  private final EntityInsertionAdapter<RuleFeatureControlEntity> __insertionAdapterOfRuleFeatureControlEntity;

  /**
   * Deletes by primary key only; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<RuleFeatureControlEntity> __deletionAdapterOfRuleFeatureControlEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<RuleFeatureControlEntity> __updateAdapterOfRuleFeatureControlEntity;

  /**
   * Reused across calls to delete(String); each call must acquire it and release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reused across calls to deleteAll(), with the same acquire and release pairing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the adapters and statements to the given database; no SQL runs until a DAO method
   * is called.
   */
  public RuleFeatureControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleFeatureControlEntity = new EntityInsertionAdapter<RuleFeatureControlEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: an entity with
        // id 0 gets a new row, while one with id 7 replaces row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `tb_rule_feature_control` (`id`,`ruleId`,`createTime`,`dataId`,`disableBluetooth`,`disableCamera`,`disableFactoryReset`,`disableMobileData`,`disableOta`,`disableSd`,`disableUsb`,`locate`,`updateTime`,`netControlValid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFeatureControlEntity value) {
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
        // The disable flags and locate are ints widened to long for binding; any int value is
        // stored as it is, with no range check.
        stmt.bindLong(5, value.getDisableBluetooth());
        stmt.bindLong(6, value.getDisableCamera());
        stmt.bindLong(7, value.getDisableFactoryReset());
        stmt.bindLong(8, value.getDisableMobileData());
        stmt.bindLong(9, value.getDisableOta());
        stmt.bindLong(10, value.getDisableSd());
        stmt.bindLong(11, value.getDisableUsb());
        stmt.bindLong(12, value.getLocate());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        // Booleans are stored as 1 or 0; the fetch helper reads them back as true for any nonzero
        // value.
        stmt.bindLong(14, value.getNetControlValid() ? 1L : 0L);
        stmt.bindLong(15, value.getCallBackRuleStatus() ? 1L : 0L);
        stmt.bindLong(16, value.getLastExecuteStatus() ? 1L : 0L);
        if (value.getLastExecuteRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastExecuteRemark());
        }
      }
    };
    this.__deletionAdapterOfRuleFeatureControlEntity = new EntityDeletionOrUpdateAdapter<RuleFeatureControlEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose id is not in the table deletes nothing and raises no error.
        return "DELETE FROM `tb_rule_feature_control` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFeatureControlEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleFeatureControlEntity = new EntityDeletionOrUpdateAdapter<RuleFeatureControlEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an exception; the
        // transaction in update() then rolls back.
        return "UPDATE OR ABORT `tb_rule_feature_control` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`dataId` = ?,`disableBluetooth` = ?,`disableCamera` = ?,`disableFactoryReset` = ?,`disableMobileData` = ?,`disableOta` = ?,`disableSd` = ?,`disableUsb` = ?,`locate` = ?,`updateTime` = ?,`netControlValid` = ?,`callBackRuleStatus` = ?,`lastExecuteStatus` = ?,`lastExecuteRemark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFeatureControlEntity value) {
        // Placeholders 1 to 17 fill the SET list in the same order as the insert binding.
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
        stmt.bindLong(5, value.getDisableBluetooth());
        stmt.bindLong(6, value.getDisableCamera());
        stmt.bindLong(7, value.getDisableFactoryReset());
        stmt.bindLong(8, value.getDisableMobileData());
        stmt.bindLong(9, value.getDisableOta());
        stmt.bindLong(10, value.getDisableSd());
        stmt.bindLong(11, value.getDisableUsb());
        stmt.bindLong(12, value.getLocate());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        stmt.bindLong(14, value.getNetControlValid() ? 1L : 0L);
        stmt.bindLong(15, value.getCallBackRuleStatus() ? 1L : 0L);
        stmt.bindLong(16, value.getLastExecuteStatus() ? 1L : 0L);
        if (value.getLastExecuteRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastExecuteRemark());
        }
        // Placeholder 18 is the WHERE id and gets the same value as placeholder 1, so an update
        // never moves a row to a new id.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every feature-control row carrying this ruleId; rows in table_rule are left
        // alone.
        final String _query = "DELETE FROM tb_rule_feature_control WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table with no condition; deleteAll() returns how many rows went.
        final String _query = "DELETE FROM tb_rule_feature_control";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleFeatureControlEntity... entity) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; an empty argument list gives an empty
      // array.
      long[] _result = __insertionAdapterOfRuleFeatureControlEntity.insertAndReturnIdsArray(entity);
      // Marking success before endTransaction commits every row; if any insert throws,
      // endTransaction in the finally block rolls back the whole batch, so no partial batch is
      // kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleFeatureControlEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, but this method discards it.
      __deletionAdapterOfRuleFeatureControlEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleFeatureControlEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total is 1 when a row with the entity's id was changed and 0 when there is no such row.
      _total += __updateAdapterOfRuleFeatureControlEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in the finally block even when execution throws;
    // otherwise later calls could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null ruleId binds NULL, and ruleId=NULL is never true in SQL, so nothing is deleted in
    // that case.
    if (ruleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleId);
    }
    // The transaction starts only after binding, so a failure while binding leaves no transaction
    // open.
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
      // executeUpdateDelete gives the number of rows removed, which is returned after the commit.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RuleFeatureControl getRule(final String ruleId) {
    // The inner join only keeps rules that have at least one feature-control row; a rule without
    // one, or a null ruleId, gives no rows and the method returns null.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_feature_control b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the join query and the follow-up relation query, so both see the
    // same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // SELECT * yields columns from both tables; indexes are looked up by name, and a missing
        // table_rule column throws.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // Keys are pRuleId values, and each value starts as null until the fetch helper fills it.
        final ArrayMap<String, RuleFeatureControlEntity> _collectionRuleFeatureControlEntity = new ArrayMap<String, RuleFeatureControlEntity>();
        // First pass over the cursor: collects each distinct key once, so duplicate rows for one
        // rule add only a single key.
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          if (!_collectionRuleFeatureControlEntity.containsKey(_key)) {
            _collectionRuleFeatureControlEntity.put(_key, null);
          }
        }
        // Rewinds to before the first row so that the moveToFirst below reads the cursor again
        // from its start.
        _cursor.moveToPosition(-1);
        __fetchRelationshipRuleFeatureControlEntity(_collectionRuleFeatureControlEntity);
        final RuleFeatureControl _result;
        // Only the first joined row is used; if a rule matches several feature-control rows, the
        // others are ignored here.
        if (_cursor.moveToFirst()) {
          final RuleEntity _tmpRuleEntity;
          final boolean _tmp;
          // A row whose table_rule columns are all NULL gives a null RuleEntity instead of one
          // full of defaults.
          if (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime)) {
            _tmpRuleEntity = null;
          } else {
            _tmpRuleEntity = new com.quariza.shadowalk.db.entity.RuleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPid);
            _tmpRuleEntity.setPid(_tmpId);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursor.getString(_cursorIndexOfPRuleId);
            _tmpRuleEntity.setPRuleId(_tmpPRuleId);
            // showRetry is stored as an integer, and any nonzero value reads as true.
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry) != 0;
            _tmpRuleEntity.setShowRetry(_tmp);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursor.getInt(_cursorIndexOfPushStatus);
            _tmpRuleEntity.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _tmpRuleEntity.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursor.getLong(_cursorIndexOfPushTime);
            _tmpRuleEntity.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
            _tmpRuleEntity.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursor.getInt(_cursorIndexOfRuleState);
            _tmpRuleEntity.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursor.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRuleEntity.setUpdateSignTime(_tmpUpdateSignTime);
          }
          final RuleFeatureControlEntity _tmpPRuleFeatureControlEntity;
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          // The paired entity comes from the map, not from this row's b columns; it is null if the
          // fetch found no row for the key.
          _tmpPRuleFeatureControlEntity = _collectionRuleFeatureControlEntity.get(_tmpKey);
          _result = new com.quariza.shadowalk.db.entity.RuleFeatureControl(_tmpRuleEntity,_tmpPRuleFeatureControlEntity);
        } else {
          // No joined row means null, not an exception.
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
  public List<RuleFeatureControl> getRuleList(final int ruleType) {
    // Returns one element per joined row with the given ruleType, so a rule with two
    // feature-control rows appears twice, and both elements get the same entity from the map.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_feature_control b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        // Same key-gathering pass as in getRule, over all rows of this ruleType.
        final ArrayMap<String, RuleFeatureControlEntity> _collectionRuleFeatureControlEntity = new ArrayMap<String, RuleFeatureControlEntity>();
        while (_cursor.moveToNext()) {
          final String _key = _cursor.getString(_cursorIndexOfPRuleId);
          if (!_collectionRuleFeatureControlEntity.containsKey(_key)) {
            _collectionRuleFeatureControlEntity.put(_key, null);
          }
        }
        // Rewinds so that the moveToNext loop below starts at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipRuleFeatureControlEntity(_collectionRuleFeatureControlEntity);
        // The cursor's row count sets the starting capacity, which equals the final size because
        // every row adds one element.
        final List<RuleFeatureControl> _result = new ArrayList<RuleFeatureControl>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleFeatureControl _item;
          final RuleEntity _tmpRuleEntity;
          final boolean _tmp;
          if (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime)) {
            _tmpRuleEntity = null;
          } else {
            _tmpRuleEntity = new com.quariza.shadowalk.db.entity.RuleEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfPid);
            _tmpRuleEntity.setPid(_tmpId);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursor.getString(_cursorIndexOfPRuleId);
            _tmpRuleEntity.setPRuleId(_tmpPRuleId);
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry) != 0;
            _tmpRuleEntity.setShowRetry(_tmp);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursor.getInt(_cursorIndexOfPushStatus);
            _tmpRuleEntity.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _tmpRuleEntity.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursor.getLong(_cursorIndexOfPushTime);
            _tmpRuleEntity.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
            _tmpRuleEntity.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursor.getInt(_cursorIndexOfRuleState);
            _tmpRuleEntity.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursor.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRuleEntity.setUpdateSignTime(_tmpUpdateSignTime);
          }
          final RuleFeatureControlEntity _tmpPRuleFeatureControlEntity;
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          // Rows with the same pRuleId share one entity object from the map.
          _tmpPRuleFeatureControlEntity = _collectionRuleFeatureControlEntity.get(_tmpKey);
          _item = new com.quariza.shadowalk.db.entity.RuleFeatureControl(_tmpRuleEntity,_tmpPRuleFeatureControlEntity);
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
    // Counts joined rows, not rules: a rule with three feature-control rows counts 3, and a null
    // ruleId counts 0.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_feature_control b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // A single read statement, so no transaction is opened, unlike the join reads above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row; the 0 fallback only covers an empty cursor.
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
    // Counts all joined pairs across every rule; feature-control rows whose ruleId matches no rule
    // are not counted.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_feature_control b ON a.pRuleId = b.ruleId";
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
   * Fills each key in _map with the tb_rule_feature_control row whose ruleId equals that key; keys
   * with no matching row keep a null value. It works on the caller's map in place.
   */
  private void __fetchRelationshipRuleFeatureControlEntity(
      final ArrayMap<String, RuleFeatureControlEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and the map stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Bound parameters per statement are capped at MAX_BIND_PARAMETER_CNT, so larger key sets are
    // split into chunks of that size and each chunk recurses; with a cap of N and 2N+5 keys, the
    // calls cover N, N and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleFeatureControlEntity> _tmpInnerMap = new ArrayMap<String, RuleFeatureControlEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched, its results are copied back into _map with putAll, and a fresh
        // chunk is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRuleFeatureControlEntity(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleFeatureControlEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled chunk that the loop left over.
      if(_tmpIndex > 0) {
        __fetchRelationshipRuleFeatureControlEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds a single IN query with one placeholder per key, which is safe here because the key
    // count is within the cap.
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`dataId`,`disableBluetooth`,`disableCamera`,`disableFactoryReset`,`disableMobileData`,`disableOta`,`disableSd`,`disableUsb`,`locate`,`updateTime`,`netControlValid`,`callBackRuleStatus`,`lastExecuteStatus`,`lastExecuteRemark` FROM `tb_rule_feature_control` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order; a null key binds NULL, which IN never matches, so that key
    // stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without its own transaction; the join readers call it inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no ruleId column there is no way to match rows to keys, so the method
      // returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column, and each field below then falls back to 0,
      // null or false instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfDisableBluetooth = CursorUtil.getColumnIndex(_cursor, "disableBluetooth");
      final int _cursorIndexOfDisableCamera = CursorUtil.getColumnIndex(_cursor, "disableCamera");
      final int _cursorIndexOfDisableFactoryReset = CursorUtil.getColumnIndex(_cursor, "disableFactoryReset");
      final int _cursorIndexOfDisableMobileData = CursorUtil.getColumnIndex(_cursor, "disableMobileData");
      final int _cursorIndexOfDisableOta = CursorUtil.getColumnIndex(_cursor, "disableOta");
      final int _cursorIndexOfDisableSd = CursorUtil.getColumnIndex(_cursor, "disableSd");
      final int _cursorIndexOfDisableUsb = CursorUtil.getColumnIndex(_cursor, "disableUsb");
      final int _cursorIndexOfLocate = CursorUtil.getColumnIndex(_cursor, "locate");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfNetControlValid = CursorUtil.getColumnIndex(_cursor, "netControlValid");
      final int _cursorIndexOfCallBackRuleStatus = CursorUtil.getColumnIndex(_cursor, "callBackRuleStatus");
      final int _cursorIndexOfLastExecuteStatus = CursorUtil.getColumnIndex(_cursor, "lastExecuteStatus");
      final int _cursorIndexOfLastExecuteRemark = CursorUtil.getColumnIndex(_cursor, "lastExecuteRemark");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose ruleId is not a requested key are skipped.
        if (_map.containsKey(_tmpKey)) {
          final RuleFeatureControlEntity _item_1;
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
          final int _tmpDisableBluetooth;
          if (_cursorIndexOfDisableBluetooth == -1) {
            _tmpDisableBluetooth = 0;
          } else {
            _tmpDisableBluetooth = _cursor.getInt(_cursorIndexOfDisableBluetooth);
          }
          final int _tmpDisableCamera;
          if (_cursorIndexOfDisableCamera == -1) {
            _tmpDisableCamera = 0;
          } else {
            _tmpDisableCamera = _cursor.getInt(_cursorIndexOfDisableCamera);
          }
          final int _tmpDisableFactoryReset;
          if (_cursorIndexOfDisableFactoryReset == -1) {
            _tmpDisableFactoryReset = 0;
          } else {
            _tmpDisableFactoryReset = _cursor.getInt(_cursorIndexOfDisableFactoryReset);
          }
          final int _tmpDisableMobileData;
          if (_cursorIndexOfDisableMobileData == -1) {
            _tmpDisableMobileData = 0;
          } else {
            _tmpDisableMobileData = _cursor.getInt(_cursorIndexOfDisableMobileData);
          }
          final int _tmpDisableOta;
          if (_cursorIndexOfDisableOta == -1) {
            _tmpDisableOta = 0;
          } else {
            _tmpDisableOta = _cursor.getInt(_cursorIndexOfDisableOta);
          }
          final int _tmpDisableSd;
          if (_cursorIndexOfDisableSd == -1) {
            _tmpDisableSd = 0;
          } else {
            _tmpDisableSd = _cursor.getInt(_cursorIndexOfDisableSd);
          }
          final int _tmpDisableUsb;
          if (_cursorIndexOfDisableUsb == -1) {
            _tmpDisableUsb = 0;
          } else {
            _tmpDisableUsb = _cursor.getInt(_cursorIndexOfDisableUsb);
          }
          final int _tmpLocate;
          if (_cursorIndexOfLocate == -1) {
            _tmpLocate = 0;
          } else {
            _tmpLocate = _cursor.getInt(_cursorIndexOfLocate);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          final boolean _tmpNetControlValid;
          final int _tmp;
          if (_cursorIndexOfNetControlValid == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfNetControlValid);
          }
          // Any nonzero stored integer becomes true, matching how the insert binding writes 1 or
          // 0.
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
          _item_1 = new RuleFeatureControlEntity(_tmpId,_tmpRuleId,_tmpCreateTime,_tmpDataId,_tmpDisableBluetooth,_tmpDisableCamera,_tmpDisableFactoryReset,_tmpDisableMobileData,_tmpDisableOta,_tmpDisableSd,_tmpDisableUsb,_tmpLocate,_tmpUpdateTime,_tmpNetControlValid,_tmpCallBackRuleStatus,_tmpLastExecuteStatus,_tmpLastExecuteRemark);
          // put overwrites, so when several rows share a ruleId, the last one the cursor returns
          // is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building an entity throws.
      _cursor.close();
    }
  }
}
