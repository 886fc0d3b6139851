/*
 * Describes LocationCollectEntity to ObjectBox: entity id 2, six properties, the id getter and the
 * cursor factory. The getters only return the static fields. LocationCollectEntityCursor reads the
 * latitude, longitude, updateTime, isUpload and isGoogle ids from here.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class LocationCollectEntity_ implements EntityInfo<LocationCollectEntity> {

    public final static Class<LocationCollectEntity> __ENTITY_CLASS = LocationCollectEntity.class;
    public final static CursorFactory<LocationCollectEntity> __CURSOR_FACTORY = new LocationCollectEntityCursor.Factory();
    static final LocationCollectEntityIdGetter __ID_GETTER = new LocationCollectEntityIdGetter();
    public static final String __DB_NAME = "LocationCollectEntity";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "LocationCollectEntity";
    /**
     * Declared before the Property fields because each of them passes __INSTANCE, and static
     * fields initialise top to bottom.
     */
    public final static LocationCollectEntity_ __INSTANCE = new LocationCollectEntity_();

    /**
     * The two numbers are the ordinal (0 to 5) and the property id (1 to 6). The id field is the
     * only property marked as the id, via the extra true argument.
     */
    public final static Property<LocationCollectEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Coordinates are declared as String, matching the String getters the cursor reads.
     */
    public final static Property<LocationCollectEntity> latitude = new Property<>(__INSTANCE, 1, 2, String.class, "latitude");
    public final static Property<LocationCollectEntity> longitude = new Property<>(__INSTANCE, 2, 3, String.class, "longitude");
    public final static Property<LocationCollectEntity> updateTime = new Property<>(__INSTANCE, 3, 4, String.class, "updateTime");
    /**
     * The two flags are int properties, unlike DeviceUnlockEntity's boolean isUpload.
     */
    public final static Property<LocationCollectEntity> isUpload = new Property<>(__INSTANCE, 4, 5, int.class, "isUpload");
    public final static Property<LocationCollectEntity> isGoogle = new Property<>(__INSTANCE, 5, 6, int.class, "isGoogle");


    @SuppressWarnings("unchecked")
    public final static Property<LocationCollectEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        latitude,
        longitude,
        updateTime,
        isUpload,
        isGoogle
    };
    /**
     * Returned by getIdProperty; it is the same object as id.
     */
    public final static Property<LocationCollectEntity> __ID_PROPERTY = id;

    @Override
    public Class<LocationCollectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<LocationCollectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocationCollectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<LocationCollectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<LocationCollectEntity> getCursorFactory() {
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

    /**
     * Reads the id straight from the entity's getter. The cursor's getId delegates here.
     */
    @Internal
    static final class LocationCollectEntityIdGetter implements IdGetter<LocationCollectEntity> {
        @Override
        public long getId(LocationCollectEntity object) {
            return object.getId();
        }
    }

}
