/*
 * Writes MqttMsgLogEntity objects into the ObjectBox store; besides their own id they hold just a
 * topic and a message id. The Factory from MqttMsgLogEntity_ makes a cursor for a transaction.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class MqttMsgLogEntityCursor extends Cursor<MqttMsgLogEntity> {
    private static final MqttMsgLogEntity_.MqttMsgLogEntityIdGetter ID_GETTER = MqttMsgLogEntity_.__ID_GETTER;

    private static final int __ID_topic = MqttMsgLogEntity_.topic.id;
    private static final int __ID_msgId = MqttMsgLogEntity_.msgId.id;

    @Override
    public long getId(MqttMsgLogEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MqttMsgLogEntity entity) {
        String topic = entity.getTopic();
        // A null topic or msgId becomes id 0, the id of the unused slots, so the value is not
        // written.
        int __id2 = topic != null ? __ID_topic : 0;
        String msgId = entity.getMsgId();
        int __id3 = msgId != null ? __ID_msgId : 0;

        // Only the first two string slots carry data. All byte array, long, int, float and double
        // slots hold 0 or null.
        long __assignedId = collect313311(cursor, entity.getId(),
                3, __id2, topic,
                __id3, msgId,
                0, null,
                0, null, 0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0.0f, 0, 0.0);
        // The id from the store is copied back so the caller's object refers to the stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public MqttMsgLogEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, MqttMsgLogEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    static final class Factory implements CursorFactory<MqttMsgLogEntity> {
        @Override
        public Cursor<MqttMsgLogEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new MqttMsgLogEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
