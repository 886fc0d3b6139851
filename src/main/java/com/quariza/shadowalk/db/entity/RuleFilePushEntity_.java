/*
 * Describes the RuleFilePushEntity model to ObjectBox: entity id 13, eighteen properties each with
 * ordinal, property id, Java type and column name, the id property, the to-one link to RuleEntity,
 * the cursor factory and the id getter. All of it is static and shared through the single
 * __INSTANCE, and the EntityInfo methods simply return these fields. RuleFilePushEntityCursor
 * caches the property ids and the id getter from here. Changing a property id here therefore
 * changes which column the cursor writes that value into.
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

public final class RuleFilePushEntity_ implements EntityInfo<RuleFilePushEntity> {

    // Leave INSTANCE and static properties below one another: it enforces this init order.
    public static final String __DB_NAME = "RuleFilePushEntity";

    /**
     * getEntityId returns the literal 13 instead of reading this field, so the two values must be
     * changed together.
     */
    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "RuleFilePushEntity";

    public static final Class<RuleFilePushEntity> __ENTITY_CLASS = RuleFilePushEntity.class;

    /**
     * __CURSOR_FACTORY creates RuleFilePushEntityCursor instances. __ID_GETTER is also copied into
     * that cursor's static ID_GETTER, which its getId uses.
     */
    public static final CursorFactory<RuleFilePushEntity> __CURSOR_FACTORY = new RuleFilePushEntityCursor.Factory();
    static final RuleFilePushEntityIdGetter __ID_GETTER = new RuleFilePushEntityIdGetter();

    /**
     * Java runs static initializers top to bottom. Every Property below receives a non-null
     * __INSTANCE only because this line comes before them.
     */
    public final static RuleFilePushEntity_ __INSTANCE = new RuleFilePushEntity_();

    /**
     * The second and third arguments are the ordinal, which matches the position in
     * __ALL_PROPERTIES, and the property id, which is ordinal plus one for every property here.
     * This one is the long primary key, also exposed as __ID_PROPERTY.
     */
    public final static Property<RuleFilePushEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleFilePushEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public final static Property<RuleFilePushEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

    public final static Property<RuleFilePushEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");

    public final static Property<RuleFilePushEntity> deleteWithRule = new Property<>(__INSTANCE, 4, 5, int.class, "deleteWithRule");

    public final static Property<RuleFilePushEntity> fileName = new Property<>(__INSTANCE, 5, 6, String.class, "fileName");

    public final static Property<RuleFilePushEntity> fileSize = new Property<>(__INSTANCE, 6, 7, double.class, "fileSize");

    public final static Property<RuleFilePushEntity> fileUrl = new Property<>(__INSTANCE, 7, 8, String.class, "fileUrl");

    public final static Property<RuleFilePushEntity> encrypted = new Property<>(__INSTANCE, 8, 9, int.class, "encrypted");

    public final static Property<RuleFilePushEntity> sysConfig = new Property<>(__INSTANCE, 9, 10, int.class, "sysConfig");

    public final static Property<RuleFilePushEntity> sysConfigType = new Property<>(__INSTANCE, 10, 11, int.class, "sysConfigType");

    public final static Property<RuleFilePushEntity> pathClient = new Property<>(__INSTANCE, 11, 12, String.class, "pathClient");

    public final static Property<RuleFilePushEntity> updateTime = new Property<>(__INSTANCE, 12, 13, String.class, "updateTime");

    public final static Property<RuleFilePushEntity> isEncrypted = new Property<>(__INSTANCE, 13, 14, boolean.class, "isEncrypted");

    public final static Property<RuleFilePushEntity> cardType = new Property<>(__INSTANCE, 14, 15, int.class, "cardType");

    /**
     * Stored as a String column. The converter class and List type record that the Java field is a
     * list, mapped to and from that string by RuleFilePushEntity.CardKeyConverter.
     */
    public final static Property<RuleFilePushEntity> cardKeyList = new Property<>(__INSTANCE, 15, 16, String.class, "cardKeyList", false, "cardKeyList", RuleFilePushEntity.CardKeyConverter.class, List.class);

    public final static Property<RuleFilePushEntity> downloadFinished = new Property<>(__INSTANCE, 16, 17, boolean.class, "downloadFinished");

    /**
     * Holds the id of the RuleEntity that ruleRealStatus points to. The cursor fills it from the
     * relation's target id on every put.
     */
    public final static Property<RuleFilePushEntity> ruleRealStatusId = new Property<>(__INSTANCE, 17, 18, long.class, "ruleRealStatusId", true);

    /**
     * Listed in ordinal order 0 to 17, so each array index equals that property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RuleFilePushEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            createTime,
            dataId,
            deleteWithRule,
            fileName,
            fileSize,
            fileUrl,
            encrypted,
            sysConfig,
            sysConfigType,
            pathClient,
            updateTime,
            isEncrypted,
            cardType,
            cardKeyList,
            downloadFinished,
            ruleRealStatusId
    };

    public final static Property<RuleFilePushEntity> __ID_PROPERTY = id;

    /**
     * Describes the to-one link to RuleEntity. ruleRealStatusId is the column that holds the
     * target id, and the getter hands back the entity's ToOne field for the store to use.
     */
    public static final RelationInfo<RuleFilePushEntity, RuleEntity> ruleRealStatus =
            new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
                    ruleRealStatusId, new ToOneGetter<RuleFilePushEntity, RuleEntity>() {
                @Override
                public ToOne<RuleEntity> getToOne(RuleFilePushEntity entity) {
                    return entity.ruleRealStatus;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<RuleFilePushEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleFilePushEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleFilePushEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleFilePushEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RuleFilePushEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns __DB_NAME, which holds the same text as __ENTITY_NAME.
     */
    @Override
    public String getEntityName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return 13;
    }

    /**
     * Reads the id through the entity's getId. RuleFilePushEntityCursor.getId delegates to this
     * getter.
     */
    static final class RuleFilePushEntityIdGetter implements IdGetter<RuleFilePushEntity> {
        @Override
        public long getId(RuleFilePushEntity object) {
            return object.getId();
        }
    }

}
