/*
 * Maps rule-to-app deployment rows in table tb_rule_app_deploy to and from RuleAppDeployEntity
 * objects, and reads them joined with table_rule into RuleAppDeploy pairs. Writes go through
 * adapters and shared statements built once in the constructor, and each write runs in its own
 * transaction. Joined reads take two passes over one cursor. The first pass gathers the distinct
 * pRuleId keys, and a helper loads the matching deployment rows for those keys in batches. The
 * second pass builds a RuleEntity from each row's rule columns and pairs it with the deployment
 * looked up by that row's key.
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

import com.quariza.shadowalk.db.entity.RuleAppDeploy;
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity;
import com.quariza.shadowalk.db.entity.RuleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract RuleAppDeployDao. Every method asserts it is not inside a suspending
 * transaction before touching the database, so a caller already in one fails fast.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleAppDeployDao_Impl extends RuleAppDeployDao {
  // Database that every statement, query and transaction here runs against.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert.
  private final EntityInsertionAdapter<RuleAppDeployEntity> __insertionAdapterOfRuleAppDeployEntity;

  // Deletes one row, matched only by the entity's id.
  private final EntityDeletionOrUpdateAdapter<RuleAppDeployEntity> __deletionAdapterOfRuleAppDeployEntity;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<RuleAppDeployEntity> __updateAdapterOfRuleAppDeployEntity;

  // Reusable statement that removes all deployment rows of one rule id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the app store list to and from the single text stored in the listAppStore column. Both
  // adapters and the relation loader share this one instance.
  private final RuleAppDeployEntity.AppStoreConverter __appStoreConverter = new RuleAppDeployEntity.AppStoreConverter();

  // Only builds the statements. No SQL is compiled or run until a DAO method is called.
  public RuleAppDeployDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleAppDeployEntity = new EntityInsertionAdapter<RuleAppDeployEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so when id is the table's integer primary key SQLite
        // picks a new key rather than storing 0. OR REPLACE makes a row that clashes on a unique
        // key overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `tb_rule_app_deploy` (`id`,`ruleId`,`listAppStore`,`createTime`,`dataId`,`mandatory`,`uninstallWhenPolicyDeleted`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppDeployEntity value) {
        // The placeholder order, 1 to 8, must match the column order in the query above.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when absent, because bindString does not
        // take a null value.
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        final String _tmp;
        // The list is serialized first. A null result from the converter is stored as NULL, not as
        // text.
        _tmp = __appStoreConverter.object2String(value.getListAppStore());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        // mandatory and uninstallWhenPolicyDeleted are plain ints, so they are always bound and
        // never NULL.
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getUninstallWhenPolicyDeleted());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfRuleAppDeployEntity = new EntityDeletionOrUpdateAdapter<RuleAppDeployEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row. Other field values on the entity play no part.
        return "DELETE FROM `tb_rule_app_deploy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppDeployEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleAppDeployEntity = new EntityDeletionOrUpdateAdapter<RuleAppDeployEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement with an error on a constraint clash. id is set to its own
        // value, so the key never changes here.
        return "UPDATE OR ABORT `tb_rule_app_deploy` SET `id` = ?,`ruleId` = ?,`listAppStore` = ?,`createTime` = ?,`dataId` = ?,`mandatory` = ?,`uninstallWhenPolicyDeleted` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppDeployEntity value) {
        // Binds the same eight values as the insert adapter, in the same order, then the id again
        // for the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        final String _tmp;
        _tmp = __appStoreConverter.object2String(value.getListAppStore());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        stmt.bindLong(6, value.getMandatory());
        stmt.bindLong(7, value.getUninstallWhenPolicyDeleted());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        // Ninth placeholder: the WHERE id, read from the same entity. The row to update is
        // therefore the one with the id already stored on the entity.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on ruleId only, so every deployment row of that rule goes in one statement.
        final String _query = "DELETE FROM tb_rule_app_deploy WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_app_deploy";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction, so an exception on any of them rolls back the
  // whole batch. Returns one row id per entity, in argument order.
  @Override
  public long[] insert(final RuleAppDeployEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRuleAppDeployEntity.insertAndReturnIdsArray(entity);
      // Marks success only after every insert returns. endTransaction in finally then commits, or
      // rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches entity.getId() and ignores how many rows that was. Nothing
  // happens if no row has that id.
  @Override
  public void delete(final RuleAppDeployEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleAppDeployEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with the entity's id exists, 0 when none
  // does.
  @Override
  public int update(final RuleAppDeployEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp = _total;
      _tmp +=__updateAdapterOfRuleAppDeployEntity.handle(entity);
      _total = _tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by rule id rather than by entity. The statement is taken from the shared pool before
  // the transaction starts.
  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null ruleId binds NULL. In SQL, ruleId=NULL is never true, so that call deletes nothing.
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
      // Returns the compiled statement to the shared holder even when execution throws, so later
      // calls can reuse it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the number of rows removed, for example 3 when the table held three deployment rows.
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

  // Returns the joined rule and deployment for one rule id, or null when the join has no row. Only
  // the first joined row is turned into the result, even if the rule has more than one deployment
  // row.
  @Override
  public RuleAppDeploy getRule(final String ruleId) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_app_deploy b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join query and the deployment lookup in the helper run in one transaction, so both read
    // the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursorIndexDb = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "updateSignTime");
        // Keys are the pRuleId values of the joined rows. Values start as null and are filled in
        // by the relation helper.
        final ArrayMap<String, RuleAppDeployEntity> _collectionApps = new ArrayMap<String, RuleAppDeployEntity>();
        while (_cursorIndexDb.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
          // Duplicate keys are stored once. Two joined rows for the same rule give one entry in
          // the map.
          if (!_collectionApps.containsKey(_tmpKey)) {
            _collectionApps.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row, because the key-gathering loop left the cursor past the
        // end.
        _cursorIndexDb.moveToPosition(-1);
        __fetchRelationshiptbRuleAppDeployAscomQuarizaShadowalkDbEntityRuleAppDeployEntity(_collectionApps);
        final RuleAppDeploy _result;
        // moveToFirst is false only for an empty result, which gives a null return.
        if(_cursorIndexDb.moveToFirst()) {
          final RuleEntity _tmpRuleEntity;
          final boolean _tmp_3;
          // The rule side is null only when all nine rule columns are NULL. A single non-null
          // column is enough to build a RuleEntity.
          _tmp_3 = _cursorIndexDb.isNull(_cursorIndexOfPid) && _cursorIndexDb.isNull(_cursorIndexOfPRuleId) && _cursorIndexDb.isNull(_cursorIndexOfShowRetry) && _cursorIndexDb.isNull(_cursorIndexOfPushStatus) && _cursorIndexDb.isNull(_cursorIndexOfGroupId) && _cursorIndexDb.isNull(_cursorIndexOfPushTime) && _cursorIndexDb.isNull(_cursorIndexOfRuleType) && _cursorIndexDb.isNull(_cursorIndexOfRuleState) && _cursorIndexDb.isNull(_cursorIndexOfUpdateSignTime);
          if (_tmp_3) {
            _tmpRuleEntity = null;
          } else {
            _tmpRuleEntity = new RuleEntity();
            final long _tmpPid;
            _tmpPid = _cursorIndexDb.getLong(_cursorIndexOfPid);
            _tmpRuleEntity.setPid(_tmpPid);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
            _tmpRuleEntity.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp_4;
            _tmp_4 = _cursorIndexDb.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer. Any non-zero value reads as true.
            _tmpShowRetry = _tmp_4 != 0;
            _tmpRuleEntity.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursorIndexDb.getInt(_cursorIndexOfPushStatus);
            _tmpRuleEntity.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursorIndexDb.getString(_cursorIndexOfGroupId);
            _tmpRuleEntity.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursorIndexDb.getLong(_cursorIndexOfPushTime);
            _tmpRuleEntity.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursorIndexDb.getInt(_cursorIndexOfRuleType);
            _tmpRuleEntity.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursorIndexDb.getInt(_cursorIndexOfRuleState);
            _tmpRuleEntity.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursorIndexDb.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRuleEntity.setUpdateSignTime(_tmpUpdateSignTime);
          }
          final RuleAppDeployEntity _tmpApps;
          final String _tmpKey_1;
          // Uses the same key the first pass used, so it finds the entity the helper stored for
          // this rule, or null if none was loaded.
          _tmpKey_1 = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
          _tmpApps = _collectionApps.get(_tmpKey_1);
          _result = new RuleAppDeploy(_tmpRuleEntity,_tmpApps);
        } else {
          _result = null;
        }
        // The transaction is marked successful only after the result is built. An exception while
        // reading rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndexDb.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass read as getRule, but unfiltered. It makes one RuleAppDeploy per joined row, so a
  // rule with two deployment rows appears twice. Returns an empty list when the join is empty.
  @Override
  public List<RuleAppDeploy> getRuleList() {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_app_deploy b ON a.pRuleId = b.ruleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursorIndexDb = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDb, "updateSignTime");
        final ArrayMap<String, RuleAppDeployEntity> _collectionApps = new ArrayMap<String, RuleAppDeployEntity>();
        while (_cursorIndexDb.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
          if (!_collectionApps.containsKey(_tmpKey)) {
            _collectionApps.put(_tmpKey, null);
          }
        }
        _cursorIndexDb.moveToPosition(-1);
        __fetchRelationshiptbRuleAppDeployAscomQuarizaShadowalkDbEntityRuleAppDeployEntity(_collectionApps);
        // Sizes the list from the row count, since each row adds exactly one item.
        final List<RuleAppDeploy> _result = new ArrayList<RuleAppDeploy>(_cursorIndexDb.getCount());
        while(_cursorIndexDb.moveToNext()) {
          final RuleAppDeploy _item;
          final RuleEntity _tmpRuleEntity;
          final boolean _tmp;
          // Same all-NULL test as in getRule: a rule entity is made unless all nine rule columns
          // are NULL.
          _tmp = _cursorIndexDb.isNull(_cursorIndexOfPid) && _cursorIndexDb.isNull(_cursorIndexOfPRuleId) && _cursorIndexDb.isNull(_cursorIndexOfShowRetry) && _cursorIndexDb.isNull(_cursorIndexOfPushStatus) && _cursorIndexDb.isNull(_cursorIndexOfGroupId) && _cursorIndexDb.isNull(_cursorIndexOfPushTime) && _cursorIndexDb.isNull(_cursorIndexOfRuleType) && _cursorIndexDb.isNull(_cursorIndexOfRuleState) && _cursorIndexDb.isNull(_cursorIndexOfUpdateSignTime);
          if (_tmp) {
            _tmpRuleEntity = null;
          } else {
            _tmpRuleEntity = new RuleEntity();
            final long _tmpPid;
            _tmpPid = _cursorIndexDb.getLong(_cursorIndexOfPid);
            _tmpRuleEntity.setPid(_tmpPid);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
            _tmpRuleEntity.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp_1;
            _tmp_1 = _cursorIndexDb.getInt(_cursorIndexOfShowRetry);
            _tmpShowRetry = _tmp_1 != 0;
            _tmpRuleEntity.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursorIndexDb.getInt(_cursorIndexOfPushStatus);
            _tmpRuleEntity.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursorIndexDb.getString(_cursorIndexOfGroupId);
            _tmpRuleEntity.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursorIndexDb.getLong(_cursorIndexOfPushTime);
            _tmpRuleEntity.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursorIndexDb.getInt(_cursorIndexOfRuleType);
            _tmpRuleEntity.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursorIndexDb.getInt(_cursorIndexOfRuleState);
            _tmpRuleEntity.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursorIndexDb.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRuleEntity.setUpdateSignTime(_tmpUpdateSignTime);
          }
          final RuleAppDeployEntity _tmpApps;
          final String _tmpKey_1;
          _tmpKey_1 = _cursorIndexDb.getString(_cursorIndexOfPRuleId);
          // Every row with the same pRuleId gets the same deployment entity object from the map.
          _tmpApps = _collectionApps.get(_tmpKey_1);
          _item = new RuleAppDeploy(_tmpRuleEntity,_tmpApps);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursorIndexDb.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts joined rows for one rule id, so it counts deployment rows attached to an existing rule,
  // not rules. No transaction is needed for this single read.
  @Override
  public int getCount(final String ruleId) {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_app_deploy b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      // A null ruleId binds NULL, and a.pRuleId=NULL never matches, so the count is 0.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursorIndexDb = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The 0 branch only covers a cursor with no rows at all.
      if (_cursorIndexDb.moveToFirst()) {
        _result = _cursorIndexDb.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursorIndexDb.close();
      _statement.release();
    }
  }

  // Counts every joined row in both tables. Deployment rows whose ruleId matches no rule are not
  // counted.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_app_deploy b ON a.pRuleId = b.ruleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursorIndexDb = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursorIndexDb.moveToFirst()) {
        _result = _cursorIndexDb.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursorIndexDb.close();
      _statement.release();
    }
  }

  // Fills each key of _map with the deployment entity whose ruleId equals that key. It changes the
  // map in place. Keys with no matching row keep a null value.
  private void __fetchRelationshiptbRuleAppDeployAscomQuarizaShadowalkDbEntityRuleAppDeployEntity(
      final ArrayMap<String, RuleAppDeployEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and building an empty IN () list is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters in one statement. Larger key sets are split
    // into chunks of at most MAX_BIND_PARAMETER_CNT keys, and each chunk goes through this same
    // method recursively. With Room's limit of 999, 2500 keys run as chunks of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleAppDeployEntity> _tmpInnerMap = new ArrayMap<String, RuleAppDeployEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRuleAppDeployAscomQuarizaShadowalkDbEntityRuleAppDeployEntity(_tmpInnerMap);
          // Copies the chunk's loaded entities back into the caller's map, then starts an empty
          // chunk.
          _map.putAll((Map<String, RuleAppDeployEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleAppDeployEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk: the 502 keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbRuleAppDeployAscomQuarizaShadowalkDbEntityRuleAppDeployEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleAppDeployEntity>) _tmpInnerMap);
      }
      // All work was done through the chunks, so the single-query path below is skipped.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`listAppStore`,`createTime`,`dataId`,`mandatory`,`uninstallWhenPolicyDeleted`,`updateTime` FROM `tb_rule_app_deploy` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated ? per key, for example "?,?,?" for three keys, so the argument
    // count below matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set order. Their order does not matter, because rows are matched back
    // by their ruleId value, not by position.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      // If the result has no ruleId column, rows cannot be matched to keys, so every value stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfListAppStore = CursorUtil.getColumnIndex(_cursor, "listAppStore");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfMandatory = CursorUtil.getColumnIndex(_cursor, "mandatory");
      final int _cursorIndexOfUninstallWhenPolicyDeleted = CursorUtil.getColumnIndex(_cursor, "uninstallWhenPolicyDeleted");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose ruleId is a requested key are used. If several rows share a ruleId, each
        // put overwrites the last, so the final row read is the one kept.
        if (_map.containsKey(_tmpKey)) {
          final RuleAppDeployEntity _item_1;
          final long _tmpId;
          // A column absent from the cursor falls back to 0 for numbers and null for objects,
          // instead of throwing.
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
          final List<RuleAppDeployEntity.AppStore> _tmpListAppStore;
          if (_cursorIndexOfListAppStore == -1) {
            _tmpListAppStore = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfListAppStore);
            // Text read from the column is turned back into the app store list by the shared
            // converter.
            _tmpListAppStore = __appStoreConverter.string2Object(_tmp);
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
          final int _tmpMandatory;
          if (_cursorIndexOfMandatory == -1) {
            _tmpMandatory = 0;
          } else {
            _tmpMandatory = _cursor.getInt(_cursorIndexOfMandatory);
          }
          final int _tmpUninstallWhenPolicyDeleted;
          if (_cursorIndexOfUninstallWhenPolicyDeleted == -1) {
            _tmpUninstallWhenPolicyDeleted = 0;
          } else {
            _tmpUninstallWhenPolicyDeleted = _cursor.getInt(_cursorIndexOfUninstallWhenPolicyDeleted);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          _item_1 = new RuleAppDeployEntity(_tmpId,_tmpRuleId,_tmpListAppStore,_tmpCreateTime,_tmpDataId,_tmpMandatory,_tmpUninstallWhenPolicyDeleted,_tmpUpdateTime);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes only the cursor. The RoomSQLiteQuery acquired above is not released here.
      _cursor.close();
    }
  }
}
