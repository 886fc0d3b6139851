/*
 * Describes MqAllMsgEntity to ObjectBox as entity 3, with id, msgId, time and type properties. It
 * also supplies the id getter and cursor factory that the store asks for through the EntityInfo
 * getters. MqAllMsgEntityCursor takes its property ids from the fields here.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MqAllMsgEntity_ implements EntityInfo<MqAllMsgEntity> {

    public final static Class<MqAllMsgEntity> __ENTITY_CLASS = MqAllMsgEntity.class;
    public final static CursorFactory<MqAllMsgEntity> __CURSOR_FACTORY = new MqAllMsgEntityCursor.Factory();
    static final MqAllMsgEntityIdGetter __ID_GETTER = new MqAllMsgEntityIdGetter();
    public static final String __DB_NAME = "MqAllMsgEntity";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "MqAllMsgEntity";
    /**
     * Must precede the Property fields, which each pass __INSTANCE when the class initialises.
     */
    public final static MqAllMsgEntity_ __INSTANCE = new MqAllMsgEntity_();

    /**
     * The arguments after __INSTANCE are the ordinal and the property id, running from 0 and 1 up
     * to 3 and 4. Only id carries the id flag.
     */
    public final static Property<MqAllMsgEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MqAllMsgEntity> msgId = new Property<>(__INSTANCE, 1, 2, String.class, "msgId");
    public final static Property<MqAllMsgEntity> time = new Property<>(__INSTANCE, 2, 3, String.class, "time");
    /**
     * An int property; the cursor passes its value in a long slot.
     */
    public final static Property<MqAllMsgEntity> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");


    /**
     * Listed in ordinal order, so each Property's ordinal matches its index in this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MqAllMsgEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        msgId,
        time,
        type
    };
    public final static Property<MqAllMsgEntity> __ID_PROPERTY = id;

    @Override
    public Class<MqAllMsgEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<MqAllMsgEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MqAllMsgEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<MqAllMsgEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MqAllMsgEntity> getCursorFactory() {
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
     * The cursor's getId calls this, so both report the entity's own getId value.
     */
    @Internal
    static final class MqAllMsgEntityIdGetter implements IdGetter<MqAllMsgEntity> {
        @Override
        public long getId(MqAllMsgEntity object) {
            return object.getId();
        }
    }

}
