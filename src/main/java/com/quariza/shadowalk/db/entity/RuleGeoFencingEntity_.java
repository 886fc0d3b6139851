/*
 * Describes the RuleGeoFencingEntity type to the ObjectBox runtime: its storage name and entity
 * id, one Property descriptor per persisted field, the id property, a cursor factory, an id getter
 * and a to-one relation to RuleEntity. Everything is held in static constants built in declaration
 * order around the single __INSTANCE. The EntityInfo methods hand those constants back, and query
 * code can use the Property constants to name fields.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class RuleGeoFencingEntity_ implements EntityInfo<RuleGeoFencingEntity> {

    public static final String __DB_NAME = "RuleGeoFencingEntity";

    /**
     * Must match the entity id in the persisted model and the literal returned by getEntityId.
     */
    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "RuleGeoFencingEntity";

    public static final Class<RuleGeoFencingEntity> __ENTITY_CLASS = RuleGeoFencingEntity.class;

    public static final CursorFactory<RuleGeoFencingEntity> __CURSOR_FACTORY = new RuleGeoFencingEntityCursor.Factory();

    static final RuleGeoFencingEntityIdGetter __ID_GETTER = new RuleGeoFencingEntityIdGetter();
    /**
     * Declared before every Property and the RelationInfo because static fields initialize in
     * textual order, and each of those passes __INSTANCE to its constructor; placed lower, they
     * would receive null.
     */
    public static final RuleGeoFencingEntity_ __INSTANCE = new RuleGeoFencingEntity_();


    /**
     * In each Property the first number is the position in __ALL_PROPERTIES (0 to 12) and the
     * second is the model property id, here always one higher; the true flag and trailing name
     * mark id as the primary key stored under the name "id".
     */
    public static final Property<RuleGeoFencingEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");


    public static final Property<RuleGeoFencingEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

    public static final Property<RuleGeoFencingEntity> action = new Property<>(__INSTANCE, 2, 3, int.class, "action");

    public static final Property<RuleGeoFencingEntity> alertOn = new Property<>(__INSTANCE, 3, 4, int.class, "alertOn");

    public static final Property<RuleGeoFencingEntity> createTime = new Property<>(__INSTANCE, 4, 5, String.class, "createTime");

    public static final Property<RuleGeoFencingEntity> dataId = new Property<>(__INSTANCE, 5, 6, String.class, "dataId");


    /**
     * Stored as a String, while the entity field has type DistrictAlertToUserDistrict;
     * DistrictAlertToUserDistrictConverter translates between the two whenever the field is read
     * or written.
     */
    public static final Property<RuleGeoFencingEntity>  districtAlertToUserDistrict = new Property<>(__INSTANCE, 6, 7, String.class, "districtAlertToUserDistrict", false, "districtAlertToUserDistrict", RuleGeoFencingEntity.DistrictAlertToUserDistrictConverter.class, RuleGeoFencingEntity.DistrictAlertToUserDistrict.class);

    public static final Property<RuleGeoFencingEntity> districtAlertToUserDistrictId = new Property<>(__INSTANCE, 7, 8, String.class, "districtAlertToUserDistrictId");

    public static final Property<RuleGeoFencingEntity> frequency = new Property<>(__INSTANCE, 8, 9, int.class, "frequency");

    public static final Property<RuleGeoFencingEntity> lockdownContentUrl = new Property<>(__INSTANCE, 9, 10, String.class, "lockdownContentUrl");

    public static final Property<RuleGeoFencingEntity> targetGroupDataId = new Property<>(__INSTANCE, 10, 11, String.class, "targetGroupDataId");

    public static final Property<RuleGeoFencingEntity> updateTime = new Property<>(__INSTANCE, 11, 12, String.class, "updateTime");

    /**
     * Holds the id of the RuleEntity targeted by the ruleRealStatus relation below, which is built
     * on this property.
     */
    public static final Property<RuleGeoFencingEntity> ruleRealStatusId = new Property<>(__INSTANCE, 12, 13, long.class, "ruleRealStatusId", true);

    /**
     * Order must follow the ordinals given to each Property, so that index 6 is
     * districtAlertToUserDistrict and index 12 is ruleRealStatusId.
     */
    @SuppressWarnings("unchecked")
  public static final Property<RuleGeoFencingEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            ruleId,
            action,
            alertOn,
            createTime,
            dataId,
            districtAlertToUserDistrict,
            districtAlertToUserDistrictId,
            frequency,
            lockdownContentUrl,
            targetGroupDataId,
            updateTime,
            ruleRealStatusId
    };

    public static final Property<RuleGeoFencingEntity> __ID_PROPERTY = id;


    /** source = RuleGeoFencingEntity; target = RuleEntity */
    public static final RelationInfo<RuleGeoFencingEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE,
            ruleRealStatusId,
            new ToOneGetter<RuleGeoFencingEntity, RuleEntity>() {
                @Override
                public ToOne<RuleEntity> getToOne(RuleGeoFencingEntity entity) {
                    return entity.ruleRealStatus;
                }
            });


    @Override
    public Class<RuleGeoFencingEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

  @Override
  public Property<RuleGeoFencingEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

    @Override
    public Property<RuleGeoFencingEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RuleGeoFencingEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RuleGeoFencingEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the literal 15 rather than __ENTITY_ID, so a change to one must be repeated in the
     * other.
     */
    @Override
    public int getEntityId() {
        return 15;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Supplies an entity's id to the runtime by calling its getId; a null entity throws
     * NullPointerException.
     */
    static final class RuleGeoFencingEntityIdGetter implements IdGetter<RuleGeoFencingEntity> {
        @Override
        public long getId(RuleGeoFencingEntity object) {
            return object.getId();
        }
    }

}
