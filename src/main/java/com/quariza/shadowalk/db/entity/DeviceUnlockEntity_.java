/*
 * Describes the DeviceUnlockEntity type to ObjectBox: its entity id and name, its five properties,
 * the id getter and the factory for its cursor. The EntityInfo getters return the static fields.
 * DeviceUnlockEntityCursor reads the property ids from here when it writes an entity.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DeviceUnlockEntity_ implements EntityInfo<DeviceUnlockEntity> {

    public final static Class<DeviceUnlockEntity> __ENTITY_CLASS = DeviceUnlockEntity.class;
    public final static CursorFactory<DeviceUnlockEntity> __CURSOR_FACTORY = new DeviceUnlockEntityCursor.Factory();
    static final DeviceUnlockEntityIdGetter __ID_GETTER = new DeviceUnlockEntityIdGetter();
    public static final String __DB_NAME = "DeviceUnlockEntity";
    /**
     * This is entity id 1. The other entity descriptors use 2, 3 and 4, and each must stay
     * distinct.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "DeviceUnlockEntity";
    /**
     * Must be created before the Property fields below, since each passes __INSTANCE to its
     * constructor. Static fields initialise in order, so moving this line down would pass null.
     */
    public final static DeviceUnlockEntity_ __INSTANCE = new DeviceUnlockEntity_();

    /**
     * Each Property takes the owning info, an ordinal (0 to 4), a property id (1 to 5), the Java
     * type and the name. Only id is flagged as the id property.
     */
    public final static Property<DeviceUnlockEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DeviceUnlockEntity> cardKeyCode = new Property<>(__INSTANCE, 1, 2, String.class, "cardKeyCode");
    public final static Property<DeviceUnlockEntity> unlockType = new Property<>(__INSTANCE, 2, 3, int.class, "unlockType");
    public final static Property<DeviceUnlockEntity> unlockTime = new Property<>(__INSTANCE, 3, 4, String.class, "unlockTime");
    /**
     * Declared as a boolean property. The cursor writes it as 1 or 0.
     */
    public final static Property<DeviceUnlockEntity> isUpload = new Property<>(__INSTANCE, 4, 5, boolean.class, "isUpload");


    @SuppressWarnings("unchecked")
    public final static Property<DeviceUnlockEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        cardKeyCode,
        unlockType,
        unlockTime,
        isUpload
    };
    public final static Property<DeviceUnlockEntity> __ID_PROPERTY = id;

    @Override
    public Class<DeviceUnlockEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<DeviceUnlockEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DeviceUnlockEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DeviceUnlockEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<DeviceUnlockEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class DeviceUnlockEntityIdGetter implements IdGetter<DeviceUnlockEntity> {
        @Override
        public long getId(DeviceUnlockEntity object) {
            return object.getId();
        }
    }

}
