/*
 * Describes the RuleFeatureControlEntity schema to ObjectBox: its name, entity id, database name,
 * 25 properties with their ordinals and ids, the id property, the id getter, the cursor factory
 * and the ruleRealStatus relation to RuleEntity. The cursor class reads its property ids and its
 * id getter from the static fields here. The EntityInfo methods return those same static values.
 * Every Property and the relation point back to the single __INSTANCE, so the order in which the
 * static fields initialize matters.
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
 * Properties for entity "RuleFeatureControlEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleFeatureControlEntity_ implements EntityInfo<RuleFeatureControlEntity> {

    public static final String __ENTITY_NAME = "RuleFeatureControlEntity";

    public static final int __ENTITY_ID = 11;

    public static final Class<RuleFeatureControlEntity> __ENTITY_CLASS = RuleFeatureControlEntity.class;

    public static final String __DB_NAME = "RuleFeatureControlEntity";

    /**
     * The cursor's nested Factory has package access, which is why this class, in the same
     * package, can create it.
     */
    public static final CursorFactory<RuleFeatureControlEntity> __CURSOR_FACTORY = new RuleFeatureControlEntityCursor.Factory();

    @Internal
    static final RuleFeatureControlEntityIdGetter __ID_GETTER = new RuleFeatureControlEntityIdGetter();

    /**
     * This field must come before the Property fields: static fields initialize in textual order,
     * so each Property and the relation below receive a non-null __INSTANCE.
     */
    public final static RuleFeatureControlEntity_ __INSTANCE = new RuleFeatureControlEntity_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name; the id property also
     * passes true to mark it as the id, and "id" as its database name.
     */
    public final static Property<RuleFeatureControlEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<RuleFeatureControlEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");
    public final static Property<RuleFeatureControlEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");
    public final static Property<RuleFeatureControlEntity> dataId = new Property<>(__INSTANCE, 3, 4, String.class, "dataId");
    public final static Property<RuleFeatureControlEntity> disableBluetooth = new Property<>(__INSTANCE, 4, 5, int.class, "disableBluetooth");
    public final static Property<RuleFeatureControlEntity> disableCamera = new Property<>(__INSTANCE, 5, 6, int.class, "disableCamera");
    public final static Property<RuleFeatureControlEntity> disableFactoryReset = new Property<>(__INSTANCE, 6, 7, int.class, "disableFactoryReset");
    public final static Property<RuleFeatureControlEntity> disableMobileData = new Property<>(__INSTANCE, 7, 8, int.class, "disableMobileData");
    public final static Property<RuleFeatureControlEntity> disableOta = new Property<>(__INSTANCE, 8, 9, int.class, "disableOta");
    public final static Property<RuleFeatureControlEntity> disableSd = new Property<>(__INSTANCE, 9, 10, int.class, "disableSd");
    public final static Property<RuleFeatureControlEntity> disableUsb = new Property<>(__INSTANCE, 10, 11, int.class, "disableUsb");
    public final static Property<RuleFeatureControlEntity> locate = new Property<>(__INSTANCE, 11, 12, int.class, "locate");
    public final static Property<RuleFeatureControlEntity> updateTime = new Property<>(__INSTANCE, 12, 13, String.class, "updateTime");
    public final static Property<RuleFeatureControlEntity> volume = new Property<>(__INSTANCE, 13, 14, int.class, "volume");
    public final static Property<RuleFeatureControlEntity> volumeValue = new Property<>(__INSTANCE, 14, 15, int.class, "volumeValue");
    public final static Property<RuleFeatureControlEntity> screenTimeout = new Property<>(__INSTANCE, 15, 16, int.class, "screenTimeout");
    public final static Property<RuleFeatureControlEntity> screenBrightness = new Property<>(__INSTANCE, 16, 17, int.class, "screenBrightness");
    public final static Property<RuleFeatureControlEntity> screenBrightnessValue = new Property<>(__INSTANCE, 17, 18, int.class, "screenBrightnessValue");
    public final static Property<RuleFeatureControlEntity> powerSavingMode = new Property<>(__INSTANCE, 18, 19, int.class, "powerSavingMode");
    public final static Property<RuleFeatureControlEntity> lockScreenShowSn = new Property<>(__INSTANCE, 19, 20, int.class, "lockScreenShowSn");
    /**
     * From here the property ids stop following the ordinals. devOptions, usbAdb and
     * screenRotation have ids 23 to 25 at ordinals 20 to 22, while callBackRuleStatus and
     * ruleRealStatusId take ids 21 and 22. Code must therefore read a property's id field rather
     * than derive it from its position.
     */
    public final static Property<RuleFeatureControlEntity> devOptions = new Property<>(__INSTANCE, 20, 23, int.class, "devOptions");
    public final static Property<RuleFeatureControlEntity> usbAdb = new Property<>(__INSTANCE, 21, 24, int.class, "usbAdb");
    public final static Property<RuleFeatureControlEntity> screenRotation = new Property<>(__INSTANCE, 22, 25, int.class, "screenRotation");
    public final static Property<RuleFeatureControlEntity> callBackRuleStatus = new Property<>(__INSTANCE, 23, 21, boolean.class, "callBackRuleStatus");
    /**
     * Holds the id of the related RuleEntity; the cursor writes ruleRealStatus.getTargetId() into
     * it, and the relation at the end of this class uses it as its link property.
     */
    public final static Property<RuleFeatureControlEntity> ruleRealStatusId = new Property<>(__INSTANCE, 24, 22, long.class, "ruleRealStatusId", true );

    /**
     * Ordered by ordinal, so index n holds the property whose ordinal argument is n; for example,
     * index 23 is callBackRuleStatus.
     */
    public final static Property<RuleFeatureControlEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            createTime,
            dataId,
            disableBluetooth,
            disableCamera,
            disableFactoryReset,
            disableMobileData,
            disableOta,
            disableSd,
            disableUsb,
            locate,
            updateTime,
            volume,
            volumeValue,
            screenTimeout,
            screenBrightness,
            screenBrightnessValue,
            powerSavingMode,
            lockScreenShowSn,
            devOptions,
            usbAdb,
            screenRotation,
            callBackRuleStatus,
            ruleRealStatusId
    };

    public final static Property<RuleFeatureControlEntity> __ID_PROPERTY = id;

    @Override
    public Class<RuleFeatureControlEntity> getEntityClass() {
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

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    public Property<RuleFeatureControlEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RuleFeatureControlEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleFeatureControlEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleFeatureControlEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity's getId(); RuleFeatureControlEntityCursor.getId
     * delegates here through ID_GETTER.
     */
    @Internal
    static final class RuleFeatureControlEntityIdGetter implements IdGetter<RuleFeatureControlEntity> {

        @Override
        public long getId(RuleFeatureControlEntity object) {
            return object.getId();
        }
    }

    /**
     * ToOne relation "ruleRealStatus" to target entity "RuleEntity"
     */
    public final static RelationInfo<RuleFeatureControlEntity, RuleEntity> ruleRealStatus =
        new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            ruleRealStatusId, new ToOneGetter<RuleFeatureControlEntity, RuleEntity>() {
                // Hands the relation the entity's ToOne field. With RuleEntity_.__INSTANCE as
                // target and ruleRealStatusId as link property, this completes the RelationInfo,
                // which is declared after ruleRealStatusId so that property is already set.
                @Override
                public ToOne<RuleEntity> getToOne(RuleFeatureControlEntity entity) {
                    return entity.ruleRealStatus;
                }
            });

}
