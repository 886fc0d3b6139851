/*
 * Describes the OTAUpdateEntity model to ObjectBox: its names, its entity id, and each property's
 * ordinal, property id and Java type. It also names the id property, and supplies the factory and
 * id getter used to create cursors and read ids. The static Property fields are what callers use
 * to build queries. OTAUpdateEntityCursor copies its property ids from these fields, so changing
 * an id here changes which stored property the cursor writes under.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OTAUpdateEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class OTAUpdateEntity_ implements EntityInfo<OTAUpdateEntity> {

    public static final String __ENTITY_NAME = "OTAUpdateEntity";

    public static final String __DB_NAME = "OTAUpdateEntity";

    /**
     * Returned by getEntityId as the number identifying this entity type in the store model.
     */
    public static final int __ENTITY_ID = 5;

    public static final Class<OTAUpdateEntity> __ENTITY_CLASS = OTAUpdateEntity.class;

    /**
     * Created once and returned by getCursorFactory, so every cursor for this entity comes from
     * this one factory.
     */
    public static final CursorFactory<OTAUpdateEntity> __CURSOR_FACTORY = new OTAUpdateEntityCursor.Factory();

    static final OTAUpdateEntityIdGetter __ID_GETTER = new OTAUpdateEntityIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in textual order, and each
     * Property receives __INSTANCE, which would still be null if it were declared later.
     */
    public static final OTAUpdateEntity_ __INSTANCE = new OTAUpdateEntity_();

    /**
     * Arguments are the entity info, ordinal, property id, Java type and name. The id property
     * also passes true to mark it as the id, plus its database name. Ordinal 0 is its index in
     * __ALL_PROPERTIES.
     */
    public final static io.objectbox.Property<OTAUpdateEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<OTAUpdateEntity> basicOsVersion = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "basicOsVersion");

    public final static io.objectbox.Property<OTAUpdateEntity> brand = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "brand");

    public final static io.objectbox.Property<OTAUpdateEntity> createTime = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "createTime");

    public final static io.objectbox.Property<OTAUpdateEntity> customType = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "customType");

    public final static io.objectbox.Property<OTAUpdateEntity> dataId = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "dataId");

    public final static io.objectbox.Property<OTAUpdateEntity> model = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "model");

    public final static io.objectbox.Property<OTAUpdateEntity> hardware = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "hardware");

    public final static io.objectbox.Property<OTAUpdateEntity> md5 = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "md5");

    public final static io.objectbox.Property<OTAUpdateEntity> osName = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "osName");

    public final static io.objectbox.Property<OTAUpdateEntity> osPath = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "osPath");

    public final static io.objectbox.Property<OTAUpdateEntity> osVersion = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "osVersion");

    public final static io.objectbox.Property<OTAUpdateEntity> otaUpStateId = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "otaUpStateId");

    public final static io.objectbox.Property<OTAUpdateEntity> updatePackageType = new io.objectbox.Property<>(__INSTANCE, 13, 14, int.class, "updatePackageType");

    /**
     * Declared as boolean here, while the cursor sends the value as 1 or 0.
     */
    public final static io.objectbox.Property<OTAUpdateEntity> downloadFinish = new io.objectbox.Property<>(__INSTANCE, 14, 15, boolean.class, "downloadFinish");

    public final static io.objectbox.Property<OTAUpdateEntity> updateFinish = new io.objectbox.Property<>(__INSTANCE, 15, 16, boolean.class, "updateFinish");

    public final static io.objectbox.Property<OTAUpdateEntity> executionTime = new io.objectbox.Property<>(__INSTANCE, 16, 17, long.class, "executionTime");

    /**
     * fileSize has ordinal 17 and id 18. In this entity every ordinal is one below its id, but the
     * cursor writes under the id, and nothing forces the two to line up.
     */
    public final static io.objectbox.Property<OTAUpdateEntity> fileSize = new io.objectbox.Property<>(__INSTANCE, 17, 18, double.class, "fileSize");

    public final static io.objectbox.Property<OTAUpdateEntity> deviceType = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "deviceType");

    public final static io.objectbox.Property<OTAUpdateEntity> hardwareConfiguration = new io.objectbox.Property<>(__INSTANCE, 19, 20, String.class, "hardwareConfiguration");

    public final static io.objectbox.Property<OTAUpdateEntity> upgradeStatus = new io.objectbox.Property<>(__INSTANCE, 20, 21, boolean.class, "upgradeStatus");

    public final static io.objectbox.Property<OTAUpdateEntity> callBackUpgradeSuccess = new io.objectbox.Property<>(__INSTANCE, 21, 22, boolean.class, "callBackUpgradeSuccess");

    /**
     * Listed in ordinal order 0 to 21, so each property's ordinal is its index in this 22-entry
     * array.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<OTAUpdateEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            basicOsVersion,
            brand,
            createTime,
            customType,
            dataId,
            model,
            hardware,
            md5,
            osName,
            osPath,
            osVersion,
            otaUpStateId,
            updatePackageType,
            downloadFinish,
            updateFinish,
            executionTime,
            fileSize,
            deviceType,
            hardwareConfiguration,
            upgradeStatus,
            callBackUpgradeSuccess
    };

    /**
     * Returned by getIdProperty; it is the same object as id.
     */
    public final static io.objectbox.Property<OTAUpdateEntity> __ID_PROPERTY = id;

    @Override
    public Class<OTAUpdateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.objectbox.Property<OTAUpdateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<OTAUpdateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<OTAUpdateEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OTAUpdateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through the entity's getter; an id of 0 means the object has not been put yet,
     * as the cursor's put relies on.
     */
    static final class OTAUpdateEntityIdGetter implements IdGetter<OTAUpdateEntity> {
        @Override
        public long getId(OTAUpdateEntity object) {
            return object.getId();
        }
    }

}
