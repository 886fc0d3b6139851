/*
 * Stores app black/white list rows in tb_rule_app_black_white_list through Room, and joins them
 * with table_rule to return each rule paired with its list entry. Writes go through adapters and
 * shared statements built once in the constructor, and each write runs in its own transaction. The
 * join reads make two passes over one cursor. The first pass collects rule ids into a map, a
 * helper loads the matching list rows into that map in batches, and the second pass builds a
 * RuleAppBlackOrWhiteList per joined row from the rule columns and the map. The table holds the
 * appsMap list as a string, and one shared converter handles it on both write and read.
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

import com.quariza.shadowalk.db.entity.RuleAppBlackOrWhiteList;
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity;
import com.quariza.shadowalk.db.entity.RuleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RuleAppWhiteOrBlackListDao_Impl extends RuleAppWhiteOrBlackListDao {
  /**
   * Database whose transactions wrap every write and every join read; the two count queries run on
   * it without a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; its statement replaces on conflict, so inserting an entity whose id already
   * exists overwrites that row rather than failing.
   */
  private final EntityInsertionAdapter<RuleAppWhiteOrBlackListEntity> __insertionAdapterOfRuleAppWhiteOrBlackListEntity;

  /**
   * Delete adapter keyed on id alone; the other fields of the passed entity play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<RuleAppWhiteOrBlackListEntity> __deletionAdapterOfRuleAppWhiteOrBlackListEntity;

  /**
   * Update adapter; it matches the row by id and aborts the statement on a constraint conflict
   * instead of replacing.
   */
  private final EntityDeletionOrUpdateAdapter<RuleAppWhiteOrBlackListEntity> __updateAdapterOfRuleAppWhiteOrBlackListEntity;

  /**
   * Shared statement that removes every list row for one ruleId; each call acquires and releases
   * it so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter serves both the binding of appsMap on insert and update and its reading back, so
   * the stored string format is the same in both directions.
   */
  private final RuleAppWhiteOrBlackListEntity.AppsMapConverter __appsMapConverter = new RuleAppWhiteOrBlackListEntity.AppsMapConverter();

  /**
   * Each adapter binds values in the column order of its own SQL, so bind indexes must change
   * together with the query text.
   */
  public RuleAppWhiteOrBlackListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity to the seven placeholders of the statement below; insertAndReturnIdsArray
    // runs it once per entity.
    this.__insertionAdapterOfRuleAppWhiteOrBlackListEntity = new EntityInsertionAdapter<RuleAppWhiteOrBlackListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entity with the default id of 0 is
        // not written with the literal key 0 and leaves the key to the table.
        return "INSERT OR REPLACE INTO `tb_rule_app_black_white_list` (`id`,`ruleId`,`blackList`,`appsMap`,`createTime`,`dataId`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppWhiteOrBlackListEntity value) {
        // Parameters 1 to 7 follow the column list above; nullable strings are bound as NULL
        // rather than skipped, so every placeholder gets a value.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false 0, and the read side
        // treats any nonzero value as true.
        _tmp = value.getBlackList() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The app list becomes a string before binding; when the converter yields null the column
        // gets NULL.
        final String _tmp_1 = __appsMapConverter.object2String(value.getAppsMap());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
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
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
      }
    };
    this.__deletionAdapterOfRuleAppWhiteOrBlackListEntity = new EntityDeletionOrUpdateAdapter<RuleAppWhiteOrBlackListEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_rule_app_black_white_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppWhiteOrBlackListEntity value) {
        // Only the id is bound, so deleting an entity removes whatever row has its id, even if the
        // other fields differ.
        stmt.bindLong(1, value.getId());
      }
    };
    // Sets all seven columns from the entity, so fields left null on the entity overwrite the
    // stored values with NULL.
    this.__updateAdapterOfRuleAppWhiteOrBlackListEntity = new EntityDeletionOrUpdateAdapter<RuleAppWhiteOrBlackListEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in the WHERE clause, and the same value feeds both, so this
        // update can never move a row to a new id.
        return "UPDATE OR ABORT `tb_rule_app_black_white_list` SET `id` = ?,`ruleId` = ?,`blackList` = ?,`appsMap` = ?,`createTime` = ?,`dataId` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleAppWhiteOrBlackListEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        final int _tmp;
        _tmp = value.getBlackList() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __appsMapConverter.object2String(value.getAppsMap());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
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
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateTime());
        }
        // Parameter 8 fills the WHERE id = ?, taken from the same entity as parameter 1.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one rule id, however many list rows share it.
        final String _query = "DELETE FROM tb_rule_app_black_white_list WHERE ruleId=?";
        return _query;
      }
    };
    // Shared statement with no parameters that empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_app_black_white_list";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction, so a failure on any row rolls back the whole
   * batch; returns the row ids in argument order.
   */
  @Override
  public long[] insert(final RuleAppWhiteOrBlackListEntity... entity) {
    // Room's guard against running this blocking call while a suspending transaction is in
    // progress on the thread; it throws before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally; an exception
      // skips it, and endTransaction in finally then rolls back.
      long[] _result = __insertionAdapterOfRuleAppWhiteOrBlackListEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the entity's id inside a transaction; the count from handle is not
   * returned, so a missing row goes unreported.
   */
  @Override
  public void delete(final RuleAppWhiteOrBlackListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleAppWhiteOrBlackListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists and 0 when none
   * does.
   */
  @Override
  public int update(final RuleAppWhiteOrBlackListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the affected row count for this one entity, which is added to _total.
      _total += __updateAdapterOfRuleAppWhiteOrBlackListEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every list row whose ruleId equals the argument.
   */
  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null ruleId is bound as NULL, and ruleId=NULL matches no row in SQL, so delete(null)
    // removes nothing.
    if (ruleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ruleId);
    }
    // Binding happens before the transaction begins; the statement is released in finally after
    // the transaction ends, so the shared statement is free for the next caller even on failure.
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
   * Empties the table and returns how many rows were removed, or 0 when it was already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows this statement removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first joined row for one rule id, or null when the rule has no list row or does
   * not exist, because the inner join then yields no rows.
   */
  @Override
  public RuleAppBlackOrWhiteList getRule(final String ruleId) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_app_black_white_list b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the join query and the helper's follow-up list query on the same
    // database state, so the map matches the rows being read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes are looked up by name and throw if a column is absent; only table_rule's columns
        // are read here, while the list entity comes from the helper.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // Keyed by pRuleId; ArrayMap keeps one entry per key, so a rule repeated on many joined
        // rows is queried once. Values start as null and the helper fills them in.
        final ArrayMap<String, RuleAppWhiteOrBlackListEntity> _collectionTbRuleAppBlackWhiteList = new ArrayMap<String, RuleAppWhiteOrBlackListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleAppBlackWhiteList.put(_tmpKey, null);
        }
        // Moves back before the first row after the key pass has left the cursor past the end.
        _cursor.moveToPosition(-1);
        // Fills each map value with the list entity whose ruleId equals the key; keys with no
        // match stay null.
        __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(_collectionTbRuleAppBlackWhiteList);
        final RuleAppBlackOrWhiteList _result;
        // Only the first row is read, even when the rule joins to several list rows.
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpRule;
          // The rule is left null only when all nine of its columns are null in this row; any
          // single non-null value builds a full RuleEntity, with null numeric columns read as 0.
          if (!(_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer, and any nonzero value reads as true.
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
          final RuleAppWhiteOrBlackListEntity _tmpTbRuleAppBlackWhiteList;
          // The list entity is looked up by this row's pRuleId. When several list rows share that
          // ruleId, the map holds only the one the helper stored last, so every row for the rule
          // gets the same entity.
          _tmpTbRuleAppBlackWhiteList = _collectionTbRuleAppBlackWhiteList.get(_cursor.getString(_cursorIndexOfPRuleId));
          _result = new RuleAppBlackOrWhiteList(_tmpRule,_tmpTbRuleAppBlackWhiteList);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and query are closed in this inner finally, before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every rule paired with its list entry, one element per joined row; the inner join
   * leaves out a rule with no list row, and a rule with two list rows appears twice.
   */
  @Override
  public List<RuleAppBlackOrWhiteList> getRuleList() {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_app_black_white_list b ON a.pRuleId = b.ruleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
        // Same two-pass scheme as getRule: collect rule ids first, then run one batched lookup of
        // their list rows, then build the results.
        final ArrayMap<String, RuleAppWhiteOrBlackListEntity> _collectionTbRuleAppBlackWhiteList = new ArrayMap<String, RuleAppWhiteOrBlackListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleAppBlackWhiteList.put(_tmpKey, null);
        }
        // Without this rewind the second loop below would start past the end and return an empty
        // list.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(_collectionTbRuleAppBlackWhiteList);
        // Sized to the number of joined rows, since each row becomes exactly one element.
        final List<RuleAppBlackOrWhiteList> _result = new ArrayList<RuleAppBlackOrWhiteList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleAppBlackOrWhiteList _item;
          final RuleEntity _tmpRule;
          if (!(_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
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
          final RuleAppWhiteOrBlackListEntity _tmpTbRuleAppBlackWhiteList;
          // Example: rule R1 joined to list rows with ids 5 and 7 gives two elements, and both
          // carry whichever of id 5 or id 7 the helper read last for key R1.
          _tmpTbRuleAppBlackWhiteList = _collectionTbRuleAppBlackWhiteList.get(_cursor.getString(_cursorIndexOfPRuleId));
          _item = new RuleAppBlackOrWhiteList(_tmpRule,_tmpTbRuleAppBlackWhiteList);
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
   * Like getRuleList() but keeps only rules whose ruleType equals the argument; no match gives an
   * empty list, not null.
   */
  @Override
  public List<RuleAppBlackOrWhiteList> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_app_black_white_list b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long, and ruleType is read back from the cursor with getInt.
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
        final ArrayMap<String, RuleAppWhiteOrBlackListEntity> _collectionTbRuleAppBlackWhiteList = new ArrayMap<String, RuleAppWhiteOrBlackListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionTbRuleAppBlackWhiteList.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(_collectionTbRuleAppBlackWhiteList);
        final List<RuleAppBlackOrWhiteList> _result = new ArrayList<RuleAppBlackOrWhiteList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleAppBlackOrWhiteList _item;
          final RuleEntity _tmpRule;
          if (!(_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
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
          final RuleAppWhiteOrBlackListEntity _tmpTbRuleAppBlackWhiteList;
          _tmpTbRuleAppBlackWhiteList = _collectionTbRuleAppBlackWhiteList.get(_cursor.getString(_cursorIndexOfPRuleId));
          _item = new RuleAppBlackOrWhiteList(_tmpRule,_tmpTbRuleAppBlackWhiteList);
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
   * Counts joined rows, not rules: a rule with three list rows counts 3, and a null or unknown
   * ruleId counts 0.
   */
  @Override
  public int getCount(final String ruleId) {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_app_black_white_list b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // A single read runs without a transaction, unlike the join readers, which issue a second
    // query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so the 0 fallback applies only if the cursor comes back empty.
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
   * Counts joined rows across all rules; list rows whose ruleId has no rule in table_rule are not
   * counted.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_app_black_white_list b ON a.pRuleId = b.ruleId";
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
   * Fills each value of _map with the list entity whose ruleId equals the key, querying the table
   * with the keys as IN parameters. Keys with no row keep their null value, and when several rows
   * share a key, the last one read replaces the earlier ones.
   */
  private void __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(
      final ArrayMap<String, RuleAppWhiteOrBlackListEntity> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty map means no query at all.
    boolean __mapIsEmpty = __mapKeySet.isEmpty();
    if (__mapIsEmpty) {
      return;
    }
    // Split large key sets into batches so each query stays within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch is a fresh map holding up to the limit's count of keys, all with null values.
      ArrayMap<String, RuleAppWhiteOrBlackListEntity> __tmpInnerMap = new ArrayMap<String, RuleAppWhiteOrBlackListEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      int __mapIndex = 0;
      final int __limit = _map.size();
      // Example: if the limit were 999, 2,000 keys run as batches of 999, 999 and 2, and the check
      // after the loop sends the last batch.
      while (__mapIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__mapIndex), null);
        __mapIndex++;
        __tmpIndex++;
        if (__tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The batch is never larger than the limit, so this recursive call goes straight to the
          // single-query path below.
          __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(__tmpInnerMap);
          // Copies the filled values from the batch back into the caller's map, where the keys
          // already exist.
          _map.putAll((Map<String, RuleAppWhiteOrBlackListEntity>) __tmpInnerMap);
          __tmpInnerMap = new ArrayMap<String, RuleAppWhiteOrBlackListEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpIndex = 0;
        }
      }
      // Sends the remaining keys that did not fill a whole batch.
      if (__tmpIndex > 0) {
        __fetchRelationshiptbRuleAppBlackWhiteListAscomQuarizaShadowalkDbEntityRuleAppWhiteOrBlackListEntity(__tmpInnerMap);
        _map.putAll((Map<String, RuleAppWhiteOrBlackListEntity>) __tmpInnerMap);
      }
      return;
    }
    StringBuilder _sb = StringUtil.newStringBuilder();
    // Selects the list columns by name for every row whose ruleId is among the keys.
    _sb.append("SELECT `id`,`ruleId`,`blackList`,`appsMap`,`createTime`,`dataId`,`updateTime` FROM `tb_rule_app_black_white_list` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one ? per key, comma separated, so the parameter count equals the number of keys bound
    // below.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL, which IN never matches, so that key's value stays null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the non-throwing lookup, so a missing column gives -1; a missing ruleId column ends
      // the fill with all values left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfBlackList = CursorUtil.getColumnIndex(_cursor, "blackList");
      final int _cursorIndexOfAppsMap = CursorUtil.getColumnIndex(_cursor, "appsMap");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips rows whose ruleId is not a requested key, so only requested keys get values.
        if (_map.containsKey(_tmpKey)) {
          final RuleAppWhiteOrBlackListEntity _item_1;
          final long _tmpId;
          // Each absent column falls back to a default: 0 for id, false for blackList and null for
          // the rest.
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
          final boolean _tmpBlackList;
          final int _tmp;
          if (_cursorIndexOfBlackList == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfBlackList);
          }
          _tmpBlackList = _tmp != 0;
          final List<RuleAppWhiteOrBlackListEntity.AppsMap> _tmpAppsMap;
          if (_cursorIndexOfAppsMap == -1) {
            _tmpAppsMap = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAppsMap);
            // The stored string is turned back into the list of app entries by the same converter
            // used when writing.
            _tmpAppsMap = __appsMapConverter.string2Object(_tmp_1);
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
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          _item_1 = new RuleAppWhiteOrBlackListEntity(_tmpId,_tmpRuleId,_tmpBlackList,_tmpAppsMap,_tmpCreateTime,_tmpDataId,_tmpUpdateTime);
          // Overwrites the null placeholder, or an earlier entity stored under the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
