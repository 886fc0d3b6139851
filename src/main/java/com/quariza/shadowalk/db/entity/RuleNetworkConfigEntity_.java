/*
 * Describes the RuleNetworkConfigEntity type to the ObjectBox runtime: storage name, entity id,
 * one Property descriptor per persisted field, the id property, cursor factory, id getter and a
 * to-one relation to RuleEntity. Static constants are built in declaration order around the single
 * __INSTANCE, and the EntityInfo methods return them unchanged, so every caller shares the same
 * descriptors.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class RuleNetworkConfigEntity_ implements EntityInfo<RuleNetworkConfigEntity> {

    public static final String __DB_NAME = "RuleNetworkConfigEntity";

    /**
     * Must match the entity id in the persisted model and the literal 16 returned by getEntityId.
     */
    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "RuleNetworkConfigEntity";

    public static final Class<RuleNetworkConfigEntity> __ENTITY_CLASS = RuleNetworkConfigEntity.class;

    public static final CursorFactory<RuleNetworkConfigEntity> __CURSOR_FACTORY = new RuleNetworkConfigEntityCursor.Factory();

    static final RuleNetworkConfigEntityIdGetter __ID_GETTER = new RuleNetworkConfigEntityIdGetter();
    /**
     * Must stay above the Property and RelationInfo fields, since static initializers run in
     * textual order and each of them passes __INSTANCE in.
     */
    public static final RuleNetworkConfigEntity_ __INSTANCE = new RuleNetworkConfigEntity_();


    /**
     * First number is the index in __ALL_PROPERTIES, second the model property id; true plus the
     * name "id" mark this as the primary key.
     */
    public static final Property<RuleNetworkConfigEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");


    public static final Property<RuleNetworkConfigEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");


    public static final Property<RuleNetworkConfigEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");
    public static final Property<RuleNetworkConfigEntity> data = new Property<>(__INSTANCE, 3, 4, int.class, "data");
    public static final Property<RuleNetworkConfigEntity> dataId = new Property<>(__INSTANCE, 4, 5, String.class, "dataId");
    public static final Property<RuleNetworkConfigEntity> updateTime = new Property<>(__INSTANCE, 5, 6, String.class, "updateTime");
    public static final Property<RuleNetworkConfigEntity> wifi = new Property<>(__INSTANCE, 6, 7, int.class, "wifi");
    /**
     * callBackRuleStatus and lastExecuteStatus are stored as plain booleans with no converter,
     * unlike the int-typed data and wifi fields above.
     */
    public static final Property<RuleNetworkConfigEntity> callBackRuleStatus = new Property<>(__INSTANCE, 7, 8, boolean.class, "callBackRuleStatus");
    public static final Property<RuleNetworkConfigEntity> lastExecuteStatus = new Property<>(__INSTANCE, 8, 9, boolean.class, "lastExecuteStatus");
    public static final Property<RuleNetworkConfigEntity> lastExecuteRemark = new Property<>(__INSTANCE, 9, 10, String.class, "lastExecuteRemark");
    /**
     * Carries the target RuleEntity id for the ruleRealStatus relation, which references this
     * property.
     */
    public static final Property<RuleNetworkConfigEntity> ruleRealStatusId = new Property<>(__INSTANCE, 10, 11, long.class, "ruleRealStatusId", true);

    /**
     * Order follows the ordinals 0 to 10 given to each Property, so reordering entries without
     * renumbering breaks the index mapping.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RuleNetworkConfigEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            createTime,
            data,
            dataId,
            updateTime,
            wifi,
            callBackRuleStatus,
            lastExecuteStatus,
            lastExecuteRemark,
            ruleRealStatusId
    };

    public static final Property<RuleNetworkConfigEntity> __ID_PROPERTY = id;


    /** source = RuleNetworkConfigEntity; target = RuleEntity */
    public static final RelationInfo<RuleNetworkConfigEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            ruleRealStatusId,
            new ToOneGetter<RuleNetworkConfigEntity, RuleEntity>() {
                @Override
                public ToOne<RuleEntity> getToOne(RuleNetworkConfigEntity entity) {
                    return entity.ruleRealStatus;
                }
            });


    @Override
    public Class<RuleNetworkConfigEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

  @Override
  public Property<RuleNetworkConfigEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

    @Override
    public Property<RuleNetworkConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleNetworkConfigEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleNetworkConfigEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns a literal equal to __ENTITY_ID; both must change together.
     */
    @Override
    public int getEntityId() {
        return 16;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads an entity's id through its getId; a null entity throws NullPointerException.
     */
    static final class RuleNetworkConfigEntityIdGetter implements IdGetter<RuleNetworkConfigEntity> {
        @Override
        public long getId(RuleNetworkConfigEntity object) {
            return object.getId();
        }
    }

}
