/*
 * Writes OTAUpdateEntity objects into the ObjectBox store within one transaction. The static
 * fields copy each property's id from OTAUpdateEntity_ once. put then reads every getter, pairs
 * each value with its id, and passes them to the native cursor in a fixed sequence of batch calls.
 * The last of those calls returns the id the object was stored under. The nested Factory is what
 * OTAUpdateEntity_ exposes so the store can build one of these cursors per transaction and native
 * cursor handle.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor implementation
 */
public final class OTAUpdateEntityCursor extends Cursor<OTAUpdateEntity> {
    /**
     * Shared with OTAUpdateEntity_, so getId reads the id the same way the entity info does.
     */
    private static final OTAUpdateEntity_.OTAUpdateEntityIdGetter ID_GETTER = OTAUpdateEntity_.__ID_GETTER;

    /**
     * The batch calls expect property ids, not ordinals; basicOsVersion is declared with id 2, so
     * this field holds 2.
     */
    private final static int __ID_basicOsVersion = OTAUpdateEntity_.basicOsVersion.id;
    private final static int __ID_brand = OTAUpdateEntity_.brand.id;
    private final static int __ID_createTime = OTAUpdateEntity_.createTime.id;
    private final static int __ID_customType = OTAUpdateEntity_.customType.id;
    private final static int __ID_dataId = OTAUpdateEntity_.dataId.id;
    private final static int __ID_model = OTAUpdateEntity_.model.id;
    private final static int __ID_hardware = OTAUpdateEntity_.hardware.id;
    private final static int __ID_md5 = OTAUpdateEntity_.md5.id;
    private final static int __ID_osName = OTAUpdateEntity_.osName.id;
    private final static int __ID_osPath = OTAUpdateEntity_.osPath.id;
    private final static int __ID_osVersion = OTAUpdateEntity_.osVersion.id;
    private final static int __ID_otaUpStateId = OTAUpdateEntity_.otaUpStateId.id;
    private final static int __ID_updatePackageType = OTAUpdateEntity_.updatePackageType.id;
    private final static int __ID_downloadFinish = OTAUpdateEntity_.downloadFinish.id;
    private final static int __ID_updateFinish = OTAUpdateEntity_.updateFinish.id;
    private final static int __ID_executionTime = OTAUpdateEntity_.executionTime.id;
    private final static int __ID_fileSize = OTAUpdateEntity_.fileSize.id;
    private final static int __ID_deviceType = OTAUpdateEntity_.deviceType.id;
    private final static int __ID_hardwareConfiguration = OTAUpdateEntity_.hardwareConfiguration.id;
    private final static int __ID_upgradeStatus = OTAUpdateEntity_.upgradeStatus.id;
    private final static int __ID_callBackUpgradeSuccess = OTAUpdateEntity_.callBackUpgradeSuccess.id;

    @Override
    public long getId(OTAUpdateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public OTAUpdateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OTAUpdateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long put(OTAUpdateEntity entity) {
        // String properties are collected in groups of four; the final call adds the id and scalar values
        String basicOsVersion = entity.getBasicOsVersion();
        // A null string gets property id 0, so its slot is skipped and nothing is written for it.
        // Each getter is read once, so the value that is tested is the same value that is sent.
        int __id2 = basicOsVersion != null ? __ID_basicOsVersion : 0;
        String brand = entity.getBrand();
        int __id3 = brand != null ? __ID_brand : 0;
        String createTime = entity.getCreateTime();
        int __id4 = createTime != null ? __ID_createTime : 0;
        String customType = entity.getCustomType();
        int __id5 = customType != null ? __ID_customType : 0;
        // Flag 1 marks the first call for this object, the two middle batches pass 0 and the
        // closing call passes 2, because the native cursor builds one object across the whole
        // sequence.
        collect400000(cursor, 0, 1,
                __id2, basicOsVersion, __id3, brand,
                __id4, createTime, __id5, customType);
        String dataId = entity.getDataId();
        int __id6 = dataId != null ? __ID_dataId : 0;
        String model = entity.getModel();
        int __id7 = model != null ? __ID_model : 0;
        String hardware = entity.getHardware();
        int __id8 = hardware != null ? __ID_hardware : 0;
        String md5 = entity.getMd5();
        int __id9 = md5 != null ? __ID_md5 : 0;
        collect400000(cursor, 0, 0,
                __id6, dataId, __id7, model,
                __id8, hardware, __id9, md5);
        String osName = entity.getOsName();
        int __id10 = osName != null ? __ID_osName : 0;
        String osPath = entity.getOsPath();
        int __id11 = osPath != null ? __ID_osPath : 0;
        String osVersion = entity.getOsVersion();
        int __id12 = osVersion != null ? __ID_osVersion : 0;
        String otaUpStateId = entity.getOtaUpStateId();
        int __id13 = otaUpStateId != null ? __ID_otaUpStateId : 0;
        collect400000(cursor, 0, 0,
                __id10, osName, __id11, osPath,
                __id12, osVersion, __id13, otaUpStateId);
        // There are fourteen string properties. Twelve go out in three batches of four, and these
        // last two fill two of the three string slots of the final call, leaving the third empty
        // with id 0.
        String deviceType = entity.getDeviceType();
        int __id14 = deviceType != null ? __ID_deviceType : 0;
        String hardwareConfiguration = entity.getHardwareConfiguration();
        int __id15 = hardwareConfiguration != null ? __ID_hardwareConfiguration : 0;

        // entity.getId() is the key: 0 asks the store for a new id, and a non-zero value
        // overwrites that object. Booleans are sent as 1 or 0, slots that carry nothing pass
        // property id 0, and fileSize goes in the last, floating-point slot.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id14, deviceType, __id15, hardwareConfiguration, 0, null,
                0, null,
                __ID_executionTime, entity.getExecutionTime(),
                __ID_updatePackageType, entity.getUpdatePackageType(),
                __ID_downloadFinish, entity.getDownloadFinish() ? 1L : 0L,
                __ID_updateFinish, entity.getUpdateFinish() ? 1 : 0,
                __ID_upgradeStatus, entity.getUpgradeStatus() ? 1 : 0,
                __ID_callBackUpgradeSuccess, entity.getCallBackUpgradeSuccess() ? 1 : 0,
                0, 0f,
                __ID_fileSize, entity.getFileSize());

        // Writing the id back means a second put of the same object updates its record instead of
        // inserting a copy.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Reached through OTAUpdateEntity_.__CURSOR_FACTORY; each call wraps a new native cursor
     * handle in this class.
     */
    static final class Factory implements CursorFactory<OTAUpdateEntity> {
        @Override
        public Cursor<OTAUpdateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OTAUpdateEntityCursor(tx, cursor, boxStore);
        }
    }
}
