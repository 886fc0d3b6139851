/*
 * Describes the RuleURLBlackOrWhiteListEntity table to ObjectBox: its names, entity id, seven
 * properties with their ordinals and property ids, id getter, cursor factory, and a to-one
 * relation to RuleEntity through ruleRealStatusId. The EntityInfo getters only return these static
 * fields. RuleURLBlackOrWhiteListEntityCursor reads its property ids and __ID_GETTER from here,
 * and its put names each column it writes. A column added or removed here must therefore be
 * matched in that cursor.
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
 * EntityInfo 代表了底层数据库表。
 * ObjectBox 使用这些元数据来执行所有的CRUD操作。
 * 它的表名、字段类型、id 等。
 */
public final class RuleURLBlackOrWhiteListEntity_ implements EntityInfo<RuleURLBlackOrWhiteListEntity> {

    public static final String __DB_NAME = "RuleURLBlackOrWhiteListEntity";

    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "RuleURLBlackOrWhiteListEntity";

    public static final Class<RuleURLBlackOrWhiteListEntity> __ENTITY_CLASS = RuleURLBlackOrWhiteListEntity.class;

    /**
     * Returned by getCursorFactory; builds the cursor whose put writes these properties.
     */
    public static final CursorFactory<RuleURLBlackOrWhiteListEntity> __CURSOR_FACTORY = new RuleURLBlackOrWhiteListEntityCursor.Factory();

    /**
     * Shared with RuleURLBlackOrWhiteListEntityCursor, whose getId delegates to it.
     */
    @Internal

    static final RuleURLBlackOrWhiteListEntityIdGetter __ID_GETTER = new RuleURLBlackOrWhiteListEntityIdGetter();

    /**
     * The instance every Property and the relation name as their owning entity. It must stay above
     * them, because static fields initialize in text order and a later declaration would hand them
     * null.
     */
    public final static RuleURLBlackOrWhiteListEntity_ __INSTANCE = new RuleURLBlackOrWhiteListEntity_();
    /**
     * Arguments are owner, ordinal, property id, Java type and name; here the id flag is set and
     * the database name is "id". Each property id is its ordinal plus one, for example ruleId has
     * ordinal 1 and id 2.
     */
    public final static Property<RuleURLBlackOrWhiteListEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleURLBlackOrWhiteListEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RuleURLBlackOrWhiteListEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static Property<RuleURLBlackOrWhiteListEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    /**
     * Stored as a String column; the extra arguments name UrlsMapConverter and List as the
     * Java-side type, matching the conversion the cursor does in put.
     */
    public final static Property<RuleURLBlackOrWhiteListEntity> urlsMap = new Property<>(__INSTANCE, 4, 5, String.class, "urlsMap", false, "urlsMap", RuleURLBlackOrWhiteListEntity.UrlsMapConverter.class, List.class);

    /**
     * Declared boolean, yet the cursor writes it into a long slot as 1 or 0.
     */
    public final static Property<RuleURLBlackOrWhiteListEntity> black = new Property<>(__INSTANCE, 5, 6, boolean.class, "black");

    /**
     * Holds the id of the RuleEntity that ruleRealStatus points to; the cursor fills it from the
     * ToOne target id.
     */
    public final static Property<RuleURLBlackOrWhiteListEntity> ruleRealStatusId = new Property<>(__INSTANCE, 6, 7, long.class, "ruleRealStatusId", true);

    /**
     * Array order matches each ordinal, from 0 for id to 6 for ruleRealStatusId.
     */
    @Internal
    @SuppressWarnings("unchecked")
    public final static Property<RuleURLBlackOrWhiteListEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            createTime,
            dataId,
            urlsMap,
            black,
            ruleRealStatusId
    };

    @Internal
    @SuppressWarnings("unchecked")
    public final static Property<RuleURLBlackOrWhiteListEntity> __ID_PROPERTY = id;

    @Override
    public Class<RuleURLBlackOrWhiteListEntity> getEntityClass() {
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
    public Property<RuleURLBlackOrWhiteListEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleURLBlackOrWhiteListEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleURLBlackOrWhiteListEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleURLBlackOrWhiteListEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class RuleURLBlackOrWhiteListEntityIdGetter implements IdGetter<RuleURLBlackOrWhiteListEntity> {
        @Override
        public long getId(RuleURLBlackOrWhiteListEntity object) {
            return object.getId();
        }
    }

    /**
     * Ties ruleRealStatusId to RuleEntity_; the ToOneGetter gives ObjectBox the ToOne field of a
     * given entity.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<RuleURLBlackOrWhiteListEntity,RuleEntity> ruleRealStatus =
    new RelationInfo<>(__INSTANCE,RuleEntity_.__INSTANCE,ruleRealStatusId,new ToOneGetter<RuleURLBlackOrWhiteListEntity,RuleEntity>(){
        @Override
        public ToOne<RuleEntity> getToOne(RuleURLBlackOrWhiteListEntity entity){
            return entity.ruleRealStatus;
        }
    });
}
