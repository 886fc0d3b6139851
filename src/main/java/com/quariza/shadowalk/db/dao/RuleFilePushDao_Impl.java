/*
 * Stores rows of tb_rule_file_push and reads them back paired with their table_rule rows. Each
 * write runs inside its own database transaction. A write goes either through an entity adapter,
 * which binds every field of an entity, or through a shared delete statement. getRule and
 * getRuleList first run the join and collect the pRuleId values from it. They then load the
 * matching push rows in batches through the private fetch helper into an ArrayMap, and pair each
 * joined row's rule fields with the mapped push entity. The card key converter is shared by the
 * insert and update binders and by the fetch helper, so cardKeyList is written and read through
 * the same string form.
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
import com.quariza.shadowalk.db.entity.RuleFilePush;
import com.quariza.shadowalk.db.entity.RuleFilePushEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract methods of RuleFilePushDao against one RoomDatabase, and keeps reusable
 * statement holders and a single converter for the lifetime of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleFilePushDao_Impl extends RuleFilePushDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Inserts with INSERT OR REPLACE, so a new row that conflicts on a unique constraint replaces
  // the existing row instead of failing.
  private final EntityInsertionAdapter<RuleFilePushEntity> __insertionAdapterOfRuleFilePushEntity;

  // Deletes by the id column only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<RuleFilePushEntity> __deletionAdapterOfRuleFilePushEntity;

  // Updates every column of the row whose id matches the entity's id, using UPDATE OR ABORT.
  private final EntityDeletionOrUpdateAdapter<RuleFilePushEntity> __updateAdapterOfRuleFilePushEntity;

  // Deletes all push rows for one ruleId; the statement is acquired and released on each call so
  // it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Empties tb_rule_file_push.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the card key list into a single string column and back; the bind methods and the fetch
  // helper must share it so both sides use one format.
  private final RuleFilePushEntity.CardKeyConverter __cardKeyConverter = new RuleFilePushEntity.CardKeyConverter();

  // Only builds the statement holders. Each createQuery string is the SQL that the holder prepares
  // when it is used.
  public RuleFilePushDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleFilePushEntity = new EntityInsertionAdapter<RuleFilePushEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an entity whose id is still 0 is not
        // stored with 0 as a literal key. The 17 placeholders follow the column list in order, and
        // bind must fill them in that same order.
        return "INSERT OR REPLACE INTO `tb_rule_file_push` (`id`,`ruleId`,`createTime`,`dataId`,`deleteWithRule`,`fileName`,`fileSize`,`fileUrl`,`encrypted`,`sysConfig`,`sysConfigType`,`pathClient`,`updateTime`,`isEncrypted`,`cardType`,`cardKeyList`,`downloadFinished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFilePushEntity value) {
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
        stmt.bindLong(5, value.getDeleteWithRule());
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindDouble(7, value.getFileSize());
        if (value.getFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileUrl());
        }
        stmt.bindLong(9, value.getEncrypted());
        stmt.bindLong(10, value.getSysConfig());
        stmt.bindLong(11, value.getSysConfigType());
        if (value.getPathClient() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPathClient());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        // isEncrypted is stored as an integer: true binds 1 and false binds 0. The fetch helper
        // turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getCardType());
        final String _tmp_1;
        // The list is flattened to one string here. A null result binds NULL, which the fetch
        // helper later hands back to string2Object.
        _tmp_1 = __cardKeyConverter.object2String(value.getCardKeyList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getDownloadFinished() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    this.__deletionAdapterOfRuleFilePushEntity = new EntityDeletionOrUpdateAdapter<RuleFilePushEntity>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 is used, so a delete affects the row with that id no matter what the
        // other fields hold.
        return "DELETE FROM `tb_rule_file_push` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFilePushEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleFilePushEntity = new EntityDeletionOrUpdateAdapter<RuleFilePushEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 18 placeholders. The first 17 set every column, including id itself, and the
        // 18th selects the row in WHERE. OR ABORT stops this statement on a constraint conflict.
        return "UPDATE OR ABORT `tb_rule_file_push` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`dataId` = ?,`deleteWithRule` = ?,`fileName` = ?,`fileSize` = ?,`fileUrl` = ?,`encrypted` = ?,`sysConfig` = ?,`sysConfigType` = ?,`pathClient` = ?,`updateTime` = ?,`isEncrypted` = ?,`cardType` = ?,`cardKeyList` = ?,`downloadFinished` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleFilePushEntity value) {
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
        stmt.bindLong(5, value.getDeleteWithRule());
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindDouble(7, value.getFileSize());
        if (value.getFileUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileUrl());
        }
        stmt.bindLong(9, value.getEncrypted());
        stmt.bindLong(10, value.getSysConfig());
        stmt.bindLong(11, value.getSysConfigType());
        if (value.getPathClient() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPathClient());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateTime());
        }
        final int _tmp;
        _tmp = value.isEncrypted() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindLong(15, value.getCardType());
        final String _tmp_1;
        _tmp_1 = __cardKeyConverter.object2String(value.getCardKeyList());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getDownloadFinished() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // The same id is bound again for WHERE, so for an entity with id 5 the statement runs as
        // SET id = 5, … WHERE id = 5. It rewrites that one row, or no row if id 5 is absent.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every push row for the given ruleId. Other tables are not touched.
        final String _query = "DELETE FROM tb_rule_file_push WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table.
        final String _query = "DELETE FROM tb_rule_file_push";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleFilePushEntity... entity) {
    // Blocking database calls are not allowed inside a suspending Room transaction, so this check
    // runs before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRuleFilePushEntity.insertAndReturnIdsArray(entity);
      // Marks the transaction for commit. It must come after the last write and before
      // endTransaction in finally, otherwise the changes are rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleFilePushEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleFilePushEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleFilePushEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfRuleFilePushEntity.handle(entity);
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
    // A null ruleId binds NULL. In SQL, ruleId = NULL is never true, so such a call deletes
    // nothing.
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
  public RuleFilePush getRule(final String ruleId) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_file_push b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    // Acquires a pooled query with exactly one bind slot, which must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if the joined result lacks any of the nine rule columns that the
        // RuleEntity is built from.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // Keys are the pRuleId values of the joined rows, with null values for now. The fetch
        // helper fills the values in place. ArrayMap keeps each key once, so duplicate pRuleIds
        // cost one lookup.
        final ArrayMap<String, RuleFilePushEntity> _collectionRuleFilePushEntity = new ArrayMap<String, RuleFilePushEntity>();
        // First pass: collect keys only.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleFilePushEntity.put(_tmpKey, null);
        }
        // Rewinds to before the first row, so the next read starts from the top after the key pass
        // moved the cursor to the end.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleFilePushAscomQuarizaShadowalkDbEntityRuleFilePushEntity(_collectionRuleFilePushEntity);
        final RuleFilePush _result;
        if (_cursor.moveToFirst()) {
          final RuleEntity _tmpRuleEntity;
          // RuleEntity is null only when all nine rule columns of the row are null; otherwise
          // every setter is applied from the row.
          if (!(_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRuleEntity = new RuleEntity();
            _tmpRuleEntity.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRuleEntity.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            // showRetry is stored as an integer, and any nonzero value reads as true.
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
          final RuleFilePushEntity _tmpRuleFilePushEntity;
          final String _tmpKey_1;
          // pRuleId equals the push row's ruleId by the join condition, so it is the key under
          // which the fetch helper stored the push entity. If nothing was found, the entity is
          // null.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          _tmpRuleFilePushEntity = _collectionRuleFilePushEntity.get(_tmpKey_1);
          _result = new RuleFilePush(_tmpRuleEntity,_tmpRuleFilePushEntity);
        } else {
          _result = null;
        }
        // The read only transaction is committed before the cursor is closed. Reaching this line
        // means both queries completed.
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
  public List<RuleFilePush> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_file_push b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ruleType);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        final ArrayMap<String, RuleFilePushEntity> _collectionRuleFilePushEntity = new ArrayMap<String, RuleFilePushEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleFilePushEntity.put(_tmpKey, null);
        }
        // Rewinds so that the building loop below sees every row again after the key pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleFilePushAscomQuarizaShadowalkDbEntityRuleFilePushEntity(_collectionRuleFilePushEntity);
        // Sized to the joined row count, because exactly one result is added per row.
        final List<RuleFilePush> _result = new ArrayList<RuleFilePush>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RuleEntity _item;
          // A row with all nine rule columns null yields a RuleFilePush with a null rule part.
          if (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime)) {
            _item = null;
          } else {
            _item = new RuleEntity();
            _item.setPid(_cursor.getLong(_cursorIndexOfPid));
            _item.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _item.setShowRetry(_tmp != 0);
            _item.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _item.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _item.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _item.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _item.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          }
          final RuleFilePushEntity _tmpRuleFilePushEntity;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // All rows that share one pRuleId receive the same entity object from the map. For
          // example, two joined rows for rule r1 both reference the single push entity stored
          // under r1.
          _tmpRuleFilePushEntity = _collectionRuleFilePushEntity.get(_tmpKey_1);
          final RuleFilePush _item_1 = new RuleFilePush(_item,_tmpRuleFilePushEntity);
          _result.add(_item_1);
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
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_file_push b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ruleId binds NULL, and a.pRuleId = NULL matches nothing, so the count is 0.
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) is the only column, so it is read at index 0.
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
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_file_push b ON a.pRuleId = b.ruleId";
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

  // Replaces the values of _map with the tb_rule_file_push rows whose ruleId equals each key. Keys
  // with no such row keep a null value. If several rows share a ruleId, the one read last from the
  // cursor wins. The keys of the map are never changed.
  private void __fetchRelationshiptbRuleFilePushAscomQuarizaShadowalkDbEntityRuleFilePushEntity(
      final ArrayMap<String, RuleFilePushEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no IN () query with zero placeholders is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters, so a larger key set is split into chunks of at
    // most MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive call. With a limit L and 2L +
    // 5 keys, the calls get L, L and then 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleFilePushEntity> _tmpInnerMap = new ArrayMap<String, RuleFilePushEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the next key with a null value into the current chunk; the values are filled by
        // the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRuleFilePushAscomQuarizaShadowalkDbEntityRuleFilePushEntity(_tmpInnerMap);
          // Writes the filled values of the chunk back into the caller's map. The keys already
          // exist there, so only values change. A fresh chunk map is then started.
          _map.putAll((Map<String, RuleFilePushEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleFilePushEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk. If the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbRuleFilePushAscomQuarizaShadowalkDbEntityRuleFilePushEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleFilePushEntity>) _tmpInnerMap);
      }
      // Returns without querying again, since every chunk has already filled its part of _map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`dataId`,`deleteWithRule`,`fileName`,`fileSize`,`fileUrl`,`encrypted`,`sysConfig`,`sysConfigType`,`pathClient`,`updateTime`,`isEncrypted`,`cardType`,`cardKeyList`,`downloadFinished` FROM `tb_rule_file_push` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so the bind count computed below always equals the number
    // of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL. Since IN never matches NULL, such a key keeps its null value.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor comes from the database directly. It is not wrapped in a transaction here,
    // because the callers already run inside one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      // Without a ruleId column no row can be matched to a key, so the map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index may be -1 when that column is absent from the cursor. The field then
      // falls back to 0, null or false instead of reading the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfDeleteWithRule = CursorUtil.getColumnIndex(_cursor, "deleteWithRule");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "fileName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndex(_cursor, "fileUrl");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndex(_cursor, "encrypted");
      final int _cursorIndexOfSysConfig = CursorUtil.getColumnIndex(_cursor, "sysConfig");
      final int _cursorIndexOfSysConfigType = CursorUtil.getColumnIndex(_cursor, "sysConfigType");
      final int _cursorIndexOfPathClient = CursorUtil.getColumnIndex(_cursor, "pathClient");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfIsEncrypted = CursorUtil.getColumnIndex(_cursor, "isEncrypted");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndex(_cursor, "cardType");
      final int _cursorIndexOfCardKeyList = CursorUtil.getColumnIndex(_cursor, "cardKeyList");
      final int _cursorIndexOfDownloadFinished = CursorUtil.getColumnIndex(_cursor, "downloadFinished");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys that were requested are stored, so a row whose ruleId is not in the map is
        // skipped.
        if (_map.containsKey(_tmpKey)) {
          final RuleFilePushEntity _item_1;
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
          final int _tmpDeleteWithRule;
          if (_cursorIndexOfDeleteWithRule == -1) {
            _tmpDeleteWithRule = 0;
          } else {
            _tmpDeleteWithRule = _cursor.getInt(_cursorIndexOfDeleteWithRule);
          }
          final String _tmpFileName;
          if (_cursorIndexOfFileName == -1) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
          }
          // fileSize is read as a double to match the bindDouble used when writing.
          final double _tmpFileSize;
          if (_cursorIndexOfFileSize == -1) {
            _tmpFileSize = 0;
          } else {
            _tmpFileSize = _cursor.getDouble(_cursorIndexOfFileSize);
          }
          final String _tmpFileUrl;
          if (_cursorIndexOfFileUrl == -1) {
            _tmpFileUrl = null;
          } else {
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
          }
          final int _tmpEncrypted;
          if (_cursorIndexOfEncrypted == -1) {
            _tmpEncrypted = 0;
          } else {
            _tmpEncrypted = _cursor.getInt(_cursorIndexOfEncrypted);
          }
          final int _tmpSysConfig;
          if (_cursorIndexOfSysConfig == -1) {
            _tmpSysConfig = 0;
          } else {
            _tmpSysConfig = _cursor.getInt(_cursorIndexOfSysConfig);
          }
          final int _tmpSysConfigType;
          if (_cursorIndexOfSysConfigType == -1) {
            _tmpSysConfigType = 0;
          } else {
            _tmpSysConfigType = _cursor.getInt(_cursorIndexOfSysConfigType);
          }
          final String _tmpPathClient;
          if (_cursorIndexOfPathClient == -1) {
            _tmpPathClient = null;
          } else {
            _tmpPathClient = _cursor.getString(_cursorIndexOfPathClient);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          final boolean _tmpIsEncrypted;
          if (_cursorIndexOfIsEncrypted == -1) {
            _tmpIsEncrypted = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEncrypted);
            // Any nonzero integer is read as true, matching the 1 or 0 written by the binders.
            _tmpIsEncrypted = _tmp != 0;
          }
          final int _tmpCardType;
          if (_cursorIndexOfCardType == -1) {
            _tmpCardType = 0;
          } else {
            _tmpCardType = _cursor.getInt(_cursorIndexOfCardType);
          }
          final List<RuleFilePushEntity.CardKey> _tmpCardKeyList;
          if (_cursorIndexOfCardKeyList == -1) {
            _tmpCardKeyList = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCardKeyList);
            // The stored string is turned back into the card key list by the same converter that
            // produced it on insert and update.
            _tmpCardKeyList = __cardKeyConverter.string2Object(_tmp_1);
          }
          final boolean _tmpDownloadFinished;
          if (_cursorIndexOfDownloadFinished == -1) {
            _tmpDownloadFinished = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloadFinished);
            _tmpDownloadFinished = _tmp_2 != 0;
          }
          _item_1 = new RuleFilePushEntity(_tmpId,_tmpRuleId,_tmpCreateTime,_tmpDataId,_tmpDeleteWithRule,_tmpFileName,_tmpFileSize,_tmpFileUrl,_tmpEncrypted,_tmpSysConfig,_tmpSysConfigType,_tmpPathClient,_tmpUpdateTime,_tmpIsEncrypted,_tmpCardType,_tmpCardKeyList,_tmpDownloadFinished);
          // Overwrites the value for this key. A later row with the same ruleId replaces an
          // earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even when a read throws, so it is not left open for the caller's
      // transaction.
      _cursor.close();
    }
  }
}
