/*
 * Stores and reads tag rows in the SQLite table RethinkRemoteFileTag through Room, and implements
 * the RethinkRemoteFileTagDao interface. Writes go through three entity adapters or three shared
 * update statements, and each write runs in its own transaction on the one RoomDatabase held by
 * the class. Reads either build a list at once from a cursor, or return paging sources that run a
 * query page by page and turn each row back into a RethinkRemoteFileTag. A single Converters
 * instance handles the list-valued columns url, pack and level on both the write and the read
 * paths, so both sides agree on how those columns are stored as text. Several queries are built at
 * call time, because the number of placeholders depends on the size of the sets passed in.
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
 * The annotation only quiets the compiler about raw generic and deprecated calls. Every method
 * below reads from or writes to one table, and the paging sources watch that table by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RethinkRemoteFileTagDao_Impl implements RethinkRemoteFileTagDao {
  // This is the database that every query and transaction here runs against. Writes bracket their
  // work with its begin, mark-successful and end calls, so a write that throws part way through is
  // rolled back.
  private final RoomDatabase __db;

  // Turns url and pack (lists of strings) and level (a list of integers) into single text values
  // when binding, and back into lists when reading rows. It is shared by all the adapters and row
  // mappers, so the stored format stays the same in both directions.
  private final Converters __converters = new Converters();

  // Builds and runs the INSERT OR REPLACE statement for one entity or a batch. Its bind method
  // fills the twelve placeholders from the entity's getters.
  private final EntityInsertionAdapter<RethinkRemoteFileTag> __insertionAdapterOfRethinkRemoteFileTag;

  // The delete statement matches rows by the value column only, so the entity's other fields have
  // no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<RethinkRemoteFileTag> __deletionAdapterOfRethinkRemoteFileTag;

  // Rewrites all twelve columns of the row whose value equals the entity's value. It uses an
  // abort-on-conflict policy, unlike the replace policy of the insert adapter.
  private final EntityDeletionOrUpdateAdapter<RethinkRemoteFileTag> __updateAdapterOfRethinkRemoteFileTag;

  // A compiled statement that is reused across calls instead of being compiled on every call. Each
  // use acquires it before binding and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedTag;

  private final SharedSQLiteStatement __preparedStmtOfClearSelectedTags;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only sets up the adapters and the shared statements, each of which supplies its SQL and
  // binding. No SQL runs until a DAO method is called.
  public RethinkRemoteFileTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRethinkRemoteFileTag = new EntityInsertionAdapter<RethinkRemoteFileTag>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the placeholder order. Index 1 is value and index 12 is isSelected,
        // and the bind method below must use the same numbering. OR REPLACE means that a row which
        // clashes on a unique constraint is removed and replaced by the new row, instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `RethinkRemoteFileTag` (`value`,`uname`,`vname`,`group`,`subg`,`url`,`show`,`entries`,`pack`,`level`,`simpleTagId`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkRemoteFileTag value) {
        // The primitive getters are bound directly with bindLong. Each nullable string is checked
        // first, because a null must be bound as SQL NULL and not passed to bindString.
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
        // A list is turned into text before binding. Whatever the converter returns, NULL
        // included, is what gets stored, and the read paths later pass that text back through
        // stringToList.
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
        // Despite its name, listToInt yields a String here, so the level list is stored as text.
        // It is read back with intToList.
        final String _tmp_2 = __converters.listToInt(value.getLevel());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        stmt.bindLong(11, value.getSimpleTagId());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. Readers
        // treat any value other than 0 as selected.
        final int _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__deletionAdapterOfRethinkRemoteFileTag = new EntityDeletionOrUpdateAdapter<RethinkRemoteFileTag>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. Deleting an entity whose value matches no row changes nothing and
        // does not throw.
        return "DELETE FROM `RethinkRemoteFileTag` WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkRemoteFileTag value) {
        stmt.bindLong(1, value.getValue());
      }
    };
    this.__updateAdapterOfRethinkRemoteFileTag = new EntityDeletionOrUpdateAdapter<RethinkRemoteFileTag>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 set the columns in the same order as the insert. Placeholder 13 is
        // the WHERE key, so the value column is rewritten with the value it already has.
        return "UPDATE OR ABORT `RethinkRemoteFileTag` SET `value` = ?,`uname` = ?,`vname` = ?,`group` = ?,`subg` = ?,`url` = ?,`show` = ?,`entries` = ?,`pack` = ?,`level` = ?,`simpleTagId` = ?,`isSelected` = ? WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RethinkRemoteFileTag value) {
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
        // The key is bound a second time at index 13, from the same getter as index 1. An entity
        // whose value is not in the table therefore updates zero rows and no error is raised.
        stmt.bindLong(13, value.getValue());
      }
    };
    this.__preparedStmtOfUpdateSelectedTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isSelected comes first in this SQL, so the caller's second argument goes to index 1 and
        // the first argument (value) goes to index 2.
        final String _query = "Update RethinkRemoteFileTag set isSelected = ? where value = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSelectedTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is set to 0, including rows that were already 0.
        final String _query = "Update RethinkRemoteFileTag set isSelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the table in one statement.
        final String _query = "delete from RethinkRemoteFileTag";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RethinkRemoteFileTag fileTag) {
    // Room's check that rejects this blocking call when it is made from inside a suspending
    // transaction. It runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfRethinkRemoteFileTag.insert(fileTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<RethinkRemoteFileTag> fileTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch insert runs inside one transaction, so either every row is written or none is.
      // The array holds one row id per list element, in list order.
      long[] _result = __insertionAdapterOfRethinkRemoteFileTag.insertAndReturnIdsArray(fileTag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RethinkRemoteFileTag fileTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's handle call binds the key and runs the delete, and any failure propagates
      // before the transaction is marked successful.
      __deletionAdapterOfRethinkRemoteFileTag.handle(fileTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RethinkRemoteFileTag fileTag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort-on-conflict failure throws from handle, so setTransactionSuccessful is skipped
      // and the transaction is rolled back.
      __updateAdapterOfRethinkRemoteFileTag.handle(fileTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelectedTag(final int value, final int isSelected) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. For example,
    // updateSelectedTag(7, 1) binds 1 at index 1 and 7 at index 2, and so runs "set isSelected = 1
    // where value = 7".
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedTag.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSelected);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, value);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends and even when the update throws, so
      // the shared statement is always handed back for the next caller.
      __preparedStmtOfUpdateSelectedTag.release(_stmt);
    }
  }

  @Override
  public void clearSelectedTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelectedTags.acquire();
    __db.beginTransaction();
    try {
      // The statement takes no arguments, so it is executed straight after it is acquired.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSelectedTags.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction like the other writes, so a failure leaves the table
      // as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, RethinkRemoteFileTag> getRemoteFileTags() {
    // When isSelected is 1, the test "pack like '%%'" passes for any pack that is not NULL. When
    // isSelected is not 1, a row passes only if pack does not contain the text "dead" with its
    // double quotes. A NULL pack makes both branches NULL, so such rows never appear. The `group`
    // column is quoted because GROUP is an SQL keyword.
    final String _sql = "select * from RethinkRemoteFileTag where case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source adds a LIMIT and OFFSET to the statement for each page it loads. It is
    // invalidated when the named table changes, so the UI reloads after any write above.
    return new LimitOffsetPagingSource<RethinkRemoteFileTag>(_statement, __db, "RethinkRemoteFileTag") {
      @Override
      protected List<RethinkRemoteFileTag> convertRows(Cursor cursor) {
        // The query uses select *, so columns are found by name and not by position. A column
        // missing from the result makes this throw instead of returning bad data.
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
        // The list is sized to the rows in this page's cursor, which may be fewer than the whole
        // table.
        final List<RethinkRemoteFileTag> _result = new ArrayList<RethinkRemoteFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkRemoteFileTag _item;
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
          // The raw text, or null for a NULL column, goes to the converter unchanged. Whatever
          // list it returns is stored on the entity.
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
          // The level column goes back through intToList, the reverse of the listToInt used when
          // binding.
          _tmpLevel = __converters.intToList(_tmp_2);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_3 != 0;
          // The constructor takes pack and level before url, and show and entries after them. This
          // order differs from the column order and from the FileTag constructor, so each argument
          // has to be matched to the constructor and not to the select list.
          _item = new RethinkRemoteFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RethinkRemoteFileTag> getRemoteFileTags(final String query,
      final Set<Integer> selected, final Set<String> subg) {
    // The SQL is built per call because each IN list needs one placeholder per element of its set.
    // A set of 3 produces "(?,?,?)".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkRemoteFileTag where isSelected in (");
    final int _inputSize = selected.size();
    // An empty selected set produces "isSelected in ()", which SQLite accepts and which matches no
    // row, so the page source returns nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and subg in (");
    final int _inputSize_1 = subg.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and (vname like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or `group` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or subg like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") order by `group`");
    final String _sql = _stringBuilder.toString();
    // Each element of each set takes one argument, and the search text takes three more. For
    // example, with 2 selected flags and 3 subgroups, the flags take indexes 1 and 2, the
    // subgroups take 3 to 5, the query takes 6 to 8, and the count is 8.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : selected) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The index is set explicitly after each loop, so the subgroup block always starts straight
    // after the last selected-flag index, whatever the loop left it at.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : subg) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The same query text is bound three times, once each for the vname, group and subg LIKE
    // tests. LIKE does no substring match by itself, so the caller must include any % wildcards. A
    // null query makes all three tests NULL, so no row matches.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // This source is tied to the statement built above, so its bound arguments stay fixed across
    // every page it loads.
    return new LimitOffsetPagingSource<RethinkRemoteFileTag>(_statement, __db, "RethinkRemoteFileTag") {
      @Override
      protected List<RethinkRemoteFileTag> convertRows(Cursor cursor) {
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
        // Row mapping here is the same as in the other paging methods. Columns are looked up by
        // name once per page and then read for each row.
        final List<RethinkRemoteFileTag> _result = new ArrayList<RethinkRemoteFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkRemoteFileTag _item_2;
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
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfUrl);
          }
          _tmpUrl = __converters.stringToList(_tmp_1);
          final int _tmpShow;
          _tmpShow = cursor.getInt(_cursorIndexOfShow);
          final int _tmpEntries;
          _tmpEntries = cursor.getInt(_cursorIndexOfEntries);
          final List<String> _tmpPack;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfPack)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPack);
          }
          _tmpPack = __converters.stringToList(_tmp_2);
          final List<Integer> _tmpLevel;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfLevel)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfLevel);
          }
          _tmpLevel = __converters.intToList(_tmp_3);
          final int _tmpSimpleTagId;
          _tmpSimpleTagId = cursor.getInt(_cursorIndexOfSimpleTagId);
          final boolean _tmpIsSelected;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp_4 != 0;
          _item_2 = new RethinkRemoteFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RethinkRemoteFileTag> getRemoteFileTagsGroup(final String query,
      final Set<Integer> selected) {
    // Like the subgroup search, but with no subg IN list, so only the selected-flag set and the
    // three LIKE tests filter rows. The dead-pack filter is not applied here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkRemoteFileTag where isSelected in (");
    final int _inputSize = selected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (vname like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or `group` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or subg like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") order by `group`");
    final String _sql = _stringBuilder.toString();
    // With 2 selected flags, those flags take indexes 1 and 2 and the query takes 3, 4 and 5, for
    // a total of 5 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : selected) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2 + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3 + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<RethinkRemoteFileTag>(_statement, __db, "RethinkRemoteFileTag") {
      @Override
      protected List<RethinkRemoteFileTag> convertRows(Cursor cursor) {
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
        final List<RethinkRemoteFileTag> _result = new ArrayList<RethinkRemoteFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkRemoteFileTag _item_1;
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
          _item_1 = new RethinkRemoteFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, RethinkRemoteFileTag> getRemoteFileTagsSubg(final String query,
      final Set<Integer> selected, final Set<String> subg) {
    // Combines the selected-flag and subgroup IN lists and the three LIKE tests with the same pack
    // rule as the unfiltered listing. A row must pass all of these to appear.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkRemoteFileTag where isSelected in (");
    final int _inputSize = selected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and subg in (");
    final int _inputSize_1 = subg.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and (vname like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or `group` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or subg like ");
    _stringBuilder.append("?");
    // The CASE expression is ANDed after the LIKE group. An unselected row whose pack contains
    // "dead" is dropped even when its name matches the query.
    _stringBuilder.append(") and case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : selected) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    // A null element in the subgroup set is bound as NULL. "subg in (NULL)" never matches, because
    // comparing with NULL is never true.
    for (String _item_1 : subg) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<RethinkRemoteFileTag>(_statement, __db, "RethinkRemoteFileTag") {
      @Override
      protected List<RethinkRemoteFileTag> convertRows(Cursor cursor) {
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
        final List<RethinkRemoteFileTag> _result = new ArrayList<RethinkRemoteFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkRemoteFileTag _item_2;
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
          _item_2 = new RethinkRemoteFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item_2);
        }
        return _result;
      }
    };
  }

  @Override
  public List<FileTag> getAllTags() {
    // Columns are listed explicitly and read by position 0 to 11 below. Any change to this list
    // must be matched in the indexes. The alias urls does not change which position url is read
    // from.
    final String _sql = "select value, uname, vname, `group`, subg, url as urls, show, entries, pack, level, simpleTagId, isSelected from RethinkRemoteFileTag order by `group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened straight on the database, with no copy of the results and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FileTag> _result = new ArrayList<FileTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileTag _item;
        final int _tmpValue;
        // Position 0 is value, and each following index follows the column order of the select
        // list.
        _tmpValue = _cursor.getInt(0);
        final String _tmpUname;
        if (_cursor.isNull(1)) {
          _tmpUname = null;
        } else {
          _tmpUname = _cursor.getString(1);
        }
        final String _tmpVname;
        if (_cursor.isNull(2)) {
          _tmpVname = null;
        } else {
          _tmpVname = _cursor.getString(2);
        }
        final String _tmpGroup;
        if (_cursor.isNull(3)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(3);
        }
        final String _tmpSubg;
        if (_cursor.isNull(4)) {
          _tmpSubg = null;
        } else {
          _tmpSubg = _cursor.getString(4);
        }
        final List<String> _tmpUrl;
        final String _tmp;
        if (_cursor.isNull(5)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(5);
        }
        _tmpUrl = __converters.stringToList(_tmp);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(6);
        final int _tmpEntries;
        _tmpEntries = _cursor.getInt(7);
        final List<String> _tmpPack;
        final String _tmp_1;
        if (_cursor.isNull(8)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(8);
        }
        _tmpPack = __converters.stringToList(_tmp_1);
        final List<Integer> _tmpLevel;
        final String _tmp_2;
        if (_cursor.isNull(9)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(9);
        }
        _tmpLevel = __converters.intToList(_tmp_2);
        final int _tmpSimpleTagId;
        _tmpSimpleTagId = _cursor.getInt(10);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(11);
        _tmpIsSelected = _tmp_3 != 0;
        // The FileTag constructor takes url right after subg, then show, pack, level and entries.
        // This order differs from the one used when building RethinkRemoteFileTag.
        _item = new FileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpUrl,_tmpShow,_tmpPack,_tmpLevel,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned in the finally block, so both are
      // released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, RethinkRemoteFileTag> getRemoteFileTagsWithFilter(final String input,
      final Set<Integer> selected) {
    // Same filter as the subgroup search without the subg IN list. The input text is bound to all
    // three LIKE tests, and unselected rows with a "dead" pack are left out.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from RethinkRemoteFileTag where isSelected in (");
    final int _inputSize = selected.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (vname like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or `group` like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or subg like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and case when isSelected = 1 then pack like '%%' else pack not like '%\"dead\"%' end order by `group`");
    final String _sql = _stringBuilder.toString();
    // With 1 selected flag, the flag takes index 1 and the input takes 2, 3 and 4, for a total of
    // 4 arguments.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : selected) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    // A null input binds NULL to every LIKE test, so no row satisfies the OR group and the source
    // is empty.
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    _argIndex = 2 + _inputSize;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    _argIndex = 3 + _inputSize;
    if (input == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, input);
    }
    return new LimitOffsetPagingSource<RethinkRemoteFileTag>(_statement, __db, "RethinkRemoteFileTag") {
      @Override
      protected List<RethinkRemoteFileTag> convertRows(Cursor cursor) {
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
        final List<RethinkRemoteFileTag> _result = new ArrayList<RethinkRemoteFileTag>(cursor.getCount());
        while (cursor.moveToNext()) {
          final RethinkRemoteFileTag _item_1;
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
          _item_1 = new RethinkRemoteFileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpPack,_tmpLevel,_tmpUrl,_tmpShow,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  @Override
  public List<FileTag> fileTags() {
    // Same column list and positional reads as getAllTags, but with no ORDER BY, so the row order
    // is whatever SQLite returns.
    final String _sql = "select value, uname, vname, `group`, subg, url as urls, show, entries, pack, level, simpleTagId, isSelected from RethinkRemoteFileTag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FileTag> _result = new ArrayList<FileTag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileTag _item;
        final int _tmpValue;
        _tmpValue = _cursor.getInt(0);
        final String _tmpUname;
        if (_cursor.isNull(1)) {
          _tmpUname = null;
        } else {
          _tmpUname = _cursor.getString(1);
        }
        final String _tmpVname;
        if (_cursor.isNull(2)) {
          _tmpVname = null;
        } else {
          _tmpVname = _cursor.getString(2);
        }
        final String _tmpGroup;
        if (_cursor.isNull(3)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(3);
        }
        final String _tmpSubg;
        if (_cursor.isNull(4)) {
          _tmpSubg = null;
        } else {
          _tmpSubg = _cursor.getString(4);
        }
        final List<String> _tmpUrl;
        final String _tmp;
        if (_cursor.isNull(5)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(5);
        }
        _tmpUrl = __converters.stringToList(_tmp);
        final int _tmpShow;
        _tmpShow = _cursor.getInt(6);
        final int _tmpEntries;
        _tmpEntries = _cursor.getInt(7);
        final List<String> _tmpPack;
        final String _tmp_1;
        if (_cursor.isNull(8)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(8);
        }
        _tmpPack = __converters.stringToList(_tmp_1);
        final List<Integer> _tmpLevel;
        final String _tmp_2;
        if (_cursor.isNull(9)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(9);
        }
        _tmpLevel = __converters.intToList(_tmp_2);
        final int _tmpSimpleTagId;
        _tmpSimpleTagId = _cursor.getInt(10);
        final boolean _tmpIsSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(11);
        _tmpIsSelected = _tmp_3 != 0;
        _item = new FileTag(_tmpValue,_tmpUname,_tmpVname,_tmpGroup,_tmpSubg,_tmpUrl,_tmpShow,_tmpPack,_tmpLevel,_tmpEntries,_tmpSimpleTagId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getSelectedTags() {
    // Returns the value of each row whose flag is exactly 1. A row holding another non-zero flag
    // counts as selected when mapped elsewhere, but is not returned here.
    final String _sql = "select value from RethinkRemoteFileTag where isSelected = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _item;
        // Only one column is selected, so each value is read from position 0.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateTags(final Set<Integer> list, final int isSelected) {
    // Sets the flag on every row whose value is in the set, using one statement. An empty set
    // produces "value in ()" and updates nothing.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Update RethinkRemoteFileTag set isSelected = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where value in (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call instead of being shared, because its placeholder
    // count depends on the set size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The flag takes index 1, so the set's values start at index 2. For a set of three values,
    // they are bound at 2, 3 and 4.
    _stmt.bindLong(_argIndex, isSelected);
    _argIndex = 2;
    for (int _item : list) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no classes, because the one converter used here is created directly in a field of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
