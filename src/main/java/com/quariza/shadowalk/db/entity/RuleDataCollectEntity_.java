/*
 * Metadata the ObjectBox store uses for RuleDataCollectEntity: entity id 9, its names, cursor
 * factory, id getter, ten Property descriptors and a to-one relation to RuleEntity.
 * RuleDataCollectEntityCursor reads its property ids from here and shares its id getter, and query
 * code names fields through the Property constants. Static fields initialise top to bottom. So
 * __INSTANCE precedes the properties that take it as owner, and those properties precede
 * __ALL_PROPERTIES and the relation.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class RuleDataCollectEntity_ implements EntityInfo<RuleDataCollectEntity> {

  public static final String __DB_NAME = "RuleDataCollectEntity";

  public static final int __ENTITY_ID = 9;

  public static final String __ENTITY_NAME = "RuleDataCollectEntity";

  public static final Class<RuleDataCollectEntity> __ENTITY_CLASS = RuleDataCollectEntity.class;

  public static final CursorFactory<RuleDataCollectEntity> __CURSOR_FACTORY = new RuleDataCollectEntityCursor.Factory();

  static final RuleDataCollectEntityIdGetter __ID_GETTER = new RuleDataCollectEntityIdGetter();

  public static final RuleDataCollectEntity_ __INSTANCE = new RuleDataCollectEntity_();

  /**
   * Arguments are owner, ordinal, property id, Java type and name. Ordinals run 0 to 9, and each
   * id is the ordinal plus one. The true flag and the trailing "id" mark the key property.
   */
  public static final Property<RuleDataCollectEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RuleDataCollectEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

  public static final Property<RuleDataCollectEntity> createTime = new Property<>(__INSTANCE, 2, 3, String.class, "createTime");

  /**
   * cycle, upload and wifiOnly are int columns, and the cursor writes cycle and upload through
   * long slots.
   */
  public static final Property<RuleDataCollectEntity> cycle = new Property<>(__INSTANCE, 3, 4, int.class, "cycle");

  public static final Property<RuleDataCollectEntity> dataId = new Property<>(__INSTANCE, 4, 5, String.class, "dataId");

  public static final Property<RuleDataCollectEntity> obj = new Property<>(__INSTANCE, 5, 6, String.class, "obj");

  public static final Property<RuleDataCollectEntity> updateTime = new Property<>(__INSTANCE, 6, 7, String.class, "updateTime");

  public static final Property<RuleDataCollectEntity> upload = new Property<>(__INSTANCE, 7, 8, int.class, "upload");

  public static final Property<RuleDataCollectEntity> wifiOnly = new Property<>(__INSTANCE, 8, 9, int.class, "wifiOnly");

  /**
   * Holds the target id of ruleRealStatus; on each put the cursor fills it from ToOne.getTargetId.
   */
  public static final Property<RuleDataCollectEntity> ruleRealStatusId = new Property<>(__INSTANCE, 9, 10, long.class, "ruleRealStatusId", true);

  /**
   * Entry N must be the property with ordinal N; the cursor reads its ids from the individual
   * constants, not from this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<RuleDataCollectEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          ruleId,
          createTime,
          cycle,
          dataId,
          obj,
          updateTime,
          upload,
          wifiOnly,
          ruleRealStatusId
  };

  public static final Property<RuleDataCollectEntity> __ID_PROPERTY = id;

  /**
   * Ties ruleRealStatusId to RuleEntity_; the getter returns the entity's ToOne field, which the
   * cursor also reads directly in put.
   */
  public static final RelationInfo<RuleDataCollectEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE,
          RuleEntity_.__INSTANCE, ruleRealStatusId, new ToOneGetter<RuleDataCollectEntity, RuleEntity>() {
      @Override
      public ToOne<RuleEntity> getToOne(RuleDataCollectEntity entity) {
          return entity.ruleRealStatus;
      }
  });

  @Override
  public Class<RuleDataCollectEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "RuleDataCollectEntity";
  }

  @Override
  public String getDbName() {
    return "RuleDataCollectEntity";
  }

  @Override
  public Property<RuleDataCollectEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RuleDataCollectEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<RuleDataCollectEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<RuleDataCollectEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Literal 9, kept equal to __ENTITY_ID by hand.
   */
  @Override
  public int getEntityId() {
    return 9;
  }

  /**
   * Shared with RuleDataCollectEntityCursor through __ID_GETTER.
   */
  static final class RuleDataCollectEntityIdGetter implements IdGetter<RuleDataCollectEntity> {
    @Override
    public long getId(RuleDataCollectEntity object) {
      return object.getId();
    }
  }
}
