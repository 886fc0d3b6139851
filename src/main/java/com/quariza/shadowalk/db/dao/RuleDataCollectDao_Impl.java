/*
 * Reads and writes rows of tb_rule_data_collect through a RoomDatabase, and reads rules from
 * table_rule joined to their collect rows. Inserts use replace-on-conflict, updates and entity
 * deletes match by id, and shared statements delete by ruleId or clear the table. The two rule
 * readers work in two passes: they run the join and collect the distinct pRuleId keys into an
 * ArrayMap, then a private helper loads the matching collect entities by ruleId in batches of at
 * most 999 keys and writes them back into that map. A second pass over the cursor then pairs each
 * RuleEntity with the entity found under its key. Every public method first asserts it is not
 * inside a suspending transaction, and all of them except the two counts wrap their work in a
 * transaction on the same database.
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

import com.quariza.shadowalk.db.entity.RuleDataCollect;
import com.quariza.shadowalk.db.entity.RuleDataCollectEntity;
import com.quariza.shadowalk.db.entity.RuleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDataCollectDao_Impl extends RuleDataCollectDao {
  // Every adapter and shared statement is bound to this database, and each transaction begins and
  // ends on it.
  private final RoomDatabase __db;

  // Used by insert; the bind order below must match the column order in its SQL.
  private final EntityInsertionAdapter<RuleDataCollectEntity> __insertionAdapterOfRuleDataCollectEntity;

  // Matches rows by id only, so other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<RuleDataCollectEntity> __deletionAdapterOfRuleDataCollectEntity;

  // Writes every column of the row whose current id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<RuleDataCollectEntity> __updateAdapterOfRuleDataCollectEntity;

  // A single compiled statement reused between calls; each use acquires it and releases it in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all adapters and shared statements once; the parameter positions each bind method uses
  // must stay in step with its SQL text.
  public RuleDataCollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleDataCollectEntity = new EntityInsertionAdapter<RuleDataCollectEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so 0 is never written as an id; OR REPLACE makes
        // a row that clashes on a unique key replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `tb_rule_data_collect` (`id`,`ruleId`,`createTime`,`cycle`,`dataId`,`obj`,`updateTime`,`upload`,`wifiOnly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleDataCollectEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable string fields bind an explicit NULL, because Android's bindString does not
        // accept a null value.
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
        // cycle, upload and wifiOnly are primitives, so they are always bound as numbers and never
        // as NULL.
        stmt.bindLong(4, value.getCycle());
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        if (value.getObj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObj());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        stmt.bindLong(8, value.getUpload());
        stmt.bindLong(9, value.getWifiOnly());
      }
    };
    this.__deletionAdapterOfRuleDataCollectEntity = new EntityDeletionOrUpdateAdapter<RuleDataCollectEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_rule_data_collect` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleDataCollectEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleDataCollectEntity = new EntityDeletionOrUpdateAdapter<RuleDataCollectEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and undo its changes; parameter
        // 10 is the WHERE key.
        return "UPDATE OR ABORT `tb_rule_data_collect` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`cycle` = ?,`dataId` = ?,`obj` = ?,`updateTime` = ?,`upload` = ?,`wifiOnly` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleDataCollectEntity value) {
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
        stmt.bindLong(4, value.getCycle());
        if (value.getDataId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataId());
        }
        if (value.getObj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObj());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        stmt.bindLong(8, value.getUpload());
        stmt.bindLong(9, value.getWifiOnly());
        // The WHERE clause takes the same id as SET, so this path finds the row by its id and
        // never changes that id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 receives the ruleId passed to delete(String).
        final String _query = "DELETE FROM tb_rule_data_collect WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_data_collect";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleDataCollectEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRuleDataCollectEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleDataCollectEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleDataCollectEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleDataCollectEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRuleDataCollectEntity.handle(entity);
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
    if (ruleId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, ruleId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement for reuse even if the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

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

  @Override
  public RuleDataCollect getRule(final String ruleId) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_data_collect b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join query and the helper's follow-up query run in one transaction, so the second query
    // sees the same data as the first.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow raises an error if a column is missing from the join, whereas the
        // helper below tolerates missing columns.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // First pass: the map removes duplicate keys, and each null value is a slot that the
        // helper fills with the matching collect entity.
        final ArrayMap<String, RuleDataCollectEntity> _collectionTbRuleDataCollect = new ArrayMap<String, RuleDataCollectEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleDataCollect.put(_tmpKey, null);
        }
        // Rewinds the cursor after the key-gathering pass so that the row reads below start from
        // the top.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTbRuleDataCollectAscomQuarizaShadowalkDbEntityRuleDataCollectEntity(_collectionTbRuleDataCollect);
        final RuleDataCollect _result;
        if (_cursor.moveToFirst()) {
          final RuleEntity _tmpRuleEntity;
          // A RuleEntity is created unless all nine of its columns are NULL; in that case the pair
          // holds a null rule.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRuleEntity = new RuleEntity();
            _tmpRuleEntity.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleEntity.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer, and any nonzero value reads as true.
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
          final RuleDataCollectEntity _tmpTbRuleDataCollectEntity;
          // The lookup uses the same pRuleId key as the first pass; if the helper found no collect
          // row for it, the entity stays null.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          _tmpTbRuleDataCollectEntity = _collectionTbRuleDataCollect.get(_tmpKey_1);
          _result = new RuleDataCollect(_tmpRuleEntity,_tmpTbRuleDataCollectEntity);
        } else {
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
  public List<RuleDataCollect> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_data_collect b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        final ArrayMap<String, RuleDataCollectEntity> _collectionTbRuleDataCollect = new ArrayMap<String, RuleDataCollectEntity>();
        // First pass over the cursor: gather each distinct pRuleId so that the collect entities
        // can be loaded in one batched query.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleDataCollect.put(_tmpKey, null);
        }
        // The loop below starts with moveToNext, so without this rewind it would begin after the
        // last row and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTbRuleDataCollectAscomQuarizaShadowalkDbEntityRuleDataCollectEntity(_collectionTbRuleDataCollect);
        // Sized to the joined row count, which is also the number of items that will be added.
        final List<RuleDataCollect> _result = new ArrayList<RuleDataCollect>(_cursor.getCount());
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
          final RuleDataCollectEntity _tmpTbRuleDataCollectEntity;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // If several collect rows share one ruleId, the map holds only one entity per key, so
          // every item for that rule gets the same entity.
          _tmpTbRuleDataCollectEntity = _collectionTbRuleDataCollect.get(_tmpKey_1);
          final RuleDataCollect _item = new RuleDataCollect(_tmpRuleEntity,_tmpTbRuleDataCollectEntity);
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
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_data_collect b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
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
      // COUNT(*) always returns one row; the 0 branch only covers an empty cursor.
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
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_data_collect b ON a.pRuleId = b.ruleId";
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

  // Fills the values of the given map in place: each key is a ruleId, and its slot receives the
  // collect entity whose ruleId equals it. Keys with no match keep null.
  private void __fetchRelationshipTbRuleDataCollectAscomQuarizaShadowalkDbEntityRuleDataCollectEntity(
      final ArrayMap<String, RuleDataCollectEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and this early return also avoids building an
    // empty IN () list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in chunks of 999 keys to stay within SQLite's bound-variable limit
    if(_map.size() > 999) {
      // Example: 2500 keys are split into batches of 999, 999 and 502. Each batch has at most 999
      // keys, so the recursive call takes the direct query path, and putAll copies the filled
      // values back into the caller's map.
      ArrayMap<String, RuleDataCollectEntity> _tmpInnerMap = new ArrayMap<String, RuleDataCollectEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the map by index, so every key lands in exactly one batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTbRuleDataCollectAscomQuarizaShadowalkDbEntityRuleDataCollectEntity(_tmpInnerMap);
          _map.putAll((Map<String, RuleDataCollectEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleDataCollectEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch, which is left over whenever the key count is not a
      // multiple of 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipTbRuleDataCollectAscomQuarizaShadowalkDbEntityRuleDataCollectEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleDataCollectEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`cycle`,`dataId`,`obj`,`updateTime`,`upload`,`wifiOnly` FROM `tb_rule_data_collect` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so the number of bound values equals the number of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so the value under that key stays null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query opens no transaction of its own; in getRule and getRuleList it runs inside the
    // caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      // Without a ruleId column, rows cannot be tied to keys, so the method returns with every
      // value still null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column; the matching setter is then skipped, and
      // that field keeps the default set by the entity's no-argument constructor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfCycle = CursorUtil.getColumnIndex(_cursor, "cycle");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfObj = CursorUtil.getColumnIndex(_cursor, "obj");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfUpload = CursorUtil.getColumnIndex(_cursor, "upload");
      final int _cursorIndexOfWifiOnly = CursorUtil.getColumnIndex(_cursor, "wifiOnly");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose ruleId is not one of the requested keys, so keys are never added to the
        // map, only filled.
        if (_map.containsKey(_tmpKey)) {
          final RuleDataCollectEntity _item_1;
          _item_1 = new RuleDataCollectEntity();
          if (_cursorIndexOfId != -1) {
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          }
          if (_cursorIndexOfRuleId != -1) {
            _item_1.setRuleId(_cursor.getString(_cursorIndexOfRuleId));
          }
          if (_cursorIndexOfCreateTime != -1) {
            _item_1.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
          }
          if (_cursorIndexOfCycle != -1) {
            _item_1.setCycle(_cursor.getInt(_cursorIndexOfCycle));
          }
          if (_cursorIndexOfDataId != -1) {
            _item_1.setDataId(_cursor.getString(_cursorIndexOfDataId));
          }
          if (_cursorIndexOfObj != -1) {
            _item_1.setObj(_cursor.getString(_cursorIndexOfObj));
          }
          if (_cursorIndexOfUpdateTime != -1) {
            _item_1.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
          }
          if (_cursorIndexOfUpload != -1) {
            _item_1.setUpload(_cursor.getInt(_cursorIndexOfUpload));
          }
          if (_cursorIndexOfWifiOnly != -1) {
            _item_1.setWifiOnly(_cursor.getInt(_cursorIndexOfWifiOnly));
          }
          // put overwrites, so when several rows share a ruleId, the last one read is the one
          // kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
