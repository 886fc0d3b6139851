/*
 * Describes the stored RulePwdManageEntity type to ObjectBox: its names, model entity ID, seven
 * properties, ID access, cursor factory and the ruleRealStatus to-one link to RuleEntity. Every
 * EntityInfo getter returns one of the static fields, so all callers share the single __INSTANCE
 * and the same Property objects. Queries and the cursor built by the factory read property IDs
 * from these fields, so the declarations here must stay in step with what that cursor writes.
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
 * Properties for entity "RulePwdManageEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RulePwdManageEntity_ implements EntityInfo<RulePwdManageEntity> {

    public static final String __DB_NAME = "RulePwdManageEntity";

    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "RulePwdManageEntity";

    public static final Class<RulePwdManageEntity> __ENTITY_CLASS = RulePwdManageEntity.class;

    public static final CursorFactory<RulePwdManageEntity> __CURSOR_FACTORY = new RulePwdManageEntityCursor.Factory();
    
    @Internal
    static final RulePwdManageEntityIdGetter __ID_GETTER = new RulePwdManageEntityIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE to its
     * constructor; static fields initialise in text order, so moving this line lower would hand
     * them null.
     */
    public final static RulePwdManageEntity_ __INSTANCE = new RulePwdManageEntity_();

    /**
     * The second argument is the ordinal, matching the position in __ALL_PROPERTIES, and the third
     * is the property ID, one higher in each case here: ruleId has ordinal 1 and ID 2. The true
     * flag and __ID_PROPERTY both mark this as the ID property.
     */
    public final static Property<RulePwdManageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RulePwdManageEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RulePwdManageEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static Property<RulePwdManageEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    public final static Property<RulePwdManageEntity> enable = new Property<>(__INSTANCE, 4, 5, int.class, "enable");

    public final static Property<RulePwdManageEntity> pwd = new Property<>(__INSTANCE, 5, 6, String.class, "pwd");

    /**
     * Holds the RuleEntity ID of the ruleRealStatus relation; the RelationInfo below names this
     * property as the relation's key.
     */
    public final static Property<RulePwdManageEntity> ruleRealStatusId = new Property<>(__INSTANCE, 6, 7, long.class, "ruleRealStatusId", true);
    
    @SuppressWarnings("unchecked")
    public final static Property<RulePwdManageEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        ruleId,
        createTime,
        dataId,
        enable,
        pwd,
        ruleRealStatusId
    };

    public final static Property<RulePwdManageEntity> __ID_PROPERTY = id;
    
    /**
     * Ties the relation to RuleEntity, with ruleRealStatusId as the stored key and the getter
     * reaching the entity's ToOne field; it reads ruleRealStatusId during static initialisation,
     * so it must stay below that field.
     */
    public final static RelationInfo<RulePwdManageEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            RulePwdManageEntity_.ruleRealStatusId, new ToOneGetter<RulePwdManageEntity, RuleEntity>() {
        @Override
        public ToOne<RuleEntity> getToOne(RulePwdManageEntity entity) {
            return entity.ruleRealStatus;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Class<RulePwdManageEntity> getEntityClass() {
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
    public Property<RulePwdManageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RulePwdManageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RulePwdManageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RulePwdManageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @SuppressWarnings("unchecked")
    @Internal
    static final class RulePwdManageEntityIdGetter implements IdGetter<RulePwdManageEntity> {
        @Override
        public long getId(RulePwdManageEntity object) {
            return object.getId();
        }
    }

}
