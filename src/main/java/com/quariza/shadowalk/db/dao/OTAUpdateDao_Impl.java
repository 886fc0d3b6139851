/*
 * Stores and loads OTAUpdateEntity rows in a Room database. The constructor builds three statement
 * adapters on the shared RoomDatabase: insert-or-replace, delete by id, and update by id. Each
 * write method runs one adapter inside a transaction that commits only when no exception escapes.
 * The read and count hooks run a caller-built SupportSQLiteQuery through DBUtil.query, and every
 * read hook turns rows into entities with one private cursor converter. The insert column list,
 * the update SET list, the bind indexes 1 to 22 and the converter's constructor call all use the
 * same column order, so a field change must touch all four.
 */
package com.quariza.shadowalk.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quariza.shadowalk.db.entity.OTAUpdateEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OTAUpdateDao_Impl extends OTAUpdateDao {
    /**
     * Database handle shared by every method and adapter, so an adapter's statement runs inside
     * the transaction the calling method opened on this same object.
     */
    private final RoomDatabase __db;

    /**
     * Backs all three insert overloads, so single, varargs and list inserts write the same 22
     * columns with the same conflict rule.
     */
    private final EntityInsertionAdapter<OTAUpdateEntity> __insertionAdapterOfOTAUpdateEntity;

    private final EntityDeletionOrUpdateAdapter<OTAUpdateEntity> __deletionAdapterOfOTAUpdateEntity;

    private final EntityDeletionOrUpdateAdapter<OTAUpdateEntity> __updateAdapterOfOTAUpdateEntity;

    public OTAUpdateDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // OR REPLACE makes a key conflict overwrite the stored row instead of failing. The id
        // placeholder is wrapped in nullif(?, 0), so an entity with id 0 writes NULL into id,
        // while id 5 writes 5 and replaces any row it conflicts with.
        this.__insertionAdapterOfOTAUpdateEntity = new EntityInsertionAdapter<OTAUpdateEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OTAUpdateEntity` (`id`,`basicOsVersion`,`brand`,`createTime`,`customType`,`dataId`,`model`,`hardware`,`md5`,`osName`,`osPath`,`osVersion`,`otaUpStateId`,`updatePackageType`,`downloadFinish`,`updateFinish`,`executionTime`,`fileSize`,`deviceType`,`hardwareConfiguration`,`upgradeStatus`,`callBackUpgradeSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OTAUpdateEntity value) {
                // Parameter 1 is the id, matching the first column in the insert list; the nullif
                // in the SQL is applied to this value.
                stmt.bindLong(1, value.getId());
                // Each nullable String is checked before binding, and an absent value is bound
                // explicitly with bindNull so the column gets SQL NULL. The same pattern repeats
                // for parameters 3 through 13 and for 19 and 20.
                if (value.getBasicOsVersion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBasicOsVersion());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBrand());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateTime());
                }
                if (value.getCustomType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCustomType());
                }
                if (value.getDataId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataId());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getModel());
                }
                if (value.getHardware() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHardware());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMd5());
                }
                if (value.getOsName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOsName());
                }
                if (value.getOsPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOsPath());
                }
                if (value.getOsVersion() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOsVersion());
                }
                if (value.getOtaUpStateId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOtaUpStateId());
                }
                // The package type is bound straight as an integer with no null branch, so
                // whatever the getter returns is stored as-is.
                stmt.bindLong(14, value.getUpdatePackageType());
                // Booleans are stored as integers 1 or 0. The converter reads them back as
                // "nonzero means true", so these two encodings must stay in step.
                final int _tmp;
                _tmp = value.getDownloadFinish() ? 1 : 0;
                stmt.bindLong(15, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getUpdateFinish() ? 1 : 0;
                stmt.bindLong(16, _tmp_1);
                // The execution time goes in as a long and the file size as a double, and the
                // converter reads them back with getLong and getDouble.
                stmt.bindLong(17, value.getExecutionTime());
                stmt.bindDouble(18, value.getFileSize());
                if (value.getDeviceType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDeviceType());
                }
                if (value.getHardwareConfiguration() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHardwareConfiguration());
                }
                // upgradeStatus and callBackUpgradeSuccess use the same 1/0 encoding as the two
                // finish flags above.
                final int _tmp_2;
                _tmp_2 = value.getUpgradeStatus() ? 1 : 0;
                stmt.bindLong(21, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getCallBackUpgradeSuccess() ? 1 : 0;
                stmt.bindLong(22, _tmp_3);
            }
        };
        // Matches rows by id alone. All other fields of the passed entity are ignored, so an
        // entity whose id is not stored deletes nothing.
        this.__deletionAdapterOfOTAUpdateEntity = new EntityDeletionOrUpdateAdapter<OTAUpdateEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `OTAUpdateEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OTAUpdateEntity value) {
                // Only one placeholder exists in the delete SQL, so only the id is bound.
                stmt.bindLong(1, value.getId());
            }
        };
        // UPDATE OR ABORT rewrites all 22 columns of the row whose id equals the entity's id. A
        // constraint conflict aborts the statement instead of replacing another row. An entity
        // whose id matches no row changes nothing and adds 0 to the update count.
        this.__updateAdapterOfOTAUpdateEntity = new EntityDeletionOrUpdateAdapter<OTAUpdateEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `OTAUpdateEntity` SET `id` = ?,`basicOsVersion` = ?,`brand` = ?,`createTime` = ?,`customType` = ?,`dataId` = ?,`model` = ?,`hardware` = ?,`md5` = ?,`osName` = ?,`osPath` = ?,`osVersion` = ?,`otaUpStateId` = ?,`updatePackageType` = ?,`downloadFinish` = ?,`updateFinish` = ?,`executionTime` = ?,`fileSize` = ?,`deviceType` = ?,`hardwareConfiguration` = ?,`upgradeStatus` = ?,`callBackUpgradeSuccess` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OTAUpdateEntity value) {
                // Parameters 1 to 22 follow the SET list in order, so the id column is set to the
                // same value it is matched on.
                stmt.bindLong(1, value.getId());
                if (value.getBasicOsVersion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBasicOsVersion());
                }
                if (value.getBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBrand());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateTime());
                }
                if (value.getCustomType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCustomType());
                }
                if (value.getDataId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDataId());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getModel());
                }
                if (value.getHardware() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getHardware());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMd5());
                }
                if (value.getOsName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOsName());
                }
                if (value.getOsPath() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getOsPath());
                }
                if (value.getOsVersion() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOsVersion());
                }
                if (value.getOtaUpStateId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOtaUpStateId());
                }
                stmt.bindLong(14, value.getUpdatePackageType());
                final int _tmp;
                _tmp = value.getDownloadFinish() ? 1 : 0;
                stmt.bindLong(15, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getUpdateFinish() ? 1 : 0;
                stmt.bindLong(16, _tmp_1);
                stmt.bindLong(17, value.getExecutionTime());
                stmt.bindDouble(18, value.getFileSize());
                if (value.getDeviceType() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDeviceType());
                }
                if (value.getHardwareConfiguration() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHardwareConfiguration());
                }
                final int _tmp_2;
                _tmp_2 = value.getUpgradeStatus() ? 1 : 0;
                stmt.bindLong(21, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getCallBackUpgradeSuccess() ? 1 : 0;
                stmt.bindLong(22, _tmp_3);
                // The 23rd placeholder is the WHERE clause. Because it and parameter 1 both come
                // from getId(), an update never moves a row to a different id.
                stmt.bindLong(23, value.getId());
            }
        };
    }

    /**
     * Returns the row id reported for the inserted or replacing row. If the adapter throws,
     * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
     * back.
     */
    @Override
    public long insert(final OTAUpdateEntity obj) {
        // Blocks this call when a suspending Room transaction is active, before any transaction is
        // opened here. Every method in this class checks this first.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfOTAUpdateEntity.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * All entities are inserted in one transaction, so one failure rolls back the whole batch. The
     * returned ids are in the same order as the arguments; for example, three entities give a
     * three-element array.
     */
    @Override
    public long[] insert(final OTAUpdateEntity... objs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfOTAUpdateEntity.insertAndReturnIdsArray(objs);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Works like the varargs overload but for a List, and returns the ids as a List<Long> in list
     * order. The parameter keeps its name personList.
     */
    @Override
    public List<Long> insert(final List<? extends OTAUpdateEntity> personList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfOTAUpdateEntity.insertAndReturnIdsList(personList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The count of deleted rows reported by handle is discarded, so callers cannot tell whether a
     * matching row existed.
     */
    @Override
    public void delete(final OTAUpdateEntity obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfOTAUpdateEntity.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per entity and sums the affected rows. For example,
     * three entities of which two ids exist in the table return 2. All of them share one
     * transaction.
     */
    @Override
    public int update(final OTAUpdateEntity... obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfOTAUpdateEntity.handleMultiple(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Converts every row of the given query into an entity. An empty result gives an empty list,
     * never null, and the list is presized to the cursor's row count.
     */
    @Override
    protected List<OTAUpdateEntity> doFindAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The false argument turns off Room's large-result cursor copy, and the null passes no
        // cancellation signal, so the query runs to completion on this thread.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<OTAUpdateEntity> _result = new ArrayList<OTAUpdateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OTAUpdateEntity _item;
                _item = __entityCursorConverter_comQuarizaShadowalkDbEntityOTAUpdateEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in finally, so a failure inside the converter still releases
            // it.
            _cursor.close();
        }
    }

    /**
     * Only the first row is converted and any later rows are ignored. A query with no rows returns
     * null, so callers must handle a missing entity.
     */
    @Override
    protected OTAUpdateEntity doFind(final SupportSQLiteQuery sql) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, sql, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final OTAUpdateEntity _result;
                _result = __entityCursorConverter_comQuarizaShadowalkDbEntityOTAUpdateEntity(_cursor);
                return _result;
            } else {
                return null;
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the integer in column 0 of the first result row, or 0 when the query yields no rows.
     * For example, a query whose single row holds 3 returns 3. The result depends entirely on what
     * the supplied query selects.
     */
    @Override
    protected int doDeleteAll(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final int _result;
                _result = _cursor.getInt(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Follows the same rule as doDeleteAll: the first row's first column as an int, or 0 for an
     * empty result.
     */
    @Override
    protected int doDeleteByParams(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            if(_cursor.moveToFirst()) {
                final int _result;
                _result = _cursor.getInt(0);
                return _result;
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Does the same conversion as doFindAll. Any row limit comes only from the supplied query, and
     * this method reads whatever rows the cursor returns.
     */
    @Override
    protected List<OTAUpdateEntity> doQueryByLimit(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<OTAUpdateEntity> _result = new ArrayList<OTAUpdateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OTAUpdateEntity _item;
                _item = __entityCursorConverter_comQuarizaShadowalkDbEntityOTAUpdateEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Any ordering also lives in the supplied query. Rows are added in cursor order, so the list
     * keeps the order the SQL produced.
     */
    @Override
    protected List<OTAUpdateEntity> doQueryByOrder(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            final List<OTAUpdateEntity> _result = new ArrayList<OTAUpdateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OTAUpdateEntity _item;
                _item = __entityCursorConverter_comQuarizaShadowalkDbEntityOTAUpdateEntity(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reads the cursor's current row without moving it, so callers position the cursor first.
     * Columns are looked up by name, and a column missing from the projection gives -1 and a
     * default: 0 for numbers, null for Strings, false for flags. For example, a query selecting
     * only id and md5 yields an entity with those two set and the rest defaulted.
     */
    private OTAUpdateEntity __entityCursorConverter_comQuarizaShadowalkDbEntityOTAUpdateEntity(
            Cursor cursor) {
        // The lookups run again for every row the read hooks convert, because the converter takes
        // only the cursor and keeps no state between calls.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfBasicOsVersion = cursor.getColumnIndex("basicOsVersion");
        final int _cursorIndexOfBrand = cursor.getColumnIndex("brand");
        final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
        final int _cursorIndexOfCustomType = cursor.getColumnIndex("customType");
        final int _cursorIndexOfDataId = cursor.getColumnIndex("dataId");
        final int _cursorIndexOfModel = cursor.getColumnIndex("model");
        final int _cursorIndexOfHardware = cursor.getColumnIndex("hardware");
        final int _cursorIndexOfMd5 = cursor.getColumnIndex("md5");
        final int _cursorIndexOfOsName = cursor.getColumnIndex("osName");
        final int _cursorIndexOfOsPath = cursor.getColumnIndex("osPath");
        final int _cursorIndexOfOsVersion = cursor.getColumnIndex("osVersion");
        final int _cursorIndexOfOtaUpStateId = cursor.getColumnIndex("otaUpStateId");
        final int _cursorIndexOfUpdatePackageType = cursor.getColumnIndex("updatePackageType");
        final int _cursorIndexOfDownloadFinish = cursor.getColumnIndex("downloadFinish");
        final int _cursorIndexOfUpdateFinish = cursor.getColumnIndex("updateFinish");
        final int _cursorIndexOfExecutionTime = cursor.getColumnIndex("executionTime");
        final int _cursorIndexOfFileSize = cursor.getColumnIndex("fileSize");
        final int _cursorIndexOfDeviceType = cursor.getColumnIndex("deviceType");
        final int _cursorIndexOfHardwareConfiguration = cursor.getColumnIndex("hardwareConfiguration");
        final int _cursorIndexOfUpgradeStatus = cursor.getColumnIndex("upgradeStatus");
        final int _cursorIndexOfCallBackUpgradeSuccess = cursor.getColumnIndex("callBackUpgradeSuccess");
        final OTAUpdateEntity _entity;
        long _tmpId;
        // A projection without an id column produces id 0. Passing that entity back to insert
        // turns the 0 into NULL through nullif instead of matching an existing row.
        if(_cursorIndexOfId != -1) {
            _tmpId = cursor.getLong(_cursorIndexOfId);
        }  else  {
            _tmpId = 0;
        }
        String _tmpBasicOsVersion;
        if(_cursorIndexOfBasicOsVersion != -1) {
            // A present column holding SQL NULL also reaches the entity as null from getString, so
            // null here means either missing or empty in the database.
            _tmpBasicOsVersion = cursor.getString(_cursorIndexOfBasicOsVersion);
        }  else  {
            _tmpBasicOsVersion = null;
        }
        String _tmpBrand;
        if(_cursorIndexOfBrand != -1) {
            _tmpBrand = cursor.getString(_cursorIndexOfBrand);
        }  else  {
            _tmpBrand = null;
        }
        String _tmpCreateTime;
        if(_cursorIndexOfCreateTime != -1) {
            _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
        }  else  {
            _tmpCreateTime = null;
        }
        String _tmpCustomType;
        if(_cursorIndexOfCustomType != -1) {
            _tmpCustomType = cursor.getString(_cursorIndexOfCustomType);
        }  else  {
            _tmpCustomType = null;
        }
        String _tmpDataId;
        if(_cursorIndexOfDataId != -1) {
            _tmpDataId = cursor.getString(_cursorIndexOfDataId);
        }  else  {
            _tmpDataId = null;
        }
        String _tmpModel;
        if(_cursorIndexOfModel != -1) {
            _tmpModel = cursor.getString(_cursorIndexOfModel);
        }  else  {
            _tmpModel = null;
        }
        String _tmpHardware;
        if(_cursorIndexOfHardware != -1) {
            _tmpHardware = cursor.getString(_cursorIndexOfHardware);
        }  else  {
            _tmpHardware = null;
        }
        String _tmpMd5;
        if(_cursorIndexOfMd5 != -1) {
            _tmpMd5 = cursor.getString(_cursorIndexOfMd5);
        }  else  {
            _tmpMd5 = null;
        }
        String _tmpOsName;
        if(_cursorIndexOfOsName != -1) {
            _tmpOsName = cursor.getString(_cursorIndexOfOsName);
        }  else  {
            _tmpOsName = null;
        }
        String _tmpOsPath;
        if(_cursorIndexOfOsPath != -1) {
            _tmpOsPath = cursor.getString(_cursorIndexOfOsPath);
        }  else  {
            _tmpOsPath = null;
        }
        String _tmpOsVersion;
        if(_cursorIndexOfOsVersion != -1) {
            _tmpOsVersion = cursor.getString(_cursorIndexOfOsVersion);
        }  else  {
            _tmpOsVersion = null;
        }
        String _tmpOtaUpStateId;
        if(_cursorIndexOfOtaUpStateId != -1) {
            _tmpOtaUpStateId = cursor.getString(_cursorIndexOfOtaUpStateId);
        }  else  {
            _tmpOtaUpStateId = null;
        }
        int _tmpUpdatePackageType;
        if(_cursorIndexOfUpdatePackageType != -1) {
            _tmpUpdatePackageType = cursor.getInt(_cursorIndexOfUpdatePackageType);
        }  else  {
            _tmpUpdatePackageType = 0;
        }
        boolean _tmpDownloadFinish;
        // Any nonzero stored integer reads as true. For example, 1 or 2 become true and 0 becomes
        // false, which reverses the 1/0 encoding used by the insert and update binds.
        if(_cursorIndexOfDownloadFinish != -1) {
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfDownloadFinish);
            _tmpDownloadFinish = _tmp != 0;
        }  else  {
            _tmpDownloadFinish = false;
        }
        boolean _tmpUpdateFinish;
        if(_cursorIndexOfUpdateFinish != -1) {
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfUpdateFinish);
            _tmpUpdateFinish = _tmp_1 != 0;
        }  else  {
            _tmpUpdateFinish = false;
        }
        long _tmpExecutionTime;
        if(_cursorIndexOfExecutionTime != -1) {
            _tmpExecutionTime = cursor.getLong(_cursorIndexOfExecutionTime);
        }  else  {
            _tmpExecutionTime = 0;
        }
        double _tmpFileSize;
        if(_cursorIndexOfFileSize != -1) {
            // The file size is read as a double to match the bindDouble used on write; a missing
            // column gives 0.0.
            _tmpFileSize = cursor.getDouble(_cursorIndexOfFileSize);
        }  else  {
            _tmpFileSize = 0;
        }
        String _tmpDeviceType;
        if(_cursorIndexOfDeviceType != -1) {
            _tmpDeviceType = cursor.getString(_cursorIndexOfDeviceType);
        }  else  {
            _tmpDeviceType = null;
        }
        String _tmpHardwareConfiguration;
        if(_cursorIndexOfHardwareConfiguration != -1) {
            _tmpHardwareConfiguration = cursor.getString(_cursorIndexOfHardwareConfiguration);
        }  else  {
            _tmpHardwareConfiguration = null;
        }
        boolean _tmpUpgradeStatus;
        if(_cursorIndexOfUpgradeStatus != -1) {
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfUpgradeStatus);
            _tmpUpgradeStatus = _tmp_2 != 0;
        }  else  {
            _tmpUpgradeStatus = false;
        }
        boolean _tmpCallBackUpgradeSuccess;
        if(_cursorIndexOfCallBackUpgradeSuccess != -1) {
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorIndexOfCallBackUpgradeSuccess);
            _tmpCallBackUpgradeSuccess = _tmp_3 != 0;
        }  else  {
            _tmpCallBackUpgradeSuccess = false;
        }
        // Arguments are positional and must follow the entity constructor's parameter order. This
        // is the same column order the insert and update SQL use, so reordering one without the
        // others puts values into the wrong fields.
        _entity = new OTAUpdateEntity(_tmpId,_tmpBasicOsVersion,_tmpBrand,_tmpCreateTime,_tmpCustomType,_tmpDataId,_tmpModel,_tmpHardware,_tmpMd5,_tmpOsName,_tmpOsPath,_tmpOsVersion,_tmpOtaUpStateId,_tmpUpdatePackageType,_tmpDownloadFinish,_tmpUpdateFinish,_tmpExecutionTime,_tmpFileSize,_tmpDeviceType,_tmpHardwareConfiguration,_tmpUpgradeStatus,_tmpCallBackUpgradeSuccess);
        return _entity;
    }
}
