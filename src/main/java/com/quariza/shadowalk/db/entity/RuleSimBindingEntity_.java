/*
 * Describes RuleSimBindingEntity to ObjectBox: its names, model entity ID, twelve properties, ID
 * access, cursor factory and the ruleRealStatus to-one link to RuleEntity.
 * RuleSimBindingEntityCursor copies property IDs from the fields here when its class loads, and
 * the EntityInfo getters return the same static objects to every caller. One property,
 * deviceSimBindList, holds a list that is stored as a string through a converter.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "RuleSimBindingEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleSimBindingEntity_ implements EntityInfo<RuleSimBindingEntity> {

    public static final String __DB_NAME = "RuleSimBindingEntity";

    /**
     * Model entity ID returned by getEntityId; it is separate from the property IDs below.
     */
    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "RuleSimBindingEntity";

    public static final Class<RuleSimBindingEntity> __ENTITY_CLASS = RuleSimBindingEntity.class;

    public static final CursorFactory<RuleSimBindingEntity> __CURSOR_FACTORY = new RuleSimBindingEntityCursor.Factory();
    
    @Internal
    static final RuleSimBindingEntityIdGetter __ID_GETTER = new RuleSimBindingEntityIdGetter();

    /**
     * Must stay above the Property fields, which pass __INSTANCE to their constructors; static
     * fields initialise in text order, so placing it lower would give them null.
     */
    public final static RuleSimBindingEntity_ __INSTANCE = new RuleSimBindingEntity_();

    /**
     * Ordinals run from 0 to 11 in the order of __ALL_PROPERTIES, and each property ID is the
     * ordinal plus one, so updateTime has ordinal 10 and ID 11. The true flag and __ID_PROPERTY
     * both mark id as the ID property.
     */
    public final static Property<RuleSimBindingEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleSimBindingEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RuleSimBindingEntity> action = new Property<>(__INSTANCE, 2, 3, int.class, "action");

    public final static Property<RuleSimBindingEntity> bindType = new Property<>(__INSTANCE, 3, 4, int.class, "bindType");

    public final static Property<RuleSimBindingEntity> createTime = new Property<>(__INSTANCE, 4, 5, String.class, "createTime");

    public final static Property<RuleSimBindingEntity> dataId = new Property<>(__INSTANCE, 5, 6, String.class, "dataId");

    /**
     * The stored type is String while the entity holds a List; the converter class and List.class
     * describe that mapping, and the cursor applies the same converter on put.
     */
    public final static Property<RuleSimBindingEntity> deviceSimBindList = new Property<>(__INSTANCE, 6, 7, String.class, "deviceSimBindList", false, "deviceSimBindList", RuleSimBindingEntity.DeviceSimBindConverter.class, List.class);

    public final static Property<RuleSimBindingEntity> lockdownContentUrl = new Property<>(__INSTANCE, 7, 8, String.class, "lockdownContentUrl");

    public final static Property<RuleSimBindingEntity> simBaseContentUrl = new Property<>(__INSTANCE, 8, 9, String.class, "simBaseContentUrl");

    public final static Property<RuleSimBindingEntity> targetGroupDataId = new Property<>(__INSTANCE, 9, 10, String.class, "targetGroupDataId");

    public final static Property<RuleSimBindingEntity> updateTime = new Property<>(__INSTANCE, 10, 11, String.class, "updateTime");

    /**
     * Holds the RuleEntity ID of ruleRealStatus; the cursor fills it from the ToOne target ID, not
     * from an entity getter.
     */
    public final static Property<RuleSimBindingEntity> ruleRealStatusId = new Property<>(__INSTANCE, 11, 12, long.class, "ruleRealStatusId", true);
    
    /**
     * Listed in ordinal order, so each property's ordinal is its index in this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RuleSimBindingEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        ruleId,
        action,
        bindType,
        createTime,
        dataId,
        deviceSimBindList,
        lockdownContentUrl,
        simBaseContentUrl,
        targetGroupDataId,
        updateTime,
        ruleRealStatusId
    };

    public final static Property<RuleSimBindingEntity> __ID_PROPERTY = id;
    
    /**
     * Ties ruleRealStatus to RuleEntity through the ruleRealStatusId key and a getter for the
     * entity's ToOne field; it reads ruleRealStatusId during static initialisation, so it must
     * stay below that field.
     */
    public final static RelationInfo<RuleSimBindingEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            RuleSimBindingEntity_.ruleRealStatusId, new ToOneGetter<RuleSimBindingEntity, RuleEntity>() {
        @Override
        public ToOne<RuleEntity> getToOne(RuleSimBindingEntity entity) {
            return entity.ruleRealStatus;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Class<RuleSimBindingEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<RuleSimBindingEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleSimBindingEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleSimBindingEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleSimBindingEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @SuppressWarnings("unchecked")
    @Internal
    static final class RuleSimBindingEntityIdGetter implements IdGetter<RuleSimBindingEntity> {
        @Override
        public long getId(RuleSimBindingEntity object) {
            return object.getId();
        }
    }

}
