/*
 * Stores geo-fencing rule rows in tb_rule_geo_fencing and reads them back paired with their
 * table_rule rows. Each write binds entity fields to positional parameters, turning the district
 * alert object into a string through one shared converter. The two object readers run a join,
 * collect its distinct pRuleId values, load the matching geo-fencing rows in a second query keyed
 * by ruleId, and then pair each joined row with the entity found for its key. Every write and both
 * object readers run inside a database transaction that commits only if no exception escapes; the
 * count queries run a single query without one. Each public method first checks that no suspending
 * transaction is active.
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
import com.quariza.shadowalk.db.entity.RuleGeoFencingEntity;
import com.quariza.shadowalk.db.entity.RuleGeofencing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleGeoFencingDao_Impl extends RuleGeoFencingDao {
  // Every adapter and shared statement below is bound to this database, and every transaction in
  // this class begins and ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RuleGeoFencingEntity> __insertionAdapterOfRuleGeoFencingEntity;

  private final EntityDeletionOrUpdateAdapter<RuleGeoFencingEntity> __deletionAdapterOfRuleGeoFencingEntity;

  private final EntityDeletionOrUpdateAdapter<RuleGeoFencingEntity> __updateAdapterOfRuleGeoFencingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both binding on insert or update and mapping in the relationship
  // fetch, so a stored column reads back as the same object only if object2String and
  // string2Object agree.
  private final RuleGeoFencingEntity.DistrictAlertToUserDistrictConverter __districtAlertToUserDistrictConverter = new RuleGeoFencingEntity.DistrictAlertToUserDistrictConverter();

  public RuleGeoFencingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleGeoFencingEntity = new EntityInsertionAdapter<RuleGeoFencingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for id, so an entity with id 0 is written without
        // an explicit id, while any other id, e.g. 7, is written as given. With OR REPLACE, a row
        // that clashes on a unique key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_rule_geo_fencing` (`id`,`ruleId`,`action`,`alertOn`,`createTime`,`dataId`,`districtAlertToUserDistrict`,`districtAlertToUserDistrictId`,`frequency`,`lockdownContentUrl`,`targetGroupDataId`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleGeoFencingEntity value) {
        // Parameter indexes follow the column list in the INSERT text; reordering either side
        // shifts values into the wrong columns. Nullable strings get an explicit bindNull because
        // the statement's bindString does not take null.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        stmt.bindLong(3, value.getAction());
        stmt.bindLong(4, value.getAlertOn());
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
        // The converter's result may be null, and that case is stored as SQL NULL rather than as a
        // string.
        _tmp = __districtAlertToUserDistrictConverter.object2String(value.getDistrictAlertToUserDistrict());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDistrictAlertToUserDistrictId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrictAlertToUserDistrictId());
        }
        stmt.bindLong(9, value.getFrequency());
        if (value.getLockdownContentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLockdownContentUrl());
        }
        if (value.getTargetGroupDataId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTargetGroupDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfRuleGeoFencingEntity = new EntityDeletionOrUpdateAdapter<RuleGeoFencingEntity>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on id alone, so every other field of the passed entity is ignored; an
        // entity whose id matches no row deletes nothing.
        return "DELETE FROM `tb_rule_geo_fencing` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleGeoFencingEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleGeoFencingEntity = new EntityDeletionOrUpdateAdapter<RuleGeoFencingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error, which
        // rolls back the surrounding transaction. The id column is rewritten too, with the same
        // value used in WHERE.
        return "UPDATE OR ABORT `tb_rule_geo_fencing` SET `id` = ?,`ruleId` = ?,`action` = ?,`alertOn` = ?,`createTime` = ?,`dataId` = ?,`districtAlertToUserDistrict` = ?,`districtAlertToUserDistrictId` = ?,`frequency` = ?,`lockdownContentUrl` = ?,`targetGroupDataId` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleGeoFencingEntity value) {
        // Parameters 1 to 12 mirror the insert binding; a change to one binder has to be made in
        // the other as well.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        stmt.bindLong(3, value.getAction());
        stmt.bindLong(4, value.getAlertOn());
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
        _tmp = __districtAlertToUserDistrictConverter.object2String(value.getDistrictAlertToUserDistrict());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDistrictAlertToUserDistrictId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistrictAlertToUserDistrictId());
        }
        stmt.bindLong(9, value.getFrequency());
        if (value.getLockdownContentUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLockdownContentUrl());
        }
        if (value.getTargetGroupDataId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTargetGroupDataId());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateTime());
        }
        // Parameter 13 is the WHERE key; it uses the same getId() as parameter 1, so an updated
        // row keeps its key.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A SharedSQLiteStatement compiles this text once and lends it out; each use is bracketed
        // by acquire and release so callers do not share a bound statement at the same time.
        final String _query = "DELETE FROM tb_rule_geo_fencing WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_geo_fencing";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleGeoFencingEntity... entity) {
    // The check runs before the transaction is opened, so a rejected call leaves no transaction
    // behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; an empty argument list yields an empty
      // array.
      long[] _result = __insertionAdapterOfRuleGeoFencingEntity.insertAndReturnIdsArray(entity);
      // Marking success before endTransaction commits the batch; if any bind or insert throws,
      // endTransaction rolls back, so none of the entities in the call are kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleGeoFencingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but this method discards that count.
      __deletionAdapterOfRuleGeoFencingEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleGeoFencingEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total is the number of rows changed: 0 when no row has the entity's id, 1 when one row
      // does.
      int _total = 0;
      _total += __updateAdapterOfRuleGeoFencingEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction opens; a null ruleId binds NULL, and ruleId =
    // NULL is never true in SQL, so nothing is deleted.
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
      // Releasing in finally returns the shared statement even when the delete throws, so later
      // calls can acquire it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the number of rows removed, e.g. 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RuleGeofencing getRule(final String ruleId) {
    // The inner join drops a rule that has no geo-fencing row, so such a rule comes back as null
    // here rather than with a null entity.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_geo_fencing b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // Both the join and the follow-up fetch run in one transaction, so they see the same table
    // contents.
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
        // The first pass stores each pRuleId as a key with a null value; repeated ids collapse
        // into one key, so the fetch binds each id once.
        final ArrayMap<String, RuleGeoFencingEntity> _collectionTbRuleGeoFencing = new ArrayMap<String, RuleGeoFencingEntity>();
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleGeoFencing.put(_tmpKey, null);
        }
        // Rewinding to before the first row lets the next read start again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the map values with entities loaded by ruleId; a key with no match keeps its null
        // value.
        __fetchRelationshiptbRuleGeoFencingAscomQuarizaShadowalkDbEntityRuleGeoFencingEntity(_collectionTbRuleGeoFencing);
        final RuleGeofencing _result;
        // Only the first joined row becomes the result; if one rule joins two geo-fencing rows,
        // the second row is not mapped.
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpTableRule;
          // The rule half is left null only when all nine rule columns of the row are NULL; a
          // single non-NULL column makes a full RuleEntity.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpTableRule = new RuleEntity();
            _tmpTableRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpTableRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // The flag is stored as an integer and any non-zero value reads as true, e.g. 2 gives
            // true and 0 gives false.
            _tmpTableRule.setShowRetry(_tmp != 0);
            _tmpTableRule.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpTableRule.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpTableRule.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpTableRule.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpTableRule.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpTableRule.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpTableRule = null;
          }
          // The entity comes from the map, not from the joined row's own columns; the map holds
          // one entity per ruleId, the last one the fetch read for that key.
          final RuleGeoFencingEntity _tmpTbRuleGeoFencing = _collectionTbRuleGeoFencing.get(_cursor.getString(_cursorIndexOfPRuleId));
          _result = new RuleGeofencing(_tmpTableRule,_tmpTbRuleGeoFencing);
        } else {
          _result = null;
        }
        // Success is marked only after mapping, so a failure while reading ends the transaction
        // without a commit.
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
  public List<RuleGeofencing> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_geo_fencing b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ruleType is an int, so no null case exists for this parameter.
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
        final ArrayMap<String, RuleGeoFencingEntity> _collectionTbRuleGeoFencing = new ArrayMap<String, RuleGeoFencingEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleGeoFencing.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleGeoFencingAscomQuarizaShadowalkDbEntityRuleGeoFencingEntity(_collectionTbRuleGeoFencing);
        // The list gets one element per joined row, so a rule joined to two geo-fencing rows
        // appears twice, both times with the same map entity.
        final List<RuleGeofencing> _result = new ArrayList<RuleGeofencing>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleGeofencing _item;
          final RuleEntity _tmpTableRule;
          // Same all-columns-NULL test as in getRule: the rule half is null only when every rule
          // column is NULL.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpTableRule = new RuleEntity();
            _tmpTableRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpTableRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _tmpTableRule.setShowRetry(_tmp != 0);
            _tmpTableRule.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpTableRule.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpTableRule.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpTableRule.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpTableRule.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpTableRule.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }  else  {
            _tmpTableRule = null;
          }
          // Lookup uses the row's pRuleId, which the join makes equal to the entity's ruleId.
          final RuleGeoFencingEntity _tmpTbRuleGeoFencing = _collectionTbRuleGeoFencing.get(_cursor.getString(_cursorIndexOfPRuleId));
          _item = new RuleGeofencing(_tmpTableRule,_tmpTbRuleGeoFencing);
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
    // Counts joined rows, not distinct rules: one rule with three geo-fencing rows gives 3.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_geo_fencing b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // A single read needs no transaction, and the cursor is read directly without copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns exactly one row, so the 0 branch only covers an empty
      // cursor.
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

  @Override
  public int getCount() {
    // Counts every rule-to-geo-fencing pair across the whole join, with no filter.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_geo_fencing b ON a.pRuleId = b.ruleId";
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

  // Fills each value of _map with the geo-fencing entity whose ruleId equals its key, leaving null
  // where none exists; callers pass keys mapped to null and read the values afterwards.
  private void __fetchRelationshiptbRuleGeoFencingAscomQuarizaShadowalkDbEntityRuleGeoFencingEntity(
      final ArrayMap<String, RuleGeoFencingEntity> _map) {
    final Set<String> __mapKeys = _map.keySet();
    // With no keys there is nothing to bind, so no query runs and the map is left as it is.
    if (__mapKeys.isEmpty()) {
      return;
    }
    // With RoomDatabase.MAX_BIND_PARAMETER_CNT at 999, 2100 keys are fetched as chunks of 999, 999
    // and 102, each chunk through a recursive call that takes the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Too many keys for one query: fetch in chunks of at most MAX_BIND_PARAMETER_CNT keys
      ArrayMap<String, RuleGeoFencingEntity> _tmpInnerMap = new ArrayMap<String, RuleGeoFencingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while(_mapIndex < _limit) {
        // keyAt walks the keys by index position, which covers every key exactly once.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRuleGeoFencingAscomQuarizaShadowalkDbEntityRuleGeoFencingEntity(_tmpInnerMap);
          // putAll copies the fetched values back onto the same keys, replacing their null
          // placeholders; keys with no match stay null.
          _map.putAll((Map<String, RuleGeoFencingEntity>) _tmpInnerMap);
          // A fresh inner map per chunk keeps the next recursive call from re-binding keys it has
          // already fetched.
          _tmpInnerMap = new ArrayMap<String, RuleGeoFencingEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Any last partial chunk, e.g. the final 102 keys out of 2100, is fetched here.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbRuleGeoFencingAscomQuarizaShadowalkDbEntityRuleGeoFencingEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleGeoFencingEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`action`,`alertOn`,`createTime`,`dataId`,`districtAlertToUserDistrict`,`districtAlertToUserDistrictId`,`frequency`,`lockdownContentUrl`,`targetGroupDataId`,`updateTime` FROM `tb_rule_geo_fencing` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeys.size();
    // Appends as many comma-separated placeholders as there are keys, e.g. 3 keys give ?,?,?, so
    // the bind count below matches the SQL.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order starting at index 1; a null key binds NULL,
    // which an IN list never matches.
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This query does not release _stmt in the finally below, unlike the public readers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      // Without a ruleId column, no row can be matched to a key, so the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex gives -1 for an absent column rather than throwing; each field then falls
      // back to 0 for numbers or null for objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndex(_cursor, "action");
      final int _cursorIndexOfAlertOn = CursorUtil.getColumnIndex(_cursor, "alertOn");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfDistrictAlertToUserDistrict = CursorUtil.getColumnIndex(_cursor, "districtAlertToUserDistrict");
      final int _cursorIndexOfDistrictAlertToUserDistrictId = CursorUtil.getColumnIndex(_cursor, "districtAlertToUserDistrictId");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
      final int _cursorIndexOfLockdownContentUrl = CursorUtil.getColumnIndex(_cursor, "lockdownContentUrl");
      final int _cursorIndexOfTargetGroupDataId = CursorUtil.getColumnIndex(_cursor, "targetGroupDataId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose ruleId is one of the requested keys become entities.
        if (_map.containsKey(_tmpKey)) {
          final RuleGeoFencingEntity _item_1;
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
          final int _tmpAlertOn;
          if (_cursorIndexOfAlertOn == -1) {
            _tmpAlertOn = 0;
          } else {
            _tmpAlertOn = _cursor.getInt(_cursorIndexOfAlertOn);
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
          final RuleGeoFencingEntity.DistrictAlertToUserDistrict _tmpDistrictAlertToUserDistrict;
          if (_cursorIndexOfDistrictAlertToUserDistrict == -1) {
            _tmpDistrictAlertToUserDistrict = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDistrictAlertToUserDistrict);
            // The stored string goes through the shared converter; a NULL column reaches
            // string2Object as null.
            _tmpDistrictAlertToUserDistrict = __districtAlertToUserDistrictConverter.string2Object(_tmp);
          }
          final String _tmpDistrictAlertToUserDistrictId;
          if (_cursorIndexOfDistrictAlertToUserDistrictId == -1) {
            _tmpDistrictAlertToUserDistrictId = null;
          } else {
            _tmpDistrictAlertToUserDistrictId = _cursor.getString(_cursorIndexOfDistrictAlertToUserDistrictId);
          }
          final int _tmpFrequency;
          if (_cursorIndexOfFrequency == -1) {
            _tmpFrequency = 0;
          } else {
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          }
          final String _tmpLockdownContentUrl;
          if (_cursorIndexOfLockdownContentUrl == -1) {
            _tmpLockdownContentUrl = null;
          } else {
            _tmpLockdownContentUrl = _cursor.getString(_cursorIndexOfLockdownContentUrl);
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
          // Constructor arguments follow the same column order as the SELECT list above.
          _item_1 = new RuleGeoFencingEntity(_tmpId,_tmpRuleId,_tmpAction,_tmpAlertOn,_tmpCreateTime,_tmpDataId,_tmpDistrictAlertToUserDistrict,_tmpDistrictAlertToUserDistrictId,_tmpFrequency,_tmpLockdownContentUrl,_tmpTargetGroupDataId,_tmpUpdateTime);
          // When several rows share a ruleId, each later row overwrites the earlier one, so the
          // map keeps the last row read for that key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally so it is freed even if mapping a row throws.
      _cursor.close();
    }
  }
}
