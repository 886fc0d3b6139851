/*
 * Stores desktop-rule records in tb_rule_custom_desktop through Room and reads them back paired
 * with their parent rows from table_rule. The write paths bind every entity field into prepared
 * statements, and three list-valued fields are turned into strings by converter objects. The two
 * join reads work in stages inside one transaction. They run the join, collect the distinct
 * pRuleId values, load the matching desktop rows with a single IN query (split into batches when
 * there are many keys), and then pair each rule row with its desktop entity. The SQL held in
 * fields is built once for each DAO instance, and each call acquires and releases it.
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

import com.quariza.shadowalk.db.entity.RuleCustomDesktop;
import com.quariza.shadowalk.db.entity.RuleCustomDesktopEntity;
import com.quariza.shadowalk.db.entity.RuleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleCustomDesktopDao_Impl extends RuleCustomDesktopDao {
  // The database that every statement, transaction and query in this DAO runs against. It is
  // supplied once, by the constructor.
  private final RoomDatabase __db;

  // Inserts use INSERT OR REPLACE, so a row that conflicts on a unique constraint replaces the
  // stored row instead of making the insert fail.
  private final EntityInsertionAdapter<RuleCustomDesktopEntity> __insertionAdapterOfRuleCustomDesktopEntity;

  // Deletion matches only on the entity's id, so the values of the other fields have no effect on
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<RuleCustomDesktopEntity> __deletionAdapterOfRuleCustomDesktopEntity;

  // Updates locate the row by id and rewrite every column. The adapter reports how many rows
  // changed, which is 0 when no stored row has that id.
  private final EntityDeletionOrUpdateAdapter<RuleCustomDesktopEntity> __updateAdapterOfRuleCustomDesktopEntity;

  // Delete-by-ruleId statement, reused across calls. Each use binds its argument after acquire()
  // and hands the statement back with release().
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each converter instance is shared by insert, update and the relationship fetch, so a list is
  // written and read back through the same string form.
  private final RuleCustomDesktopEntity.MobileBackRightConverter __mobileBackRightConverter = new RuleCustomDesktopEntity.MobileBackRightConverter();

  private final RuleCustomDesktopEntity.AppStoreConverter __appStoreConverter = new RuleCustomDesktopEntity.AppStoreConverter();

  private final RuleCustomDesktopEntity.LinksMapConverter __linksMapConverter = new RuleCustomDesktopEntity.LinksMapConverter();

  public RuleCustomDesktopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleCustomDesktopEntity = new EntityInsertionAdapter<RuleCustomDesktopEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for an entity whose id is 0, and writes any other id unchanged.
        // The 23 placeholders follow the column order listed before them.
        return "INSERT OR REPLACE INTO `tb_rule_custom_desktop` (`id`,`ruleId`,`backgroundColor`,`lockdownUrl`,`hideNavigationBar`,`lockPower`,`mobileBackRight`,`updateTime`,`lockType`,`hideStatusBar`,`title`,`unlockPwd`,`listAppStore`,`dataId`,`titleColor`,`createTime`,`unlockTime`,`linksMap`,`appStoreDataId`,`timingUnlock`,`isUnlocked`,`cancelKioskDuration`,`autoRunAppId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleCustomDesktopEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackgroundColor());
        }
        if (value.getLockdownUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockdownUrl());
        }
        // The int flags and counters are bound as SQLite integers through bindLong.
        stmt.bindLong(5, value.getHideNavigationBar());
        stmt.bindLong(6, value.getLockPower());
        // The list field is stored as the string the converter produces. Reads pass it back
        // through string2Object in the relationship fetch.
        final String _tmp = __mobileBackRightConverter.object2String(value.getMobileBackRight());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        stmt.bindLong(9, value.getLockType());
        stmt.bindLong(10, value.getHideStatusBar());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getUnlockPwd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnlockPwd());
        }
        final String _tmp_1 = __appStoreConverter.object2String(value.getListAppStore());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getDataId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDataId());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitleColor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        stmt.bindLong(17, value.getUnlockTime());
        final String _tmp_2 = __linksMapConverter.object2String(value.getLinksMap());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        if (value.getAppStoreDataId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppStoreDataId());
        }
        stmt.bindLong(20, value.getTimingUnlock());
        // SQLite has no boolean type, so isUnlocked is stored as 1 or 0, and reads turn any
        // non-zero value back into true.
        final int _tmp_3 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        stmt.bindLong(22, value.getCancelKioskDuration());
        if (value.getAutoRunAppId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAutoRunAppId());
        }
      }
    };
    this.__deletionAdapterOfRuleCustomDesktopEntity = new EntityDeletionOrUpdateAdapter<RuleCustomDesktopEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_rule_custom_desktop` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleCustomDesktopEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRuleCustomDesktopEntity = new EntityDeletionOrUpdateAdapter<RuleCustomDesktopEntity>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites id, and the 24th placeholder (the WHERE id) is bound to the same
        // value, so the primary key never changes. OR ABORT stops the statement if a constraint
        // fails.
        return "UPDATE OR ABORT `tb_rule_custom_desktop` SET `id` = ?,`ruleId` = ?,`backgroundColor` = ?,`lockdownUrl` = ?,`hideNavigationBar` = ?,`lockPower` = ?,`mobileBackRight` = ?,`updateTime` = ?,`lockType` = ?,`hideStatusBar` = ?,`title` = ?,`unlockPwd` = ?,`listAppStore` = ?,`dataId` = ?,`titleColor` = ?,`createTime` = ?,`unlockTime` = ?,`linksMap` = ?,`appStoreDataId` = ?,`timingUnlock` = ?,`isUnlocked` = ?,`cancelKioskDuration` = ?,`autoRunAppId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleCustomDesktopEntity value) {
        // Positions 1 to 23 repeat the insert binding exactly, so the column list and the bind
        // order must be changed together in both adapters.
        stmt.bindLong(1, value.getId());
        if (value.getRuleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRuleId());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackgroundColor());
        }
        if (value.getLockdownUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockdownUrl());
        }
        stmt.bindLong(5, value.getHideNavigationBar());
        stmt.bindLong(6, value.getLockPower());
        final String _tmp = __mobileBackRightConverter.object2String(value.getMobileBackRight());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdateTime());
        }
        stmt.bindLong(9, value.getLockType());
        stmt.bindLong(10, value.getHideStatusBar());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        if (value.getUnlockPwd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnlockPwd());
        }
        final String _tmp_1 = __appStoreConverter.object2String(value.getListAppStore());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getDataId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDataId());
        }
        if (value.getTitleColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitleColor());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        stmt.bindLong(17, value.getUnlockTime());
        final String _tmp_2 = __linksMapConverter.object2String(value.getLinksMap());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        if (value.getAppStoreDataId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppStoreDataId());
        }
        stmt.bindLong(20, value.getTimingUnlock());
        final int _tmp_3 = value.isUnlocked() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        stmt.bindLong(22, value.getCancelKioskDuration());
        if (value.getAutoRunAppId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAutoRunAppId());
        }
        // The WHERE clause takes the same id again, so the row selected is the one whose id equals
        // the entity's id.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When ruleId is bound as NULL, ruleId=NULL is never true in SQL, so calling delete(null)
        // removes no rows.
        final String _query = "DELETE FROM tb_rule_custom_desktop WHERE ruleId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the desktop table. The rows in table_rule are left in place.
        final String _query = "DELETE FROM tb_rule_custom_desktop";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction and returns their row ids in the same order as
  // the arguments. If any insert throws, none of them are committed.
  @Override
  public long[] insert(final RuleCustomDesktopEntity... entity) {
    // Fails fast when called inside a suspending transaction, which these blocking calls must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRuleCustomDesktopEntity.insertAndReturnIdsArray(entity);
      // The transaction commits only after this mark. If the adapter throws first, endTransaction
      // in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals entity.getId(). When no row has that id, nothing changes and
  // no error is raised.
  @Override
  public void delete(final RuleCustomDesktopEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRuleCustomDesktopEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated. Because the match is on id, the result is 0 when no row
  // has that id.
  @Override
  public int update(final RuleCustomDesktopEntity entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The adapter's count is added to _total, so the value returned is the number of rows it
      // reported as changed.
      _total += __updateAdapterOfRuleCustomDesktopEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every desktop row that carries the given ruleId, however many there are. The argument
  // is bound before the transaction begins.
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
      // Releasing after endTransaction hands the statement back for the next caller, whether the
      // delete succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties the desktop table inside a transaction and returns the number of rows removed, which
  // is 0 when the table was already empty.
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

  // Returns the first joined row for ruleId, or null when no table_rule row with that pRuleId has
  // a desktop row. Because the join is inner, rules without a desktop row are not returned.
  @Override
  public RuleCustomDesktop getRule(final String ruleId) {
    // SELECT * returns the columns of both tables, but this method reads only the table_rule
    // columns by name. The desktop entity is loaded separately by the relationship fetch.
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_custom_desktop b ON a.pRuleId = b.ruleId WHERE a.pRuleId=?";
    // The query object holds one bind slot. It is returned to Room's pool by release() in the
    // inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The join query and the relationship query run in the same transaction, so the desktop rows
    // they load come from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails immediately if the join result lacks a table_rule column
        // that the RuleEntity mapping needs.
        final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
        final int _cursorIndexOfPRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "pRuleId");
        final int _cursorIndexOfShowRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "showRetry");
        final int _cursorIndexOfPushStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pushStatus");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfPushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTime");
        final int _cursorIndexOfRuleType = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleType");
        final int _cursorIndexOfRuleState = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleState");
        final int _cursorIndexOfUpdateSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateSignTime");
        // The map's keys are the pRuleId values found by the join, and their values start as null
        // placeholders. A repeated key is stored only once, so each ruleId is fetched once.
        final ArrayMap<String, RuleCustomDesktopEntity> _collectionIdToRuleRuleCustomDesktopEntity = new ArrayMap<String, RuleCustomDesktopEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpRuleId = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionIdToRuleRuleCustomDesktopEntity.put(_tmpRuleId, null);
        }
        // Rewinds to before the first row, because the key-collecting loop left the cursor past
        // the end.
        _cursor.moveToPosition(-1);
        // Replaces each null placeholder with the desktop entity whose ruleId matches the key.
        // Keys with no match keep null.
        __fetchRelationshipruleCustomDesktopEntityAsmeferiShadowalkDbEntityRuleCustomDesktopEntity(_collectionIdToRuleRuleCustomDesktopEntity);
        final RuleCustomDesktop _result;
        if(_cursor.moveToFirst()) {
          final RuleEntity _tmpRule;
          // A RuleEntity is built unless every table_rule column is NULL. The inner join on
          // a.pRuleId = b.ruleId cannot match a NULL pRuleId, so every row here has a rule.
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            _tmpRule.setPid(_tmpPid);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursor.getString(_cursorIndexOfPRuleId);
            _tmpRule.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            // showRetry is stored as an integer, and any non-zero value becomes true.
            _tmpShowRetry = _tmp != 0;
            _tmpRule.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursor.getInt(_cursorIndexOfPushStatus);
            _tmpRule.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _tmpRule.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursor.getLong(_cursorIndexOfPushTime);
            _tmpRule.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
            _tmpRule.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursor.getInt(_cursorIndexOfRuleState);
            _tmpRule.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursor.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRule.setUpdateSignTime(_tmpUpdateSignTime);
          }  else  {
            _tmpRule = null;
          }
          final RuleCustomDesktopEntity _tmpRuleCustomDesktopEntity;
          // The key is read again from pRuleId. The join guarantees that a desktop row with this
          // ruleId exists, so the lookup returns the entity the fetch loaded.
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          _tmpRuleCustomDesktopEntity = _collectionIdToRuleRuleCustomDesktopEntity.get(_tmpKey);
          _result = new RuleCustomDesktop(_tmpRule,_tmpRuleCustomDesktopEntity);
        } else {
          // No joined row for this ruleId means there is no rule/desktop pair, so the method
          // returns null instead of an empty wrapper.
          _result = null;
        }
        // The method only reads, but it still marks success so that endTransaction commits instead
        // of rolling back.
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

  // Returns one RuleCustomDesktop for each joined row whose rule has the given ruleType, or an
  // empty list when none match. A rule that joins several desktop rows appears once for each of
  // them.
  @Override
  public List<RuleCustomDesktop> getRuleList(final int ruleType) {
    final String _sql = "SELECT * FROM table_rule a JOIN tb_rule_custom_desktop b ON a.pRuleId = b.ruleId WHERE a.ruleType=?";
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
        // The lookup map is filled the same way as in getRule. The fetch runs once before the rows
        // are built, so each distinct ruleId is queried only once.
        final ArrayMap<String, RuleCustomDesktopEntity> _collectionIdToRuleRuleCustomDesktopEntity = new ArrayMap<String, RuleCustomDesktopEntity>();
        while (_cursor.moveToNext()) {
          final String _tmpRuleId = _cursor.getString(_cursorIndexOfPRuleId);
          _collectionIdToRuleRuleCustomDesktopEntity.put(_tmpRuleId, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipruleCustomDesktopEntityAsmeferiShadowalkDbEntityRuleCustomDesktopEntity(_collectionIdToRuleRuleCustomDesktopEntity);
        // The list is sized from the cursor's row count, which is the number of items the loop
        // below adds.
        final List<RuleCustomDesktop> _result = new ArrayList<RuleCustomDesktop>(_cursor.getCount());
        // The rewind above left the cursor before the first row, so this loop visits every joined
        // row exactly once.
        while(_cursor.moveToNext()) {
          final RuleCustomDesktop _item;
          final RuleEntity _tmpRule;
          if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPRuleId) && _cursor.isNull(_cursorIndexOfShowRetry) && _cursor.isNull(_cursorIndexOfPushStatus) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfPushTime) && _cursor.isNull(_cursorIndexOfRuleType) && _cursor.isNull(_cursorIndexOfRuleState) && _cursor.isNull(_cursorIndexOfUpdateSignTime))) {
            _tmpRule = new RuleEntity();
            final long _tmpPid;
            _tmpPid = _cursor.getLong(_cursorIndexOfPid);
            _tmpRule.setPid(_tmpPid);
            final String _tmpPRuleId;
            _tmpPRuleId = _cursor.getString(_cursorIndexOfPRuleId);
            _tmpRule.setPRuleId(_tmpPRuleId);
            final boolean _tmpShowRetry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowRetry);
            _tmpShowRetry = _tmp != 0;
            _tmpRule.setShowRetry(_tmpShowRetry);
            final int _tmpPushStatus;
            _tmpPushStatus = _cursor.getInt(_cursorIndexOfPushStatus);
            _tmpRule.setPushStatus(_tmpPushStatus);
            final String _tmpGroupId;
            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            _tmpRule.setGroupId(_tmpGroupId);
            final long _tmpPushTime;
            _tmpPushTime = _cursor.getLong(_cursorIndexOfPushTime);
            _tmpRule.setPushTime(_tmpPushTime);
            final int _tmpRuleType;
            _tmpRuleType = _cursor.getInt(_cursorIndexOfRuleType);
            _tmpRule.setRuleType(_tmpRuleType);
            final int _tmpRuleState;
            _tmpRuleState = _cursor.getInt(_cursorIndexOfRuleState);
            _tmpRule.setRuleState(_tmpRuleState);
            final long _tmpUpdateSignTime;
            _tmpUpdateSignTime = _cursor.getLong(_cursorIndexOfUpdateSignTime);
            _tmpRule.setUpdateSignTime(_tmpUpdateSignTime);
          }  else  {
            _tmpRule = null;
          }
          final RuleCustomDesktopEntity _tmpRuleCustomDesktopEntity;
          final String _tmpKey = _cursor.getString(_cursorIndexOfPRuleId);
          // Every item whose pRuleId is the same receives the same entity instance from the map.
          _tmpRuleCustomDesktopEntity = _collectionIdToRuleRuleCustomDesktopEntity.get(_tmpKey);
          _item = new RuleCustomDesktop(_tmpRule,_tmpRuleCustomDesktopEntity);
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

  // Counts the joined rows for one ruleId without opening a transaction, because it is a single
  // read statement. Passing null matches no row and gives 0.
  @Override
  public int getCount(final String ruleId) {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_custom_desktop b ON a.pRuleId = b.ruleId WHERE b.ruleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ruleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ruleId);
    }
    __db.assertNotSuspendingTransaction();
    // The second argument is false here, unlike in the join reads, and this query has no
    // relationship step.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) with no GROUP BY yields a single row, and its value is read from column 0. If no
      // row comes back, the count is 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rule/desktop pairs. A rule without a desktop row, or a desktop row without a
  // matching rule, adds nothing to the total.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM table_rule a JOIN tb_rule_custom_desktop b ON a.pRuleId = b.ruleId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the values of _map in place. For each key it sets the desktop entity whose ruleId equals
  // that key, and a key with no matching row keeps null.
  private void __fetchRelationshipruleCustomDesktopEntityAsmeferiShadowalkDbEntityRuleCustomDesktopEntity(
      final ArrayMap<String, RuleCustomDesktopEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so an IN () clause with no values is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters in one statement, and this constant is Room's
    // batch size. For 2100 keys, the loop below runs queries for 999, 999 and then 102 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, RuleCustomDesktopEntity> _tmpInnerMap = new ArrayMap<String, RuleCustomDesktopEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order into a batch with null values. The recursive call on a
        // batch never needs to split again, because each batch holds no more than the limit.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipruleCustomDesktopEntityAsmeferiShadowalkDbEntityRuleCustomDesktopEntity(_tmpInnerMap);
          // putAll writes the batch's filled values back over the placeholders in _map, because
          // the recursive call filled only _tmpInnerMap.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, RuleCustomDesktopEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial batch. In the 2100-key example this is the final 102 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipruleCustomDesktopEntityAsmeferiShadowalkDbEntityRuleCustomDesktopEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Every batch has already written into _map, so the single-query path below must not run as
      // well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed by name so the cursor lookups below can find each field. The ruleId
    // IN list receives one placeholder for each key.
    _stringBuilder.append("SELECT `id`,`ruleId`,`backgroundColor`,`lockdownUrl`,`hideNavigationBar`,`lockPower`,`mobileBackRight`,`updateTime`,`lockType`,`hideStatusBar`,`title`,`unlockPwd`,`listAppStore`,`dataId`,`titleColor`,`createTime`,`unlockTime`,`linksMap`,`appStoreDataId`,`timingUnlock`,`isUnlocked`,`cancelKioskDuration`,`autoRunAppId` FROM `tb_rule_custom_desktop` WHERE `ruleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends as many comma-separated placeholders as there are keys. For example, 3 keys give
    // "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order, starting at position 1. A null key is bound
    // as NULL, which IN never matches, so its value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here. In getRule and getRuleList this query runs inside the
    // caller's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, the method
      // returns and no value is filled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column that is absent falls back to a default value: 0 for numbers, null for strings
      // and lists, and false for isUnlocked.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndex(_cursor, "ruleId");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfLockdownUrl = CursorUtil.getColumnIndex(_cursor, "lockdownUrl");
      final int _cursorIndexOfHideNavigationBar = CursorUtil.getColumnIndex(_cursor, "hideNavigationBar");
      final int _cursorIndexOfLockPower = CursorUtil.getColumnIndex(_cursor, "lockPower");
      final int _cursorIndexOfMobileBackRight = CursorUtil.getColumnIndex(_cursor, "mobileBackRight");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "updateTime");
      final int _cursorIndexOfLockType = CursorUtil.getColumnIndex(_cursor, "lockType");
      final int _cursorIndexOfHideStatusBar = CursorUtil.getColumnIndex(_cursor, "hideStatusBar");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfUnlockPwd = CursorUtil.getColumnIndex(_cursor, "unlockPwd");
      final int _cursorIndexOfListAppStore = CursorUtil.getColumnIndex(_cursor, "listAppStore");
      final int _cursorIndexOfDataId = CursorUtil.getColumnIndex(_cursor, "dataId");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndex(_cursor, "titleColor");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndex(_cursor, "unlockTime");
      final int _cursorIndexOfLinksMap = CursorUtil.getColumnIndex(_cursor, "linksMap");
      final int _cursorIndexOfAppStoreDataId = CursorUtil.getColumnIndex(_cursor, "appStoreDataId");
      final int _cursorIndexOfTimingUnlock = CursorUtil.getColumnIndex(_cursor, "timingUnlock");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndex(_cursor, "isUnlocked");
      final int _cursorIndexOfCancelKioskDuration = CursorUtil.getColumnIndex(_cursor, "cancelKioskDuration");
      final int _cursorIndexOfAutoRunAppId = CursorUtil.getColumnIndex(_cursor, "autoRunAppId");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose ruleId is one of the requested keys are turned into entities and stored
        // in the map.
        if (_map.containsKey(_tmpKey)) {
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
          final String _tmpBackgroundColor;
          if (_cursorIndexOfBackgroundColor == -1) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          final String _tmpLockdownUrl;
          if (_cursorIndexOfLockdownUrl == -1) {
            _tmpLockdownUrl = null;
          } else {
            _tmpLockdownUrl = _cursor.getString(_cursorIndexOfLockdownUrl);
          }
          final int _tmpHideNavigationBar;
          if (_cursorIndexOfHideNavigationBar == -1) {
            _tmpHideNavigationBar = 0;
          } else {
            _tmpHideNavigationBar = _cursor.getInt(_cursorIndexOfHideNavigationBar);
          }
          final int _tmpLockPower;
          if (_cursorIndexOfLockPower == -1) {
            _tmpLockPower = 0;
          } else {
            _tmpLockPower = _cursor.getInt(_cursorIndexOfLockPower);
          }
          final List<String> _tmpMobileBackRight;
          if (_cursorIndexOfMobileBackRight == -1) {
            _tmpMobileBackRight = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMobileBackRight);
            // The stored string goes back through the same converter type that insert and update
            // used to write it.
            _tmpMobileBackRight = __mobileBackRightConverter.string2Object(_tmp);
          }
          final String _tmpUpdateTime;
          if (_cursorIndexOfUpdateTime == -1) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          final int _tmpLockType;
          if (_cursorIndexOfLockType == -1) {
            _tmpLockType = 0;
          } else {
            _tmpLockType = _cursor.getInt(_cursorIndexOfLockType);
          }
          final int _tmpHideStatusBar;
          if (_cursorIndexOfHideStatusBar == -1) {
            _tmpHideStatusBar = 0;
          } else {
            _tmpHideStatusBar = _cursor.getInt(_cursorIndexOfHideStatusBar);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUnlockPwd;
          if (_cursorIndexOfUnlockPwd == -1) {
            _tmpUnlockPwd = null;
          } else {
            _tmpUnlockPwd = _cursor.getString(_cursorIndexOfUnlockPwd);
          }
          final List<RuleCustomDesktopEntity.AppStore> _tmpListAppStore;
          if (_cursorIndexOfListAppStore == -1) {
            _tmpListAppStore = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfListAppStore);
            _tmpListAppStore = __appStoreConverter.string2Object(_tmp_1);
          }
          final String _tmpDataId;
          if (_cursorIndexOfDataId == -1) {
            _tmpDataId = null;
          } else {
            _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
          }
          final String _tmpTitleColor;
          if (_cursorIndexOfTitleColor == -1) {
            _tmpTitleColor = null;
          } else {
            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
          }
          final String _tmpCreateTime;
          if (_cursorIndexOfCreateTime == -1) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final int _tmpUnlockTime;
          if (_cursorIndexOfUnlockTime == -1) {
            _tmpUnlockTime = 0;
          } else {
            _tmpUnlockTime = _cursor.getInt(_cursorIndexOfUnlockTime);
          }
          final List<RuleCustomDesktopEntity.LinksMap> _tmpLinksMap;
          if (_cursorIndexOfLinksMap == -1) {
            _tmpLinksMap = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinksMap);
            _tmpLinksMap = __linksMapConverter.string2Object(_tmp_2);
          }
          final String _tmpAppStoreDataId;
          if (_cursorIndexOfAppStoreDataId == -1) {
            _tmpAppStoreDataId = null;
          } else {
            _tmpAppStoreDataId = _cursor.getString(_cursorIndexOfAppStoreDataId);
          }
          final int _tmpTimingUnlock;
          if (_cursorIndexOfTimingUnlock == -1) {
            _tmpTimingUnlock = 0;
          } else {
            _tmpTimingUnlock = _cursor.getInt(_cursorIndexOfTimingUnlock);
          }
          final boolean _tmpIsUnlocked;
          if (_cursorIndexOfIsUnlocked == -1) {
            _tmpIsUnlocked = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUnlocked);
            // isUnlocked is read as an integer, and any non-zero value becomes true. This mirrors
            // the 1/0 form the adapters write.
            _tmpIsUnlocked = _tmp_3 != 0;
          }
          final int _tmpCancelKioskDuration;
          if (_cursorIndexOfCancelKioskDuration == -1) {
            _tmpCancelKioskDuration = 0;
          } else {
            _tmpCancelKioskDuration = _cursor.getInt(_cursorIndexOfCancelKioskDuration);
          }
          final String _tmpAutoRunAppId;
          if (_cursorIndexOfAutoRunAppId == -1) {
            _tmpAutoRunAppId = null;
          } else {
            _tmpAutoRunAppId = _cursor.getString(_cursorIndexOfAutoRunAppId);
          }
          // The constructor arguments are positional and follow the same column order as the
          // SELECT list, so the two must be kept in step.
          final RuleCustomDesktopEntity _item_1 = new RuleCustomDesktopEntity(_tmpId,_tmpRuleId,_tmpBackgroundColor,_tmpLockdownUrl,_tmpHideNavigationBar,_tmpLockPower,_tmpMobileBackRight,_tmpUpdateTime,_tmpLockType,_tmpHideStatusBar,_tmpTitle,_tmpUnlockPwd,_tmpListAppStore,_tmpDataId,_tmpTitleColor,_tmpCreateTime,_tmpUnlockTime,_tmpLinksMap,_tmpAppStoreDataId,_tmpTimingUnlock,_tmpIsUnlocked,_tmpCancelKioskDuration,_tmpAutoRunAppId);
          // put overwrites any earlier entity for the same key, so when several rows share a
          // ruleId, the row read last is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closing the cursor in finally also covers the early return when the ruleId column is
      // missing.
      _cursor.close();
    }
  }
}
