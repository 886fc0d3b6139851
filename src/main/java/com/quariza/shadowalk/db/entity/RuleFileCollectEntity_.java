/*
 * Describes the RuleFileCollectEntity schema to ObjectBox: name, entity id, database name, nine
 * properties, the id property, id getter, cursor factory and the ruleRealStatus relation to
 * RuleEntity. Unlike the feature-control entity, ordinals 0 to 8 map in order to property ids 1 to
 * 9. RuleFileCollectEntityCursor reads its property ids and id getter from the static fields here,
 * and the EntityInfo methods return the same values.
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
 * EntityInfo类
 * Properties for entity "RuleFileCollectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleFileCollectEntity_ implements EntityInfo<RuleFileCollectEntity> {

    public static final String __ENTITY_NAME = "RuleFileCollectEntity";

    public static final int __ENTITY_ID = 12;

    public static final Class<RuleFileCollectEntity> __ENTITY_CLASS = RuleFileCollectEntity.class;

    public static final String __DB_NAME = "RuleFileCollectEntity";

    /**
     * Package access to the cursor's nested Factory is what allows creating it from this class.
     */
    public static final CursorFactory<RuleFileCollectEntity> __CURSOR_FACTORY = new RuleFileCollectEntityCursor.Factory();

    @Internal
    static final RuleFileCollectEntityIdGetter __ID_GETTER = new RuleFileCollectEntityIdGetter();

    /**
     * Declared ahead of the Property fields because static fields initialize in textual order; a
     * later position would leave them referencing null.
     */
    public final static RuleFileCollectEntity_ __INSTANCE = new RuleFileCollectEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; for the id property, true
     * marks it as the id and "id" is its database name.
     */
    public final static Property<RuleFileCollectEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<RuleFileCollectEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");
    public final static Property<RuleFileCollectEntity> at = new Property<>(__INSTANCE, 2, 3, String.class, "at");
    public final static Property<RuleFileCollectEntity> createTime = new Property<>(__INSTANCE, 3, 4, String.class, "createTime");
    public final static Property<RuleFileCollectEntity> dataId = new Property<>(__INSTANCE, 4, 5, String.class, "dataId");
    public final static Property<RuleFileCollectEntity> deleteAfterUpload = new Property<>(__INSTANCE, 5, 6, int.class, "deleteAfterUpload");
    public final static Property<RuleFileCollectEntity> pathClient = new Property<>(__INSTANCE, 6, 7, String.class, "pathClient");
    public final static Property<RuleFileCollectEntity> updateTime = new Property<>(__INSTANCE, 7, 8, String.class, "updateTime");
    /**
     * Holds the related RuleEntity's id, filled by the cursor from ruleRealStatus.getTargetId()
     * and used as the link property of the relation below.
     */
    public final static Property<RuleFileCollectEntity> ruleRealStatusId = new Property<>(__INSTANCE, 8, 9, long.class, "ruleRealStatusId", true );

    /**
     * Ordered by ordinal, so index n holds the property whose ordinal argument is n.
     */
    public final static Property<RuleFileCollectEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            at,
            createTime,
            dataId,
            deleteAfterUpload,
            pathClient,
            updateTime,
            ruleRealStatusId
    };

    public final static Property<RuleFileCollectEntity> __ID_PROPERTY = id;

    @Override
    public Class<RuleFileCollectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<RuleFileCollectEntity>[] getAllProperties() {
        // Returns the shared static array, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleFileCollectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleFileCollectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleFileCollectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the entity's getId(); the cursor's getId goes through this getter via ID_GETTER.
     */
    @Internal
    static final class RuleFileCollectEntityIdGetter implements IdGetter<RuleFileCollectEntity> {

        @Override
        public long getId(RuleFileCollectEntity object) {
            return object.getId();
        }
    }

    /**
     * ToOne relation "ruleRealStatus" to target entity "RuleEntity"
     */
    public final static RelationInfo<RuleFileCollectEntity, RuleEntity> ruleRealStatus =
        new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            ruleRealStatusId, new ToOneGetter<RuleFileCollectEntity, RuleEntity>() {
                // Gives RelationInfo access to the entity's ToOne field; the relation pairs it
                // with RuleEntity_.__INSTANCE as target and ruleRealStatusId, declared earlier and
                // so already set, as its link property.
                @Override
                public ToOne<RuleEntity> getToOne(RuleFileCollectEntity entity) {
                    return entity.ruleRealStatus;
                }
            });

}
