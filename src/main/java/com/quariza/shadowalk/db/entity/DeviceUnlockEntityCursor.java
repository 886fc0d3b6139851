/*
 * Writes DeviceUnlockEntity objects into the ObjectBox store. The Factory registered in
 * DeviceUnlockEntity_ creates a cursor for a transaction. Put flattens an entity's properties into
 * one native collect call, then stores the returned id back on the entity.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class DeviceUnlockEntityCursor extends Cursor<DeviceUnlockEntity> {
    private static final DeviceUnlockEntity_.DeviceUnlockEntityIdGetter ID_GETTER = DeviceUnlockEntity_.__ID_GETTER;

    /**
     * Property ids are copied from DeviceUnlockEntity_. They tag each value in the native call and
     * must match the ids declared there.
     */
    private static final int __ID_cardKeyCode = DeviceUnlockEntity_.cardKeyCode.id;
    private static final int __ID_unlockType = DeviceUnlockEntity_.unlockType.id;
    private static final int __ID_unlockTime = DeviceUnlockEntity_.unlockTime.id;
    private static final int __ID_isUpload = DeviceUnlockEntity_.isUpload.id;

    @Override
    public long getId(DeviceUnlockEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DeviceUnlockEntity entity) {
        String cardKeyCode = entity.getCardKeyCode();
        // A null string gets property id 0, the same id the call uses for its unused slots, so
        // that property is left unwritten.
        int __id2 = cardKeyCode != null ? __ID_cardKeyCode : 0;
        String unlockTime = entity.getUnlockTime();
        int __id3 = unlockTime != null ? __ID_unlockTime : 0;

        // Arguments are fixed positional slots of property id and value. The string and byte array
        // slots come first, then the long slots, which carry unlockType and isUpload (true as 1,
        // false as 0). The int, float and double slots after them are unused.
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id2, cardKeyCode,
                __id3, unlockTime, 0, null, 0, null, __ID_unlockType, entity.getUnlockType(),
                __ID_isUpload, entity.isUpload() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public DeviceUnlockEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, DeviceUnlockEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    static final class Factory implements CursorFactory<DeviceUnlockEntity> {
        @Override
        public Cursor<DeviceUnlockEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new DeviceUnlockEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
