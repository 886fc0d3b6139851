/*
 * Stores, updates and deletes URL black-or-white list rows in the SQLite table
 * tb_rule_url_black_or_white_list, and reads them back joined to rule rows in table_rule, where
 * the rule's pRuleId matches the list row's ruleId. Each write goes through a prebuilt adapter or
 * shared statement inside its own transaction. The readers walk the joined cursor twice. The first
 * pass collects the distinct pRuleId keys, the private fetch helper then loads the matching list
 * entities with a separate IN query, and the second pass builds each RuleURLBlackOrWhiteList from
 * the rule columns and the entity found under that row's key. The urlsMap list is turned into a
 * single text column on write and back into a list on read by one shared converter instance.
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
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteList;
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleURLBlackOrWhiteListDao_Impl extends RuleURLBlackOrWhiteListDao {
  // Every method runs its statements against this database and opens its transactions on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds a whole entity to it, so insert can take any
  // number of entities in one call.
  private final EntityInsertionAdapter<RuleURLBlackOrWhiteListEntity> __insertionAdapterOfRuleURLBlackOrWhiteListEntity;

  private final EntityDeletionOrUpdateAdapter<RuleURLBlackOrWhiteListEntity> __deletionAdapterOfRuleURLBlackOrWhiteListEntity;

  private final EntityDeletionOrUpdateAdapter<RuleURLBlackOrWhiteListEntity> __updateAdapterOfRuleURLBlackOrWhiteListEntity;

  // Shared statements are compiled once and handed out with acquire, and must be given back with
  // release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A single converter instance serializes urlsMap for both the insert and update adapters, and
  // parses it again when the fetch helper reads rows.
  private final RuleURLBlackOrWhiteListEntity.UrlsMapConverter __urlsMapConverter = new RuleURLBlackOrWhiteListEntity.UrlsMapConverter();

  public RuleURLBlackOrWhiteListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleURLBlackOrWhiteListEntity = new EntityInsertionAdapter<RuleURLBlackOrWhiteListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never saved does not write the
        // literal key 0 and SQLite picks the key instead; any other id replaces a row that
        // conflicts with it.
        return "INSERT OR REPLACE INTO `tb_rule_url_black_or_white_list` (`id`,`ruleId`,`createTime`,`dataId`,`urlsMap`,`black`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleURLBlackOrWhiteListEntity value) {
        // The bind indexes 1 to 6 follow the column order in the INSERT text above, so adding a
        // column means changing both places in step.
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
        // When the converter returns null for the list, the column is stored as NULL rather than
        // as a string.
        final String _tmp = __urlsMapConverter.object2String(value.getUrlsMap());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The fetch
        // helper reads any non-zero value back as true.
        final int _tmp_1 = value.getBlack() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__deletionAdapterOfRuleURLBlackOrWhiteListEntity = new EntityDeletionOrUpdateAdapter<RuleURLBlackOrWhiteListEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so only an entity with its stored id removes anything. An
        // unsaved entity with id 0 matches no row.
        return "DELETE FROM `tb_rule_url_black_or_white_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleURLBlackOrWhiteListEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleURLBlackOrWhiteListEntity = new EntityDeletionOrUpdateAdapter<RuleURLBlackOrWhiteListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the statement and throw, instead of replacing
        // a row as the insert does. Parameter 1 sets id and parameter 7 selects the row by the
        // same id.
        return "UPDATE OR ABORT `tb_rule_url_black_or_white_list` SET `id` = ?,`ruleId` = ?,`createTime` = ?,`dataId` = ?,`urlsMap` = ?,`black` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleURLBlackOrWhiteListEntity value) {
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
        final String _tmp = __urlsMapConverter.object2String(value.getUrlsMap());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final int _tmp_1 = value.getBlack() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The entity's current id picks the row to change. If no row has that id, nothing changes
        // and update returns 0.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every list row tied to one rule key, however many share it. The rows in
        // table_rule are left in place.
        final String _query = "DELETE FROM tb_rule_url_black_or_white_list WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_rule_url_black_or_white_list";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RuleURLBlackOrWhiteListEntity... entity) {
    // This check comes before the transaction is opened, so a call from an illegal context fails
    // before anything is written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in inside one transaction. Their new row ids come back in the same order
      // as the arguments. If any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the entire batch.
      long[] _result = __insertionAdapterOfRuleURLBlackOrWhiteListEntity.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RuleURLBlackOrWhiteListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of rows deleted, but this overload drops it, so the caller
      // cannot tell a miss from a hit.
      __deletionAdapterOfRuleURLBlackOrWhiteListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RuleURLBlackOrWhiteListEntity entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total holds the rows affected by the one entity: 1 when the id exists and 0 otherwise.
      _total += __updateAdapterOfRuleURLBlackOrWhiteListEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String ruleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction begins. The finally block
    // releases it even when the delete throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (ruleId == null) {
      // A null ruleId binds NULL. In SQL, ruleId=NULL is never true, so this call then deletes
      // nothing.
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
      // executeUpdateDelete reports how many rows the unconditional DELETE removed, which is 0 on
      // an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RuleURLBlackOrWhiteList getRule(final String ruleId) {
    // SELECT * returns columns from both tables, but only the rule columns are read from this
    // cursor. The list entity is loaded again by the fetch helper under the same pRuleId.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_url_black_or_white_list b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join and the follow-up IN query run in one transaction, so both read the same state of
    // the two tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once and then reused for every row. A missing
        // rule column makes the lookup throw rather than read the wrong field.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // The keys are gathered first so that all entities load in a single batched query, not one
        // query per row. ArrayMap keeps each pRuleId only once.
        final ArrayMap<String, RuleURLBlackOrWhiteListEntity> _collectionRuleUrlBlackOrWhiteList = new ArrayMap<String, RuleURLBlackOrWhiteListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleUrlBlackOrWhiteList.put(_tmpKey, null);
        }
        // The first pass left the cursor after the last row. Moving it back before the first row
        // lets the second pass read from row 0 again.
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(_collectionRuleUrlBlackOrWhiteList);
        final RuleURLBlackOrWhiteList _result;
        // Only the first joined row becomes the result. Further rows for the same rule, one per
        // extra list row sharing that ruleId, are ignored, and null is returned when nothing
        // matches.
        if (_cursor.moveToFirst()) {
          final RuleEntity _tmpRule;
          // The rule is left null only when all nine rule columns are NULL. Under this inner join
          // pRuleId equals a ruleId and cannot be NULL, so on a returned row the rule is always
          // built.
          if (!(_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            _tmpRule.setPid(_cursor.getLong(_cursorIndexOfPid));
            _tmpRule.setPRuleId(_cursor.getString(_cursorIndexOfPRuleId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer and becomes true for any non-zero value.
            _tmpRule.setShowRetry(_tmp != 0);
            _tmpRule.setPushStatus(_cursor.getInt(_cursorIndexOfPushStatus));
            _tmpRule.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
            _tmpRule.setPushTime(_cursor.getLong(_cursorIndexOfPushTime));
            _tmpRule.setRuleType(_cursor.getInt(_cursorIndexOfRuleType));
            _tmpRule.setRuleState(_cursor.getInt(_cursorIndexOfRuleState));
            _tmpRule.setUpdateSignTime(_cursor.getLong(_cursorIndexOfUpdateSignTime));
          } else {
            _tmpRule = null;
          }
          final RuleURLBlackOrWhiteListEntity _tmpRuleUrlBlackOrWhiteListEntity;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // The entity is looked up by this row's pRuleId. If several list rows share that key,
          // the map holds the one the fetch helper read last.
          _tmpRuleUrlBlackOrWhiteListEntity = _collectionRuleUrlBlackOrWhiteList.get(_tmpKey_1);
          _result = new RuleURLBlackOrWhiteList(_tmpRule,_tmpRuleUrlBlackOrWhiteListEntity);
        } else {
          _result = null;
        }
        // The reads are only marked successful after the result is built. If anything throws
        // first, the transaction is rolled back, and the inner finally still closes the cursor and
        // releases the query.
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
  public List<RuleURLBlackOrWhiteList> getRuleList(final int ruleType) {
    // There is one result item per joined row, not one per rule. A rule of this type with two list
    // rows yields two items that carry the same entity object.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_url_black_or_white_list b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        final ArrayMap<String, RuleURLBlackOrWhiteListEntity> _collectionRuleUrlBlackOrWhiteList = new ArrayMap<String, RuleURLBlackOrWhiteListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleUrlBlackOrWhiteList.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(_collectionRuleUrlBlackOrWhiteList);
        // The list is presized to the joined row count, which the first pass already walked.
        final List<RuleURLBlackOrWhiteList> _result = new ArrayList<RuleURLBlackOrWhiteList>(_cursor.getCount());
        // The cursor was rewound after key collection, so this loop starts again at row 0 and sees
        // every joined row.
        while(_cursor.moveToNext()) {
          final RuleURLBlackOrWhiteList _item;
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
          } else {
            _tmpRule = null;
          }
          final RuleURLBlackOrWhiteListEntity _tmpRuleUrlBlackOrWhiteListEntity;
          // The key comes from pRuleId, the column the keys were collected from, so every row
          // finds the map entry made for it. Its value is null only if the fetch helper stored
          // nothing for that key.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          _tmpRuleUrlBlackOrWhiteListEntity = _collectionRuleUrlBlackOrWhiteList.get(_tmpKey_1);
          _item = new RuleURLBlackOrWhiteList(_tmpRule,_tmpRuleUrlBlackOrWhiteListEntity);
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
  public List<RuleURLBlackOrWhiteList> getRuleList() {
    // This is the same as the ruleType variant but without a filter. A rule with no list rows is
    // absent, because the join is inner.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_url_black_or_white_list b ON a.pRuleId = b.ruleId";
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
        final ArrayMap<String, RuleURLBlackOrWhiteListEntity> _collectionRuleUrlBlackOrWhiteList = new ArrayMap<String, RuleURLBlackOrWhiteListEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionRuleUrlBlackOrWhiteList.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(_collectionRuleUrlBlackOrWhiteList);
        final List<RuleURLBlackOrWhiteList> _result = new ArrayList<RuleURLBlackOrWhiteList>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RuleURLBlackOrWhiteList _item;
          final RuleEntity _tmpRule;
          // The all-NULL guard is the same as in the other readers. Rows from this join always
          // carry a pRuleId, so this branch builds a rule for each row.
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
          } else {
            _tmpRule = null;
          }
          final RuleURLBlackOrWhiteListEntity _tmpRuleUrlBlackOrWhiteListEntity;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPRuleId);
          // Items built from rows with the same pRuleId share one entity instance, so a change
          // made through one item shows through the others.
          _tmpRuleUrlBlackOrWhiteListEntity = _collectionRuleUrlBlackOrWhiteList.get(_tmpKey_1);
          _item = new RuleURLBlackOrWhiteList(_tmpRule,_tmpRuleUrlBlackOrWhiteListEntity);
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
    // This counts joined rows, not rules: a rule with three list rows counts 3. A null ruleId
    // binds NULL and counts 0.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_url_black_or_white_list b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here, since it is a single read statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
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
    // This counts every joined pair across all rules. List rows whose ruleId matches no rule are
    // not counted.
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_url_black_or_white_list b ON a.pRuleId = b.ruleId";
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

  // Fills in the value of every key in _map with the list entity whose ruleId equals that key.
  // Keys with no matching row keep their null value. Callers must pass keys with null values and
  // read the results back from the same map.
  private void __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(
      final ArrayMap<String, RuleURLBlackOrWhiteListEntity> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an empty IN list is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement, so large key sets are split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. For
    // example, 2,100 keys with a limit of 999 give chunks of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleURLBlackOrWhiteListEntity> _tmpInnerMap = new ArrayMap<String, RuleURLBlackOrWhiteListEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(_tmpInnerMap);
          // Each chunk's filled values are copied back into the caller's map over the null
          // placeholders. The keys are the same, so no new entries are added.
          _map.putAll((Map<String, RuleURLBlackOrWhiteListEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleURLBlackOrWhiteListEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last, partly filled chunk, which the full-chunk check inside the loop
      // never reaches.
      if (_tmpIndex > 0) {
        __fetchRelationshiptbRuleUrlBlackOrWhiteListAscomQuarizaShadowalkDbEntityRuleURLBlackOrWhiteListEntity(_tmpInnerMap);
        _map.putAll((Map<String, RuleURLBlackOrWhiteListEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`ruleId`,`createTime`,`dataId`,`urlsMap`,`black` FROM `tb_rule_url_black_or_white_list` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? placeholder is written per key, so the argument count below matches the number of keys
    // bound in the loop.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which an IN list never matches, so that key's value stays null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched, so the helper leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfUrlsMap = CursorUtil.getColumnIndex(_cursor, "urlsMap");
      final int _cursorIndexOfBlack = CursorUtil.getColumnIndex(_cursor, "black");
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // The IN filter should already limit rows to known keys, but this check skips any row
        // whose key the map does not hold.
        if (_map.containsKey(_tmpKey)) {
          final RuleURLBlackOrWhiteListEntity _item_1;
          final long _tmpId;
          // A missing column falls back to a default: 0 for id, null for strings and the list, and
          // false for black.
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
          final List<RuleURLBlackOrWhiteListEntity.UrlsMap> _tmpUrlsMap;
          if (_cursorIndexOfUrlsMap == -1) {
            _tmpUrlsMap = null;
          } else {
            final String _tmp = _cursor.getString(_cursorIndexOfUrlsMap);
            // The stored text is turned back into the urlsMap list by the same converter that
            // wrote it.
            _tmpUrlsMap = __urlsMapConverter.string2Object(_tmp);
          }
          final boolean _tmpBlack;
          final int _tmp_1;
          if (_cursorIndexOfBlack == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlack);
          }
          _tmpBlack = _tmp_1 != 0;
          _item_1 = new RuleURLBlackOrWhiteListEntity(_tmpId,_tmpRuleId,_tmpCreateTime,_tmpDataId,_tmpUrlsMap,_tmpBlack);
          // put overwrites the entry, so when two rows share a ruleId the one read later replaces
          // the earlier one. For example, rows with ids 4 and 9 under key r1 leave whichever the
          // cursor returned last.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Only the cursor is closed here. The query object is not released, and the map is the sole
      // output.
      _cursor.close();
    }
  }
}
