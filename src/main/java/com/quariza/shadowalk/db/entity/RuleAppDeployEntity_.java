/*
 * Describes RuleAppDeployEntity to ObjectBox: its names, its entity id, and each property's
 * ordinal, property id and type. It also names the id property and supplies the cursor factory and
 * id getter. It declares ruleRealStatus, the relation from this entity to RuleEntity, which is
 * backed by the ruleRealStatusId property. RuleAppDeployEntityCursor copies its property ids from
 * these fields when writing.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RuleAppDeployEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleAppDeployEntity_ implements EntityInfo<RuleAppDeployEntity> {

    public static final String __ENTITY_NAME = "RuleAppDeployEntity";

    public static final String __DB_NAME = "RuleAppDeployEntity";

    public static final int __ENTITY_ID = 6;

    public static final Class<RuleAppDeployEntity> __ENTITY_CLASS = RuleAppDeployEntity.class;

    public static final CursorFactory<RuleAppDeployEntity> __CURSOR_FACTORY = new RuleAppDeployEntityCursor.Factory();

    static final RuleAppDeployEntityIdGetter __ID_GETTER = new RuleAppDeployEntityIdGetter();

    /**
     * Declared before every Property and the relation, since static fields initialize in textual
     * order and each of them receives __INSTANCE.
     */
    public static final RuleAppDeployEntity_ __INSTANCE = new RuleAppDeployEntity_();

    public final static io.objectbox.Property<RuleAppDeployEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<RuleAppDeployEntity> ruleId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static io.objectbox.Property<RuleAppDeployEntity> createTime = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static io.objectbox.Property<RuleAppDeployEntity> dataId = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    public final static io.objectbox.Property<RuleAppDeployEntity> mandatory = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "mandatory");

    public final static io.objectbox.Property<RuleAppDeployEntity> uninstallWhenPolicyDeleted = new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "uninstallWhenPolicyDeleted");

    public final static io.objectbox.Property<RuleAppDeployEntity> updateTime = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "updateTime");

    /**
     * Stored as a String. The extra arguments name the converter class and the List type it
     * converts from; the cursor uses the same converter before writing.
     */
    public final static io.objectbox.Property<RuleAppDeployEntity> listAppStore = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "listAppStore", false, "listAppStore", com.quariza.shadowalk.db.entity.RuleAppDeployEntity.AppStoreListConverter.class, java.util.List.class);

    /**
     * Ordinal and id need not line up: permissionPolicy sits at ordinal 8 but has id 12, so the
     * cursor writes it under 12, while oemConfigState below has ordinal 9 and id 9.
     */
    public final static io.objectbox.Property<RuleAppDeployEntity> permissionPolicy = new io.objectbox.Property<>(__INSTANCE, 8, 12, String.class, "permissionPolicy");

    public final static io.objectbox.Property<RuleAppDeployEntity> oemConfigState = new io.objectbox.Property<>(__INSTANCE, 9, 9, int.class, "oemConfigState");

    public final static io.objectbox.Property<RuleAppDeployEntity> oemConfigJson = new io.objectbox.Property<>(__INSTANCE, 10, 10, String.class, "oemConfigJson");

    /**
     * The cursor does not read this value through a getter; put takes it from
     * ruleRealStatus.getTargetId().
     */
    public final static io.objectbox.Property<RuleAppDeployEntity> ruleRealStatusId = new io.objectbox.Property<>(__INSTANCE, 11, 11, long.class, "ruleRealStatusId", true);

    /**
     * Array index equals ordinal, 0 to 11, giving twelve entries.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<RuleAppDeployEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            ruleId,
            createTime,
            dataId,
            mandatory,
            uninstallWhenPolicyDeleted,
            updateTime,
            listAppStore,
            permissionPolicy,
            oemConfigState,
            oemConfigJson,
            ruleRealStatusId
    };

    public final static io.objectbox.Property<RuleAppDeployEntity> __ID_PROPERTY = id;
    /**
     * Ties this entity info to RuleEntity_'s instance as the target and to ruleRealStatusId as the
     * property holding the target id. The getter hands back the entity's ToOne field so the
     * library can reach it. The relation must stay below ruleRealStatusId, which would still be
     * null if it were declared later.
     */
    public final static io.objectbox.relation.RelationInfo<RuleAppDeployEntity, RuleEntity> ruleRealStatus = new io.objectbox.relation.RelationInfo<>(__INSTANCE,
            com.quariza.shadowalk.db.entity.RuleEntity_.__INSTANCE, ruleRealStatusId, new io.objectbox.internal.ToOneGetter<RuleAppDeployEntity, RuleEntity>() {
        @Override
        public io.objectbox.relation.ToOne<RuleEntity> getToOne(RuleAppDeployEntity entity) {
            return entity.ruleRealStatus;
        }
    }
    );


    @Override
    public Class<RuleAppDeployEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.objectbox.Property<RuleAppDeployEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.Property<RuleAppDeployEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<RuleAppDeployEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleAppDeployEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id via getId; 0 means the object has not been stored yet.
     */
    static final class RuleAppDeployEntityIdGetter implements IdGetter<RuleAppDeployEntity> {
        @Override
        public long getId(RuleAppDeployEntity object) {
            return object.getId();
        }
    }

}
