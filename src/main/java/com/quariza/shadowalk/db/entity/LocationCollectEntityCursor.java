/*
 * Writes LocationCollectEntity objects into the ObjectBox store. Its Factory is registered in
 * LocationCollectEntity_. Put passes the three string properties and the two int flags to a single
 * native collect call and copies the returned id onto the entity.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LocationCollectEntityCursor extends Cursor<LocationCollectEntity> {
    private static final LocationCollectEntity_.LocationCollectEntityIdGetter ID_GETTER = LocationCollectEntity_.__ID_GETTER;

    /**
     * Property ids are read from LocationCollectEntity_ and tag values in the native call.
     */
    private static final int __ID_latitude = LocationCollectEntity_.latitude.id;
    private static final int __ID_longitude = LocationCollectEntity_.longitude.id;
    private static final int __ID_updateTime = LocationCollectEntity_.updateTime.id;
    private static final int __ID_isUpload = LocationCollectEntity_.isUpload.id;
    private static final int __ID_isGoogle = LocationCollectEntity_.isGoogle.id;

    @Override
    public long getId(LocationCollectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(LocationCollectEntity entity) {
        String latitude = entity.getLatitude();
        // Each null coordinate or time string is given id 0, the same id as the call's unused
        // slots, so that property is not written. For example, a null longitude sends 0 and null
        // in its slot.
        int __id2 = latitude != null ? __ID_latitude : 0;
        String longitude = entity.getLongitude();
        int __id3 = longitude != null ? __ID_longitude : 0;
        String updateTime = entity.getUpdateTime();
        int __id4 = updateTime != null ? __ID_updateTime : 0;

        // Slots run in this order: strings, one byte array, longs, ints, then float and double.
        // isUpload and isGoogle travel in long slots as their int values, and the remaining slots
        // are empty.
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id2, latitude,
                __id3, longitude,
                __id4, updateTime,
                0, null, __ID_isUpload, entity.isUpload(), __ID_isGoogle, entity.isGoogle(),
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public LocationCollectEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, LocationCollectEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    static final class Factory implements CursorFactory<LocationCollectEntity> {
        @Override
        public Cursor<LocationCollectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new LocationCollectEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
