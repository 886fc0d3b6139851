/*
 * Describes the RuleFireWallEntity model to ObjectBox: entity id 14, seven properties, the id
 * property, the to-one link to RuleEntity, the cursor factory and the id getter. All of these are
 * static and reached through the single __INSTANCE. RuleFireWallEntityCursor reads its property
 * ids and id getter from these fields. The ids here therefore decide which column each written
 * value lands in.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class RuleFireWallEntity_ implements EntityInfo<RuleFireWallEntity> {

    // Leave INSTANCE and static properties below one another: it enforces this init order.
    public static final String __DB_NAME = "RuleFireWallEntity";

    /**
     * getEntityId returns the literal 14 instead of this field, so the two must be kept equal.
     */
    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "RuleFireWallEntity";

    public static final Class<RuleFireWallEntity> __ENTITY_CLASS = RuleFireWallEntity.class;

    public static final CursorFactory<RuleFireWallEntity> __CURSOR_FACTORY = new RuleFireWallEntityCursor.Factory();
    static final RuleFireWallEntityIdGetter __ID_GETTER = new RuleFireWallEntityIdGetter();

    /**
     * Static fields initialize top to bottom, so this line must stay above the properties that
     * take __INSTANCE as their first argument.
     */
    public final static RuleFireWallEntity_ __INSTANCE = new RuleFireWallEntity_();

    /**
     * The arguments are the ordinal, the property id (ordinal plus one for each property here),
     * the Java type and the name. This one is the long primary key.
     */
    public final static Property<RuleFireWallEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleFireWallEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RuleFireWallEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static Property<RuleFireWallEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    /**
     * A String column whose Java field is a List; RuleFireWallEntity.RuleConverter maps between
     * the two.
     */
    public final static Property<RuleFireWallEntity> ruleList = new Property<>(__INSTANCE, 4, 5, String.class, "ruleList", false, "ruleList", RuleFireWallEntity.RuleConverter.class, List.class);

    public final static Property<RuleFireWallEntity> updateTime = new Property<>(__INSTANCE, 5, 6, String.class, "updateTime");

    /**
     * Column holding the id of the RuleEntity targeted by ruleRealStatus. The cursor fills it from
     * the relation on each put.
     */
    public final static Property<RuleFireWallEntity> ruleRealStatusId = new Property<>(__INSTANCE, 6, 7, long.class, "ruleRealStatusId", true);

    /**
     * Listed in ordinal order 0 to 6, so each array index equals that property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RuleFireWallEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            createTime,
            dataId,
            ruleList,
            updateTime,
            ruleRealStatusId
    };

    public final static Property<RuleFireWallEntity> __ID_PROPERTY = id;

    /**
     * Ties ruleRealStatusId to RuleEntity and returns the entity's ToOne field when the store asks
     * for it.
     */
    public static final RelationInfo<RuleFireWallEntity, RuleEntity> ruleRealStatus =
            new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
                    ruleRealStatusId, new ToOneGetter<RuleFireWallEntity, RuleEntity>() {
                @Override
                public ToOne<RuleEntity> getToOne(RuleFireWallEntity entity) {
                    return entity.ruleRealStatus;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<RuleFireWallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleFireWallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleFireWallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleFireWallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RuleFireWallEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 14;
    }

    /**
     * RuleFireWallEntityCursor.getId delegates to this getter, which reads the entity's own getId.
     */
    static final class RuleFireWallEntityIdGetter implements IdGetter<RuleFireWallEntity> {
        @Override
        public long getId(RuleFireWallEntity object) {
            return object.getId();
        }
    }

}
