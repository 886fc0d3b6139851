/*
 * Describes the RuleAppWhiteOrBlackListEntity type to ObjectBox: its name, entity id, the eight
 * stored properties with their ordinals and ids, the id getter, the cursor factory and the to-one
 * relation to RuleEntity. The static Property fields serve queries, and the cursor reads their ids
 * to tag each value it writes. getAllProperties and the other overrides only return these
 * constants.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "RuleAppWhiteOrBlackListEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RuleAppWhiteOrBlackListEntity_ implements EntityInfo<RuleAppWhiteOrBlackListEntity> {

  public final static String __DB_NAME = "RuleAppWhiteOrBlackListEntity";

  public final static int __ENTITY_ID = 7;

  public final static String __ENTITY_NAME = "RuleAppWhiteOrBlackListEntity";

  public final static Class<RuleAppWhiteOrBlackListEntity> __ENTITY_CLASS = RuleAppWhiteOrBlackListEntity.class;

  public final static CursorFactory<RuleAppWhiteOrBlackListEntity> __CURSOR_FACTORY = new RuleAppWhiteOrBlackListEntityCursor.Factory();

  final static RuleAppWhiteOrBlackListEntityIdGetter __ID_GETTER = new RuleAppWhiteOrBlackListEntityIdGetter();

  /**
   * Must stay above the Property and RelationInfo fields: static fields initialize in textual
   * order, and each of them is built with __INSTANCE, which would still be null if declared later.
   */
  public final static RuleAppWhiteOrBlackListEntity_ __INSTANCE = new RuleAppWhiteOrBlackListEntity_();

  /**
   * Arguments are ordinal, property id, type and name; true with "id" marks this as the id
   * property. Ordinals 0 to 7 match the positions in __ALL_PROPERTIES, and ids 1 to 8 are what the
   * cursor passes to collect.
   */
  public final static Property<RuleAppWhiteOrBlackListEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<RuleAppWhiteOrBlackListEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

  public final static Property<RuleAppWhiteOrBlackListEntity> blackList = new Property<>(__INSTANCE, 2, 3, boolean.class, "blackList");

  /**
   * Kept in the store as a String but held on the entity as a List, converted by AppsMapConverter,
   * the same converter type the cursor's put applies.
   */
  public final static Property<RuleAppWhiteOrBlackListEntity> appsMap = new Property<>(__INSTANCE, 3, 4, String.class, "appsMap", false, "appsMap", RuleAppWhiteOrBlackListEntity.AppsMapConverter.class, java.util.List.class);

  public final static Property<RuleAppWhiteOrBlackListEntity> createTime = new Property<>(__INSTANCE, 4, 5, String.class, "createTime");

  public final static Property<RuleAppWhiteOrBlackListEntity> dataId = new Property<>(__INSTANCE, 5, 6, String.class, "dataId");

  public final static Property<RuleAppWhiteOrBlackListEntity> updateTime = new Property<>(__INSTANCE, 6, 7, String.class, "updateTime");

  /**
   * Holds the RuleEntity target id of the ruleRealStatus relation; the cursor writes it from
   * ruleRealStatus.getTargetId().
   */
  public final static Property<RuleAppWhiteOrBlackListEntity> ruleRealStatusId = new Property<>(__INSTANCE, 7, 8, long.class, "ruleRealStatusId", true);

  @SuppressWarnings("unchecked")
  public final static Property<RuleAppWhiteOrBlackListEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      ruleId,
      blackList,
      appsMap,
      createTime,
      dataId,
      updateTime,
      ruleRealStatusId
  };

  public final static Property<RuleAppWhiteOrBlackListEntity> __ID_PROPERTY = id;

  @Override
  public Class<RuleAppWhiteOrBlackListEntity> getEntityClass() {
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
  public CursorFactory<RuleAppWhiteOrBlackListEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Property<RuleAppWhiteOrBlackListEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RuleAppWhiteOrBlackListEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<RuleAppWhiteOrBlackListEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }


  /**
   * Reads the id through the entity's getter; the cursor's getId delegates here.
   */
  static final class RuleAppWhiteOrBlackListEntityIdGetter implements IdGetter<RuleAppWhiteOrBlackListEntity> {
    @Override
    public long getId(RuleAppWhiteOrBlackListEntity object) {
      return object.getId();
    }
  }

  /** To-one relation "ruleRealStatus" to target entity RuleEntity */
  public final static RelationInfo<RuleAppWhiteOrBlackListEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE, RuleEntity_.__INSTANCE, ruleRealStatusId,
    new ToOneGetter<RuleAppWhiteOrBlackListEntity, RuleEntity>() {
      // Gives the relation machinery the entity's own ruleRealStatus field, the same ToOne the
      // cursor's put saves through.
      @Override
      public ToOne<RuleEntity> getToOne(RuleAppWhiteOrBlackListEntity entity) {
        return entity.ruleRealStatus;
      }
    });
}
