/*
 * Writes MqAllMsgEntity objects into the ObjectBox store through one native collect call per put.
 * The Factory from MqAllMsgEntity_ creates a cursor for each transaction.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MqAllMsgEntityCursor extends Cursor<MqAllMsgEntity> {
    private static final MqAllMsgEntity_.MqAllMsgEntityIdGetter ID_GETTER = MqAllMsgEntity_.__ID_GETTER;

    private static final int __ID_msgId = MqAllMsgEntity_.msgId.id;
    private static final int __ID_time = MqAllMsgEntity_.time.id;
    private static final int __ID_type = MqAllMsgEntity_.type.id;

    @Override
    public long getId(MqAllMsgEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MqAllMsgEntity entity) {
        String msgId = entity.getMsgId();
        // A null msgId or time gets id 0, matching the unused slots, so that string is skipped.
        int __id2 = msgId != null ? __ID_msgId : 0;
        String time = entity.getTime();
        int __id3 = time != null ? __ID_time : 0;

        // After the two string slots and two empty ones, type is the only value in the long slots.
        // Every int, float and double slot is empty.
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id2, msgId,
                __id3, time,
                0, null,
                0, null, __ID_type, entity.getType(),
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // Storing the returned id on the entity lets a later put of the same object target the
        // same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public MqAllMsgEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, MqAllMsgEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    static final class Factory implements CursorFactory<MqAllMsgEntity> {
        @Override
        public Cursor<MqAllMsgEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new MqAllMsgEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
