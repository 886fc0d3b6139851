/*
 * Describes RuleSyncTimeEntity to ObjectBox: its names, model entity ID, six properties, ID
 * access, cursor factory and the ruleRealStatus to-one link to RuleEntity. The getters return
 * static fields, so every caller and RuleSyncTimeEntityCursor share the same Property objects and
 * property IDs. Queries and the cursor depend on these IDs matching what is stored.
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

/**
 * Properties for entity "RuleSyncTimeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleSyncTimeEntity_ implements EntityInfo<RuleSyncTimeEntity> {

    public static final String __DB_NAME = "RuleSyncTimeEntity";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "RuleSyncTimeEntity";

    public static final Class<RuleSyncTimeEntity> __ENTITY_CLASS = RuleSyncTimeEntity.class;

    public static final CursorFactory<RuleSyncTimeEntity> __CURSOR_FACTORY = new RuleSyncTimeEntityCursor.Factory();
    
    @Internal
    static final RuleSyncTimeEntityIdGetter __ID_GETTER = new RuleSyncTimeEntityIdGetter();

    /**
     * Must precede the Property fields that pass it to their constructors; static fields
     * initialise in text order, so placing it lower would hand them null.
     */
    public final static RuleSyncTimeEntity_ __INSTANCE = new RuleSyncTimeEntity_();

    /**
     * The second argument is the ordinal and the third the property ID, one higher here:
     * timeZoneId has ordinal 4 and ID 5. The true flag and __ID_PROPERTY both mark id as the ID
     * property.
     */
    public final static Property<RuleSyncTimeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleSyncTimeEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RuleSyncTimeEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static Property<RuleSyncTimeEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    public final static Property<RuleSyncTimeEntity> timeZoneId = new Property<>(__INSTANCE, 4, 5, String.class, "timeZoneId");

    /**
     * Holds the RuleEntity ID of ruleRealStatus; the cursor fills it from the ToOne target ID.
     */
    public final static Property<RuleSyncTimeEntity> ruleRealStatusId = new Property<>(__INSTANCE, 5, 6, long.class, "ruleRealStatusId", true);
    
    /**
     * Listed in ordinal order, so each property's ordinal is its index here.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RuleSyncTimeEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        ruleId,
        createTime,
        dataId,
        timeZoneId,
        ruleRealStatusId
    };

    public final static Property<RuleSyncTimeEntity> __ID_PROPERTY = id;
    
    /**
     * Ties ruleRealStatus to RuleEntity through the ruleRealStatusId key and a getter for the
     * ToOne field; it must stay below ruleRealStatusId, which it reads during static
     * initialisation.
     */
    public final static RelationInfo<RuleSyncTimeEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            RuleSyncTimeEntity_.ruleRealStatusId, new ToOneGetter<RuleSyncTimeEntity, RuleEntity>() {
        @Override
        public ToOne<RuleEntity> getToOne(RuleSyncTimeEntity entity) {
            return entity.ruleRealStatus;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Class<RuleSyncTimeEntity> getEntityClass() {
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
    public Property<RuleSyncTimeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleSyncTimeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleSyncTimeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleSyncTimeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @SuppressWarnings("unchecked")
    @Internal
    static final class RuleSyncTimeEntityIdGetter implements IdGetter<RuleSyncTimeEntity> {
        @Override
        public long getId(RuleSyncTimeEntity object) {
            return object.getId();
        }
    }

}
