/*
 * Describes MqttMsgLogEntity to ObjectBox as entity 4 with three properties: the long id and the
 * topic and msgId strings. The EntityInfo getters return the static fields. MqttMsgLogEntityCursor
 * reads the topic and msgId property ids from here.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MqttMsgLogEntity_ implements EntityInfo<MqttMsgLogEntity> {

    public final static Class<MqttMsgLogEntity> __ENTITY_CLASS = MqttMsgLogEntity.class;
    public final static CursorFactory<MqttMsgLogEntity> __CURSOR_FACTORY = new MqttMsgLogEntityCursor.Factory();
    static final MqttMsgLogEntityIdGetter __ID_GETTER = new MqttMsgLogEntityIdGetter();
    public static final String __DB_NAME = "MqttMsgLogEntity";
    /**
     * Entity id 4 is distinct from the 1, 2 and 3 used by the other descriptors.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "MqttMsgLogEntity";
    /**
     * Created before the properties below, which each pass __INSTANCE. Moving it after them would
     * hand them null during static initialisation.
     */
    public final static MqttMsgLogEntity_ __INSTANCE = new MqttMsgLogEntity_();

    /**
     * After __INSTANCE come the ordinal and property id: 0/1, 1/2 and 2/3 for the three
     * properties. Only id is flagged as the id.
     */
    public final static Property<MqttMsgLogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MqttMsgLogEntity> topic = new Property<>(__INSTANCE, 1, 2, String.class, "topic");
    public final static Property<MqttMsgLogEntity> msgId = new Property<>(__INSTANCE, 2, 3, String.class, "msgId");


    @SuppressWarnings("unchecked")
    public final static Property<MqttMsgLogEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        topic,
        msgId
    };
    public final static Property<MqttMsgLogEntity> __ID_PROPERTY = id;

    @Override
    public Class<MqttMsgLogEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<MqttMsgLogEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MqttMsgLogEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MqttMsgLogEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MqttMsgLogEntity> getCursorFactory() {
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
     * Backs the cursor's getId and getIdGetter, reading the id from the entity's getter.
     */
    @Internal
    static final class MqttMsgLogEntityIdGetter implements IdGetter<MqttMsgLogEntity> {
        @Override
        public long getId(MqttMsgLogEntity object) {
            return object.getId();
        }
    }

}
