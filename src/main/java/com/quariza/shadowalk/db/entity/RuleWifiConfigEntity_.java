/*
 * Describes the RuleWifiConfigEntity table to ObjectBox: names, entity id, seventeen properties
 * with ordinals and property ids, id getter, cursor factory, and a to-one relation to RuleEntity
 * through ruleRealStatusId. The EntityInfo getters return only these static fields.
 * RuleWifiConfigEntityCursor takes its property ids and __ID_GETTER from here and writes every
 * property except id by name in put, so the two classes must change together.
 */
package com.quariza.shadowalk.db.entity;

import com.quariza.shadowalk.mq.bean.response.rule.CaCertificate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * EntityInfo 代表了底层数据库表。
 * ObjectBox 使用这些元数据来执行所有的CRUD操作。
 * 它的表名、字段类型、id 等。
 */
public final class RuleWifiConfigEntity_ implements EntityInfo<RuleWifiConfigEntity> {

    public static final String __DB_NAME = "RuleWifiConfigEntity";

    public static final int __ENTITY_ID = 21;
    public static final String __ENTITY_NAME = "RuleWifiConfigEntity";

    public static final Class<RuleWifiConfigEntity> __ENTITY_CLASS = RuleWifiConfigEntity.class;

    /**
     * Returned by getCursorFactory; builds the cursor whose put writes these columns.
     */
    public static final CursorFactory<RuleWifiConfigEntity> __CURSOR_FACTORY = new RuleWifiConfigEntityCursor.Factory();

    /**
     * Shared with RuleWifiConfigEntityCursor, whose getId delegates to it.
     */
    @Internal

    static final RuleWifiConfigEntityIdGetter __ID_GETTER = new RuleWifiConfigEntityIdGetter();

    /**
     * Owning entity for every Property and for the relation; it stays above them because static
     * fields initialize in text order.
     */
    public final static RuleWifiConfigEntity_ __INSTANCE = new RuleWifiConfigEntity_();
    /**
     * Arguments are owner, ordinal, property id, Java type and name, with the id flag and database
     * name set for this one. Each property id is its ordinal plus one, for example ssid has
     * ordinal 6 and id 7.
     */
    public final static Property<RuleWifiConfigEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RuleWifiConfigEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    /**
     * An int in Java, but the cursor hands it over in a long slot.
     */
    public final static Property<RuleWifiConfigEntity> authType = new Property<>(__INSTANCE, 2, 3, int.class, "authType");

    public final static Property<RuleWifiConfigEntity> createTime = new Property<>(__INSTANCE, 3, 4, String.class, "createTime");

    public final static Property<RuleWifiConfigEntity> dataId = new Property<>(__INSTANCE, 4, 5, String.class, "dataId");

    public final static Property<RuleWifiConfigEntity> pwd = new Property<>(__INSTANCE, 5, 6, String.class, "pwd");

    public final static Property<RuleWifiConfigEntity> ssid = new Property<>(__INSTANCE, 6, 7, String.class, "ssid");

    public final static Property<RuleWifiConfigEntity> eapType = new Property<>(__INSTANCE, 7, 8, String.class, "eapType");

    public final static Property<RuleWifiConfigEntity> authVerify = new Property<>(__INSTANCE, 8, 9, String.class, "authVerify");

    public final static Property<RuleWifiConfigEntity> userName = new Property<>(__INSTANCE, 9, 10, String.class, "userName");

    public final static Property<RuleWifiConfigEntity> userPwd = new Property<>(__INSTANCE, 10, 11, String.class, "userPwd");

    public final static Property<RuleWifiConfigEntity> anonymIdentity = new Property<>(__INSTANCE, 11, 12, String.class, "anonymIdentity");

    public final static Property<RuleWifiConfigEntity> userCertificateId = new Property<>(__INSTANCE, 12, 13, String.class, "userCertificateId");

    /**
     * Stored as a String; CaCertificateConverter and CaCertificate give the Java-side type,
     * matching the cursor's userCertificateConverter.
     */
    public final static Property<RuleWifiConfigEntity> userCertificate = new Property<>(__INSTANCE, 13, 14, String.class, "userCertificate", false, "userCertificate", RuleWifiConfigEntity.CaCertificateConverter.class, CaCertificate.class);

    public final static Property<RuleWifiConfigEntity> caCertificateId = new Property<>(__INSTANCE, 14, 15, String.class, "caCertificateId");

    /**
     * Same converter class as userCertificate; the cursor uses a separate instance of it for this
     * column.
     */
    public final static Property<RuleWifiConfigEntity> caCertificate = new Property<>(__INSTANCE, 15, 16, String.class, "caCertificate", false, "caCertificate", RuleWifiConfigEntity.CaCertificateConverter.class, CaCertificate.class);

    /**
     * Holds the id of the RuleEntity that ruleRealStatus points to, taken from the ToOne target id
     * in put.
     */
    public final static Property<RuleWifiConfigEntity> ruleRealStatusId = new Property<>(__INSTANCE, 16, 17, long.class, "ruleRealStatusId", true);

    /**
     * Order matches each ordinal, from 0 for id to 16 for ruleRealStatusId.
     */
    @Internal
    @SuppressWarnings("unchecked")
    public final static Property<RuleWifiConfigEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            authType,
            createTime,
            dataId,
            pwd,
            ssid,
            eapType,
            authVerify,
            userName,
            userPwd,
            anonymIdentity,
            userCertificateId,
            userCertificate,
            caCertificateId,
            caCertificate,
            ruleRealStatusId
    };

    @Internal
    @SuppressWarnings("unchecked")
    public final static Property<RuleWifiConfigEntity> __ID_PROPERTY = id;

    @Override
    public Class<RuleWifiConfigEntity> getEntityClass() {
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
    public Property<RuleWifiConfigEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleWifiConfigEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleWifiConfigEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleWifiConfigEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class RuleWifiConfigEntityIdGetter implements IdGetter<RuleWifiConfigEntity> {
        @Override
        public long getId(RuleWifiConfigEntity object) {
            return object.getId();
        }
    }

    /**
     * Ties ruleRealStatusId to RuleEntity_; the ToOneGetter returns an entity's ruleRealStatus so
     * ObjectBox can reach the relation.
     */
    @SuppressWarnings("unchecked")
    public final static RelationInfo<RuleWifiConfigEntity,RuleEntity> ruleRealStatus =
    new RelationInfo<>(__INSTANCE,RuleEntity_.__INSTANCE,ruleRealStatusId,new ToOneGetter<RuleWifiConfigEntity,RuleEntity>(){
        @Override
        public ToOne<RuleEntity> getToOne(RuleWifiConfigEntity entity){
            return entity.ruleRealStatus;
        }
    });
}
