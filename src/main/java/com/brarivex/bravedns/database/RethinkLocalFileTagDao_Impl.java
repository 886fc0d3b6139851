/*
 * Maps rows of the RethinkLocalFileTag table to and from RethinkLocalFileTag and FileTag objects,
 * covering inserts, updates, deletes, selection toggling, full reads and paged, filtered reads.
 * Every write goes through an adapter or a statement built once in the constructor (updateTags
 * excepted) and runs inside a database transaction that commits only after the statement has
 * executed. The list-valued fields url, pack and level are turned into single text columns by the
 * shared __converters instance on write and parsed back on read. The paged readers build SQL whose
 * placeholder count depends on the sizes of the sets passed in, then hand it to a
 * LimitOffsetPagingSource that turns each page of rows into objects through convertRows.
 */
package com.brarivex.bravedns.database;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarivex.bravedns.data.FileTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements RethinkLocalFileTagDao on top of one RoomDatabase; every method runs its SQL against
 * that same __db, and the adapters and statements built in the constructor are reused across calls
 * rather than recreated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RethinkLocalFileTagDao_Impl implements RethinkLocalFileTagDao {
  // Database that owns the connection, the transactions and the query cache used by every method
  // below.
  private final RoomDatabase __db;

  // Adapter for plain insert; its SQL uses INSERT OR IGNORE, so a row that conflicts with an
  // existing one is skipped instead of raising an error.
  private final EntityInsertionAdapter<RethinkLocalFileTag> __insertionAdapterOfRethinkLocalFileTag;

  // Adapter whose SQL uses INSERT OR REPLACE, so a conflicting existing row is removed and the new
  // one written in its place; both insertReplace and insertAll use it.
  private final EntityInsertionAdapter<RethinkLocalFileTag> __replacementAdapterOfRethinkLocalFileTag;

  // Adapter that deletes a row chosen only by the entity's value column; no other field of the
  // passed object is read.
  private final EntityDeletionOrUpdateAdapter<RethinkLocalFileTag> __deletionAdapterOfRethinkLocalFileTag;

  // Adapter that rewrites all twelve columns of the row whose value matches the entity's value.
  private final EntityDeletionOrUpdateAdapter<RethinkLocalFileTag> __updateAdapterOfRethinkLocalFileTag;

  // Reusable statement behind contentDelete; a SharedSQLiteStatement is compiled once and handed
  // out through acquire and release, so each method below must release it in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfContentDelete;

  // Reusable statement behind updateSelectedTag, binding the new flag first and the row's value
  // second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedTag;

  // Reusable statement behind clearSelectedTags; it has no placeholders, so nothing is bound
  // before executing it.
  private final SharedSQLiteStatement __preparedStmtOfClearSelectedTags;

  // Reusable statement behind deleteAll; it has no placeholders and empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance shared by every bind and read path, turning the url, pack and level
  // lists into text columns and back.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement against the given database up front, so that none of
  // the later calls has to assemble this SQL again.
  public RethinkLocalFileTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRethinkLocalFileTag = new EntityInsertionAdapter<RethinkLocalFileTag>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions 1 to 12 that bind() below fills;
        // adding or moving a column means changing both together.
        return "INSERT OR IGNORE INTO `RethinkLocalFileTag` (`value`,`uname`,`vname`,`group`,`subg`,`url`,`show`,`entries`,`pack`,`level`,`simpleTagId`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkLocalFileTag value) {
        // Position 1 is value, written as a long; the order of the bind calls must match the
        // column list in createQuery exactly.
        stmt.bindLong(1, value.getValue());
        // Nullable text fields are bound as SQL NULL when absent, because binding a null Java
        // string with bindString is not allowed; the same pattern repeats for vname, group and
        // subg.
        if (value.getUname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUname());
        }
        if (value.getVname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVname());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        if (value.getSubg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubg());
        }
        // The url list is stored as one text column; whatever string the converter returns is
        // bound, and a null result becomes SQL NULL.
        final String _tmp = __converters.listToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // show and entries are plain ints bound as longs at positions 7 and 8, so they carry no
        // null handling.
        stmt.bindLong(7, value.getShow());
        stmt.bindLong(8, value.getEntries());
        // pack goes through the same list-to-text conversion as url and lands at position 9.
        final String _tmp_1 = __converters.listToString(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // level is a list of Integers, yet its converter returns a String, so position 10 is bound
        // as text, not as a number.
        final String _tmp_2 = __converters.listToInt(value.getLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getSimpleTagId());
        // SQLite has no boolean type, so isSelected is stored as 1 for true and 0 for false at
        // position 12.
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__replacementAdapterOfRethinkLocalFileTag = new EntityInsertionAdapter<RethinkLocalFileTag>(__db) {
      @Override
      public String createQuery() {
        // Same twelve columns and order as the insert adapter; only the conflict rule differs,
        // REPLACE instead of IGNORE.
        return "INSERT OR REPLACE INTO `RethinkLocalFileTag` (`value`,`uname`,`vname`,`group`,`subg`,`url`,`show`,`entries`,`pack`,`level`,`simpleTagId`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkLocalFileTag value) {
        // Binding is field for field the same as in the insert adapter above, so a change to one
        // bind() must be copied to the other.
        stmt.bindLong(1, value.getValue());
        if (value.getUname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUname());
        }
        if (value.getVname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVname());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        if (value.getSubg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubg());
        }
        final String _tmp = __converters.listToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getShow());
        stmt.bindLong(8, value.getEntries());
        final String _tmp_1 = __converters.listToString(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __converters.listToInt(value.getLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getSimpleTagId());
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__deletionAdapterOfRethinkLocalFileTag = new EntityDeletionOrUpdateAdapter<RethinkLocalFileTag>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on value; deleting an object whose value is in no row changes
        // nothing and raises no error.
        return "DELETE FROM `RethinkLocalFileTag` WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkLocalFileTag value) {
        // Only the one placeholder, the entity's value, is bound.
        stmt.bindLong(1, value.getValue());
      }
    };
    this.__updateAdapterOfRethinkLocalFileTag = new EntityDeletionOrUpdateAdapter<RethinkLocalFileTag>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: 1 to 12 set the columns, 13 picks the row; OR ABORT makes a
        // constraint violation fail the statement, and the surrounding transaction is then rolled
        // back.
        return "UPDATE OR ABORT `RethinkLocalFileTag` SET `value` = ?,`uname` = ?,`vname` = ?,`group` = ?,`subg` = ?,`url` = ?,`show` = ?,`entries` = ?,`pack` = ?,`level` = ?,`simpleTagId` = ?,`isSelected` = ? WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkLocalFileTag value) {
        // Positions 1 to 12 are bound in the same order as the insert adapters.
        stmt.bindLong(1, value.getValue());
        if (value.getUname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUname());
        }
        if (value.getVname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVname());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        if (value.getSubg() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubg());
        }
        final String _tmp = __converters.listToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getShow());
        stmt.bindLong(8, value.getEntries());
        final String _tmp_1 = __converters.listToString(value.getPack());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __converters.listToInt(value.getLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getSimpleTagId());
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // The WHERE key comes from the same getValue() that fills the SET value column, so an
        // update always targets the row with the object's current value and can never move a row
        // to a new value; for value 7 both positions 1 and 13 receive 7.
        stmt.bindLong(13, value.getValue());
      }
    };
    this.__preparedStmtOfContentDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by value, like the deletion adapter, but takes a bare int id and lets the caller
        // learn how many rows went.
        final String _query = "delete from RethinkLocalFileTag where value = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isSelected flag and placeholder 2 the row's value, the reverse
        // of the method's parameter order.
        final String _query = "Update RethinkLocalFileTag set isSelected = ? where value = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelectedTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the flag on every row in one statement, with no WHERE clause.
        final String _query = "Update RethinkLocalFileTag set isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row without dropping the table.
        final String _query = "delete from RethinkLocalFileTag";
        return _query;
      }
    };
  }

  // Inserts one row and returns the id the insert reports; with INSERT OR IGNORE, an ignored
  // conflicting row yields -1 instead of a row id.
  @Override
  public long insert(final RethinkLocalFileTag fileTag) {
    // Fails fast if the caller is inside a suspending transaction, since this blocking call would
    // otherwise run on a connection it cannot share.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above, so a failure here skips setTransactionSuccessful
      // and endTransaction rolls back.
      final long _result = __insertionAdapterOfRethinkLocalFileTag.insertAndReturnId(fileTag);
      // Marks the work for commit; the commit itself happens in endTransaction in the finally
      // block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing if it was marked successful above and rolling back
      // otherwise, including when insertAndReturnId throws.
      __db.endTransaction();
    }
  }

  // Writes one row with INSERT OR REPLACE, so an existing row that conflicts is overwritten;
  // nothing is returned.
  @Override
  public void insertReplace(final RethinkLocalFileTag fileTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __replacementAdapterOfRethinkLocalFileTag.insert(fileTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction through the REPLACE adapter, so either every row is
  // written or, on failure, none is.
  @Override
  public long[] insertAll(final List<RethinkLocalFileTag> fileTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in the list's order; an empty list gives an empty array and
      // changes nothing.
      final long[] _result = __replacementAdapterOfRethinkLocalFileTag.insertAndReturnIdsArray(fileTags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's value inside a transaction; the affected row count from handle is
  // dropped.
  @Override
  public void delete(final RethinkLocalFileTag fileTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRethinkLocalFileTag.handle(fileTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row by value and returns how many rows changed, 0 when no row has that value and 1
  // when it does.
  @Override
  public int update(final RethinkLocalFileTag fileTag) {
    // Starts at zero so the method returns 0 if handle reports no matching row.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfRethinkLocalFileTag.handle(fileTag);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by its own value inside one transaction, so a failure on any element
  // rolls back the changes to all of them.
  @Override
  public void updateAll(final List<RethinkLocalFileTag> fileTags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total row count handleMultiple reports is not returned; callers cannot tell from this
      // method how many rows matched.
      __updateAdapterOfRethinkLocalFileTag.handleMultiple(fileTags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose value equals id and returns the number of rows removed, 0 if none
  // matched.
  @Override
  public int contentDelete(final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the matching release in finally must run on every path
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfContentDelete.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only the execution needs to be inside it.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the count of rows the DELETE touched, which becomes the return
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement from being handed to another caller
      // while this transaction is still open.
      __preparedStmtOfContentDelete.release(_stmt);
    }
  }

  // Sets isSelected on the row with the given value; isSelected is an int here, so any number can
  // be written, and the read paths turn any non-zero value into true.
  @Override
  public void updateSelectedTag(final int value, final int isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedTag.acquire();
    int _argIndex = 1;
    // The flag fills placeholder 1 and value placeholder 2, matching the SQL order rather than the
    // parameter order; swapping them would write the value into the flag column of whatever row
    // matches the flag.
    _stmt.bindLong(_argIndex, isSelected);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      // The affected row count is discarded; a value with no matching row silently changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedTag.release(_stmt);
    }
  }

  // Sets isSelected to 0 on every row in one transaction, for instance before a fresh set of
  // selections is written.
  @Override
  public void clearSelectedTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedTags.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind, since the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSelectedTags.release(_stmt);
    }
  }

  // Removes every row in one transaction, using the shared statement acquired and released like
  // the others.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads the whole table into FileTag objects in one blocking call, with no ordering clause, so
  // row order is whatever SQLite returns.
  @Override
  public List<FileTag> getAllTags() {
    // The url column is aliased to urls, but the rows are read by position below, so the alias has
    // no effect on which value lands where.
    final String _sql = "select value, uname, vname, `group`, subg, url as urls, show, entries, pack, level, simpleTagId, isSelected  from RethinkLocalFileTag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without the copy option and without a cancellation signal; the cursor must be
    // closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed from the SELECT list order, value at 0 through isSelected at
      // 11; changing the SELECT list means renumbering all twelve.
      final int _cursorIndexOfValue = 0;
      final int _cursorIndexOfUname = 1;
      final int _cursorIndexOfVname = 2;
      final int _cursorIndexOfGroup = 3;
      final int _cursorIndexOfSubg = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfShow = 6;
      final int _cursorIndexOfEntries = 7;
      final int _cursorIndexOfPack = 8;
      final int _cursorIndexOfLevel = 9;
      final int _cursorIndexOfSimpleTagId = 10;
      final int _cursorIndexOfIsSelected = 11;
      // The cursor's row count is only a capacity hint; the loop below adds one FileTag per row.
      final List<FileTag> _result = new ArrayList<FileTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileTag _item;
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpUname;
        // A NULL text column becomes a Java null instead of an exception or an empty string; the
        // same check guards vname, group and subg.
        if (_cursor.isNull(_cursorIndexOfUname)) {
          _tmpUname = null;
        } else {
          _tmpUname = _cursor.getString(_cursorIndexOfUname);
        }
        final String _tmpVname;
        if (_cursor.isNull(_cursorIndexOfVname)) {
          _tmpVname = null;
        } else {
          _tmpVname = _cursor.getString(_cursorIndexOfVname);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final String _tmpSubg;
        if (_cursor.isNull(_cursorIndexOfSubg)) {
          _tmpSubg = null;
        } else {
          _tmpSubg = _cursor.getString(_cursorIndexOfSubg);
        }
        final List<String> _tmpUrl;
        final String _tmp;
        // A NULL url column is passed to the converter as null, so what the field ends up holding
        // for a missing list is decided by stringToList.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUrl);
        }
        _tmpUrl = __converters.stringToList(_tmp);
        final int _tmpShow;
        // show and entries are read with getInt without a null check, as they are always written
        // as numbers.
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        final int _tmpEntries;
        _tmpEntries = _cursor.getInt(_cursorIndexOfEntries);
        final List<String> _tmpPack;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPack)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        }
        // pack is parsed with the same text-to-list converter as url.
        _tmpPack = __converters.stringToList(_tmp_1);
        final List<Integer> _tmpLevel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLevel);
        }
        // level goes through intToList, the read-side partner of listToInt used on write.
        _tmpLevel = __converters.intToList(_tmp_2);
        final int _tmpSimpleTagId;
        _tmpSimpleTagId = _cursor.getInt(_cursorIndexOfSimpleTagId);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero stored flag is read as true, so a row updated through updateSelectedTag
        // with, say, 2 also counts as selected here.
        _tmpIsSelected = _tmp_3 != 0;
        // FileTag's constructor takes url and show before pack and level, and entries after level,
        // an order unlike RethinkLocalFileTag's; the arguments are positional, so a reorder here
        // would silently mix fields of the same type.
        _item = new FileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpUrl,_tmpShow,_tmpPack,_tmpLevel,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even if a read or a
      // converter throws mid-loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a paging source over the table sorted by group, filtered by the CASE below on each
  // row's isSelected and pack columns.
  @Override
  public PagingSource<Integer, RethinkLocalFileTag> getLocalFileTags() {
    // For rows with isSelected = 1, pack like '%%' matches any non-null pack text; for other rows
    // the pack text must not contain the substring "dead" wrapped in double quotes. A row whose
    // pack is NULL yields NULL either way and is dropped, and SQLite's LIKE ignores case for ASCII
    // letters.
    final String _sql = "select * from RethinkLocalFileTag where case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The source runs this query with a LIMIT and OFFSET per page, and naming the table lets it be
    // invalidated when RethinkLocalFileTag changes, so the UI reloads after writes.
    return new LimitOffsetPagingSource<RethinkLocalFileTag>(_statement,__db,"RethinkLocalFileTag") {
      @Override
      protected List<RethinkLocalFileTag> convertRows(final Cursor cursor) {
        // With select *, column positions are not fixed in this method, so each is looked up by
        // name once per page; a missing column throws instead of reading the wrong one.
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(cursor, "uname");
        final int _cursorIndexOfVname = CursorUtil.getColumnIndexOrThrow(cursor, "vname");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfSubg = CursorUtil.getColumnIndexOrThrow(cursor, "subg");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(cursor, "show");
        final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(cursor, "entries");
        final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSimpleTagId = CursorUtil.getColumnIndexOrThrow(cursor, "simpleTagId");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final List<RethinkLocalFileTag> _result = new ArrayList<RethinkLocalFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkLocalFileTag _item;
          final int _tmpValue;
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
          final String _tmpUname;
          if (cursor.isNull(_cursorIndexOfUname)) {
            _tmpUname = null;
          } else {
            _tmpUname = cursor.getString(_cursorIndexOfUname);
          }
          final String _tmpVname;
          if (cursor.isNull(_cursorIndexOfVname)) {
            _tmpVname = null;
          } else {
            _tmpVname = cursor.getString(_cursorIndexOfVname);
          }
          final String _tmpGroup;
          if (cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          }
          final String _tmpSubg;
          if (cursor.isNull(_cursorIndexOfSubg)) {
            _tmpSubg = null;
          } else {
            _tmpSubg = cursor.getString(_cursorIndexOfSubg);
          }
          final List<String> _tmpUrl;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUrl);
          }
          // Same null-to-converter handling as the blocking readers: a NULL text column is passed
          // to the converter as null.
          _tmpUrl = __converters.stringToList(_tmp);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_1);
          final List<Integer> _tmpLevel;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          // Non-zero means selected, matching how bind() stores true as 1.
          _tmpIsSelected = _tmp_3 != 0;
          // RethinkLocalFileTag's constructor takes pack and level before url and show, unlike
          // FileTag's; this argument order must stay in step with that constructor.
          _item = new RethinkLocalFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paged search limited to rows whose isSelected is one of the given values and whose subg is one
  // of the given names, further narrowed by query matched against vname, group or subg, sorted by
  // group.
  @Override
  public PagingSource<Integer, RethinkLocalFileTag> getLocalFileTags(final String query,
      final Set<Integer> selected, final Set<String> subg) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the two IN lists need as many placeholders as their sets
    // hold.
    _stringBuilder.append("select * from RethinkLocalFileTag where isSelected in (");
    final int _inputSize = selected.size();
    // Appends one comma-separated placeholder per set element; an empty set gives "in ()", which
    // SQLite treats as matching no row, so the page comes back empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and subg in (");
    final int _inputSize_1 = subg.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and (");
    // The same query string is tested against three columns with OR, so a row matches if any one
    // of vname, group or subg is LIKE the pattern; wildcards such as % must already be inside
    // query.
    _stringBuilder.append("vname");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("`group`");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("subg");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // Sorting by group gives LIMIT and OFFSET a stable order between page loads.
    _stringBuilder.append(" order by `group`");
    final String _sql = _stringBuilder.toString();
    // Counts every placeholder: the sizes of the two sets plus the three LIKE slots, written as 1
    // + 1 + 1. With selected = {0, 1} and subg = {"a"} this is 1 + 2 + 1 + 1 + 1 = 6, matching the
    // two, one and three placeholders in the SQL.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Selected values fill positions 1 to n in the set's iteration order; the order does not
    // affect an IN test.
    for (int item : selected) {
      _statement.bindLong(_argIndex, item);
      _argIndex ++;
    }
    // subg values start right after the selected ones; in the example above, "a" lands at position
    // 3.
    _argIndex = 1 + _inputSize;
    for (String item_1 : subg) {
      // A null name in subg is bound as NULL, which an IN list never matches, so that element
      // selects no row.
      if (item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, item_1);
      }
      _argIndex ++;
    }
    // query fills the first of the three LIKE slots, position 4 in the example; a null query binds
    // NULL, and LIKE NULL matches no row.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Second LIKE slot, for the group column, position 5 in the example.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Third LIKE slot, for subg, position 6 in the example and the last of the six.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Rows are converted per page exactly as in getLocalFileTags(), and changes to the named table
    // invalidate the source.
    return new LimitOffsetPagingSource<RethinkLocalFileTag>(_statement,__db,"RethinkLocalFileTag") {
      @Override
      protected List<RethinkLocalFileTag> convertRows(final Cursor cursor) {
        // Columns are located by name because the query selects every column with *.
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(cursor, "uname");
        final int _cursorIndexOfVname = CursorUtil.getColumnIndexOrThrow(cursor, "vname");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfSubg = CursorUtil.getColumnIndexOrThrow(cursor, "subg");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(cursor, "show");
        final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(cursor, "entries");
        final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSimpleTagId = CursorUtil.getColumnIndexOrThrow(cursor, "simpleTagId");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final List<RethinkLocalFileTag> _result = new ArrayList<RethinkLocalFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkLocalFileTag _item;
          final int _tmpValue;
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
          final String _tmpUname;
          if (cursor.isNull(_cursorIndexOfUname)) {
            _tmpUname = null;
          } else {
            _tmpUname = cursor.getString(_cursorIndexOfUname);
          }
          final String _tmpVname;
          if (cursor.isNull(_cursorIndexOfVname)) {
            _tmpVname = null;
          } else {
            _tmpVname = cursor.getString(_cursorIndexOfVname);
          }
          final String _tmpGroup;
          if (cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          }
          final String _tmpSubg;
          if (cursor.isNull(_cursorIndexOfSubg)) {
            _tmpSubg = null;
          } else {
            _tmpSubg = cursor.getString(_cursorIndexOfSubg);
          }
          final List<String> _tmpUrl;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = __converters.stringToList(_tmp);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_1);
          final List<Integer> _tmpLevel;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_3 != 0;
          // Same constructor argument order as in getLocalFileTags(); both must follow
          // RethinkLocalFileTag's constructor.
          _item = new RethinkLocalFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paged search limited only by the isSelected set and the query matched against vname, group or
  // subg, with no subg list and no pack filter.
  @Override
  public PagingSource<Integer, RethinkLocalFileTag> getLocalFileTagsGroup(final String query,
      final Set<Integer> selected) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkLocalFileTag where isSelected in (");
    final int _inputSize = selected.size();
    // An empty selected set gives "isSelected in ()", which matches nothing, so an empty page is
    // returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and (");
    _stringBuilder.append("vname");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("`group`");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("subg");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append(" order by `group`");
    final String _sql = _stringBuilder.toString();
    // Placeholders are the set size plus three LIKE slots. For selected = {1} this is 1 + 1 + 1 +
    // 1 = 4: position 1 for the flag, then 2, 3 and 4 for query.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int item : selected) {
      _statement.bindLong(_argIndex, item);
      _argIndex ++;
    }
    // The first LIKE slot follows the last selected value; with one selected value it is position
    // 2.
    _argIndex = 1 + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Third LIKE slot, the last placeholder; a null query here, as at the other two slots, makes
    // every LIKE fail.
    _argIndex = 1 + _inputSize + 1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Page rows are turned into RethinkLocalFileTag objects by the same column lookup and argument
    // order as the other paged readers.
    return new LimitOffsetPagingSource<RethinkLocalFileTag>(_statement,__db,"RethinkLocalFileTag") {
      @Override
      protected List<RethinkLocalFileTag> convertRows(final Cursor cursor) {
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(cursor, "uname");
        final int _cursorIndexOfVname = CursorUtil.getColumnIndexOrThrow(cursor, "vname");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfSubg = CursorUtil.getColumnIndexOrThrow(cursor, "subg");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(cursor, "show");
        final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(cursor, "entries");
        final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSimpleTagId = CursorUtil.getColumnIndexOrThrow(cursor, "simpleTagId");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final List<RethinkLocalFileTag> _result = new ArrayList<RethinkLocalFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkLocalFileTag _item;
          final int _tmpValue;
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
          final String _tmpUname;
          if (cursor.isNull(_cursorIndexOfUname)) {
            _tmpUname = null;
          } else {
            _tmpUname = cursor.getString(_cursorIndexOfUname);
          }
          final String _tmpVname;
          if (cursor.isNull(_cursorIndexOfVname)) {
            _tmpVname = null;
          } else {
            _tmpVname = cursor.getString(_cursorIndexOfVname);
          }
          final String _tmpGroup;
          if (cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          }
          final String _tmpSubg;
          if (cursor.isNull(_cursorIndexOfSubg)) {
            _tmpSubg = null;
          } else {
            _tmpSubg = cursor.getString(_cursorIndexOfSubg);
          }
          final List<String> _tmpUrl;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = __converters.stringToList(_tmp);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_1);
          final List<Integer> _tmpLevel;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_3 != 0;
          // Argument order follows RethinkLocalFileTag's constructor, pack and level before url.
          _item = new RethinkLocalFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same filters and bindings as getLocalFileTags(query, selected, subg) with the extra pack
  // condition of getLocalFileTags() appended, so unselected rows whose pack mentions "dead" in
  // double quotes are left out.
  @Override
  public PagingSource<Integer, RethinkLocalFileTag> getLocalFileTagsSubg(final String query,
      final Set<Integer> selected, final Set<String> subg) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkLocalFileTag where isSelected in (");
    final int _inputSize = selected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and subg in (");
    final int _inputSize_1 = subg.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and (");
    _stringBuilder.append("vname");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("`group`");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("subg");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // Added after the LIKE group with AND; rows with isSelected = 1 need only a non-null pack,
    // others need a pack without the quoted "dead" text, and a NULL pack drops the row in both
    // branches.
    _stringBuilder.append(" and case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`");
    final String _sql = _stringBuilder.toString();
    // The pack condition adds no placeholders, so the count is the same as in
    // getLocalFileTags(query, selected, subg): set sizes plus three LIKE slots.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int item : selected) {
      _statement.bindLong(_argIndex, item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // subg names follow the selected values, in set iteration order; a null element is bound as
    // NULL and matches nothing.
    for (String item_1 : subg) {
      if (item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, item_1);
      }
      _argIndex ++;
    }
    // The three LIKE slots come last and each gets the same query string; changing the SQL order
    // above means moving these indices too.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Paging, invalidation and row conversion match the other paged readers exactly.
    return new LimitOffsetPagingSource<RethinkLocalFileTag>(_statement,__db,"RethinkLocalFileTag") {
      @Override
      protected List<RethinkLocalFileTag> convertRows(final Cursor cursor) {
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(cursor, "uname");
        final int _cursorIndexOfVname = CursorUtil.getColumnIndexOrThrow(cursor, "vname");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfSubg = CursorUtil.getColumnIndexOrThrow(cursor, "subg");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(cursor, "show");
        final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(cursor, "entries");
        final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSimpleTagId = CursorUtil.getColumnIndexOrThrow(cursor, "simpleTagId");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final List<RethinkLocalFileTag> _result = new ArrayList<RethinkLocalFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkLocalFileTag _item;
          final int _tmpValue;
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
          final String _tmpUname;
          if (cursor.isNull(_cursorIndexOfUname)) {
            _tmpUname = null;
          } else {
            _tmpUname = cursor.getString(_cursorIndexOfUname);
          }
          final String _tmpVname;
          if (cursor.isNull(_cursorIndexOfVname)) {
            _tmpVname = null;
          } else {
            _tmpVname = cursor.getString(_cursorIndexOfVname);
          }
          final String _tmpGroup;
          if (cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          }
          final String _tmpSubg;
          if (cursor.isNull(_cursorIndexOfSubg)) {
            _tmpSubg = null;
          } else {
            _tmpSubg = cursor.getString(_cursorIndexOfSubg);
          }
          final List<String> _tmpUrl;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = __converters.stringToList(_tmp);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_1);
          final List<Integer> _tmpLevel;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_3 != 0;
          // Argument order follows RethinkLocalFileTag's constructor.
          _item = new RethinkLocalFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Same as getLocalFileTagsGroup with the pack condition appended, so selected rows need a
  // non-null pack and unselected ones must not mention "dead" in quotes.
  @Override
  public PagingSource<Integer, RethinkLocalFileTag> getLocalFileTagsWithFilter(final String input,
      final Set<Integer> selected) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkLocalFileTag where isSelected in (");
    final int _inputSize = selected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and (");
    _stringBuilder.append("vname");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("`group`");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or ");
    _stringBuilder.append("subg");
    _stringBuilder.append(" like ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // The CASE applies per row, choosing the pack test from that row's isSelected, independent of
    // the selected set passed in.
    _stringBuilder.append(" and case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`");
    final String _sql = _stringBuilder.toString();
    // For selected = {0, 1}: 1 + 2 + 1 + 1 = 5, positions 1 and 2 for the flags and 3, 4 and 5 for
    // input.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int item : selected) {
      _statement.bindLong(_argIndex, item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    // input plays the role query has elsewhere; a null input binds NULL to all three LIKE slots
    // and no row can match.
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    _argIndex = 1 + _inputSize + 1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    // Rows of each page go through convertRows, which maps columns by name as in the other paged
    // readers.
    return new LimitOffsetPagingSource<RethinkLocalFileTag>(_statement,__db,"RethinkLocalFileTag") {
      @Override
      protected List<RethinkLocalFileTag> convertRows(final Cursor cursor) {
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
        final int _cursorIndexOfUname = CursorUtil.getColumnIndexOrThrow(cursor, "uname");
        final int _cursorIndexOfVname = CursorUtil.getColumnIndexOrThrow(cursor, "vname");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(cursor, "group");
        final int _cursorIndexOfSubg = CursorUtil.getColumnIndexOrThrow(cursor, "subg");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(cursor, "show");
        final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(cursor, "entries");
        final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfSimpleTagId = CursorUtil.getColumnIndexOrThrow(cursor, "simpleTagId");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        final List<RethinkLocalFileTag> _result = new ArrayList<RethinkLocalFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkLocalFileTag _item;
          final int _tmpValue;
          _tmpValue = cursor.getInt(_cursorIndexOfValue);
          final String _tmpUname;
          if (cursor.isNull(_cursorIndexOfUname)) {
            _tmpUname = null;
          } else {
            _tmpUname = cursor.getString(_cursorIndexOfUname);
          }
          final String _tmpVname;
          if (cursor.isNull(_cursorIndexOfVname)) {
            _tmpVname = null;
          } else {
            _tmpVname = cursor.getString(_cursorIndexOfVname);
          }
          final String _tmpGroup;
          if (cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = cursor.getString(_cursorIndexOfGroup);
          }
          final String _tmpSubg;
          if (cursor.isNull(_cursorIndexOfSubg)) {
            _tmpSubg = null;
          } else {
            _tmpSubg = cursor.getString(_cursorIndexOfSubg);
          }
          final List<String> _tmpUrl;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = __converters.stringToList(_tmp);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_1);
          final List<Integer> _tmpLevel;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_3 != 0;
          // Argument order follows RethinkLocalFileTag's constructor, the same as in every other
          // paged reader.
          _item = new RethinkLocalFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Reads the same twelve columns in the same order as getAllTags and builds FileTag objects the
  // same way, in one blocking call with no ordering.
  @Override
  public List<FileTag> fileTags() {
    // As in getAllTags, url is aliased to urls but read by position 5, so the alias does not
    // matter to this method.
    final String _sql = "select  value, uname, vname, `group`, subg, url as urls, show, entries, pack, level, simpleTagId, isSelected from RethinkLocalFileTag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions follow the SELECT list, 0 for value through 11 for isSelected.
      final int _cursorIndexOfValue = 0;
      final int _cursorIndexOfUname = 1;
      final int _cursorIndexOfVname = 2;
      final int _cursorIndexOfGroup = 3;
      final int _cursorIndexOfSubg = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfShow = 6;
      final int _cursorIndexOfEntries = 7;
      final int _cursorIndexOfPack = 8;
      final int _cursorIndexOfLevel = 9;
      final int _cursorIndexOfSimpleTagId = 10;
      final int _cursorIndexOfIsSelected = 11;
      final List<FileTag> _result = new ArrayList<FileTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileTag _item;
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final String _tmpUname;
        if (_cursor.isNull(_cursorIndexOfUname)) {
          _tmpUname = null;
        } else {
          _tmpUname = _cursor.getString(_cursorIndexOfUname);
        }
        final String _tmpVname;
        if (_cursor.isNull(_cursorIndexOfVname)) {
          _tmpVname = null;
        } else {
          _tmpVname = _cursor.getString(_cursorIndexOfVname);
        }
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        final String _tmpSubg;
        if (_cursor.isNull(_cursorIndexOfSubg)) {
          _tmpSubg = null;
        } else {
          _tmpSubg = _cursor.getString(_cursorIndexOfSubg);
        }
        final List<String> _tmpUrl;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUrl);
        }
        // A NULL url column reaches the converter as null.
        _tmpUrl = __converters.stringToList(_tmp);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(_cursorIndexOfShow);
        final int _tmpEntries;
        _tmpEntries = _cursor.getInt(_cursorIndexOfEntries);
        final List<String> _tmpPack;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPack)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPack);
        }
        _tmpPack = __converters.stringToList(_tmp_1);
        final List<Integer> _tmpLevel;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLevel);
        }
        _tmpLevel = __converters.intToList(_tmp_2);
        final int _tmpSimpleTagId;
        _tmpSimpleTagId = _cursor.getInt(_cursorIndexOfSimpleTagId);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero flag reads as true.
        _tmpIsSelected = _tmp_3 != 0;
        // Positional FileTag arguments: url and show come before pack and level, entries after
        // level.
        _item = new FileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpUrl,_tmpShow,_tmpPack,_tmpLevel,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed even if a read or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the value of every row whose isSelected is exactly 1; rows holding another non-zero
  // flag, which the readers treat as true, are not included here.
  @Override
  public List<Integer> getSelectedTags() {
    final String _sql = "select value from RethinkLocalFileTag where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The only selected column is at position 0 and is read as an int.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a live cursor over every column, sorted by group, without converting rows; the caller
  // owns it and must close it.
  @Override
  public Cursor getFileTags() {
    final String _sql = "select * from RethinkLocalFileTag order by `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the other readers, this path neither asserts against a suspending transaction nor
    // releases the query here, and the cursor stays open after returning.
    return __db.query(_statement);
  }

  // Sets isSelected to the given flag on every row whose value is in list, all in one statement
  // and one transaction.
  @Override
  public void updateTags(final Set<Integer> list, final int isSelected) {
    __db.assertNotSuspendingTransaction();
    // The statement is built per call because the IN list needs one placeholder per element of
    // list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update RethinkLocalFileTag set isSelected = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where value in (");
    final int _inputSize = list.size();
    // An empty list gives "value in ()", which SQLite accepts and which matches no row, so nothing
    // changes.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than taken from a shared statement, since its SQL
    // differs with every list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholder 1 is the flag; the list values follow from position 2. With list = {3, 9} and
    // isSelected = 1, the bindings are 1, 3, 9.
    _stmt.bindLong(_argIndex, isSelected);
    _argIndex = 2;
    // Values are bound in the set's iteration order, which does not matter to the IN test.
    for (int _item : list) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Execution alone sits in the transaction; a failure there skips setTransactionSuccessful and
    // the update is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters to be supplied from outside; the one converter this class uses is the
  // Converters instance it builds itself in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
