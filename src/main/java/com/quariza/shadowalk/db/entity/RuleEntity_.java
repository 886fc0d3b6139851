/*
 * Describes RuleEntity to the ObjectBox store: entity id 10, its names, the cursor factory, an id
 * getter that reads pid, and nine Property descriptors. It is the relation target named by
 * RuleCustomDesktopEntity_ and RuleDataCollectEntity_, which pass RuleEntity_.__INSTANCE to their
 * RelationInfo. Static fields initialise in order, so __INSTANCE precedes the properties that take
 * it as owner.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RuleEntity_ implements EntityInfo<RuleEntity> {

  public static final String __DB_NAME = "RuleEntity";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "RuleEntity";

  public static final Class<RuleEntity> __ENTITY_CLASS = RuleEntity.class;

  public static final CursorFactory<RuleEntity> __CURSOR_FACTORY = new RuleEntityCursor.Factory();

  static final RuleEntityIdGetter __ID_GETTER = new RuleEntityIdGetter();

  public static final RuleEntity_ __INSTANCE = new RuleEntity_();

  /**
   * The key property is pid rather than id; the true flag and the name "pid" mark it, and both
   * __ID_PROPERTY and the id getter refer to it. Ordinals run 0 to 8, each with an id one higher.
   */
  public static final Property<RuleEntity> pid = new Property<>(__INSTANCE, 0, 1, long.class, "pid", true, "pid");

  public static final Property<RuleEntity> pRuleId = new Property<>(__INSTANCE, 1, 2, String.class, "pRuleId");

  /**
   * Declared boolean here, while RuleEntityCursor writes it as the int 1 or 0.
   */
  public static final Property<RuleEntity> showRetry = new Property<>(__INSTANCE, 2, 3, boolean.class, "showRetry");

  public static final Property<RuleEntity> pushStatus = new Property<>(__INSTANCE, 3, 4, int.class, "pushStatus");

  public static final Property<RuleEntity> groupId = new Property<>(__INSTANCE, 4, 5, String.class, "groupId");

  /**
   * pushTime and updateSignTime are the long columns, matching the long slots used in the cursor's
   * put.
   */
  public static final Property<RuleEntity> pushTime = new Property<>(__INSTANCE, 5, 6, long.class, "pushTime");

  public static final Property<RuleEntity> ruleType = new Property<>(__INSTANCE, 6, 7, int.class, "ruleType");

  public static final Property<RuleEntity> ruleState = new Property<>(__INSTANCE, 7, 8, int.class, "ruleState");

  public static final Property<RuleEntity> updateSignTime = new Property<>(__INSTANCE, 8, 9, long.class, "updateSignTime");

  /**
   * Order must follow the ordinals, starting with pid at 0.
   */
  @SuppressWarnings("unchecked")
  public static final Property<RuleEntity>[] __ALL_PROPERTIES = new Property[]{
          pid,
          pRuleId,
          showRetry,
          pushStatus,
          groupId,
          pushTime,
          ruleType,
          ruleState,
          updateSignTime
  };

  public static final Property<RuleEntity> __ID_PROPERTY = pid;

  @Override
  public Class<RuleEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "RuleEntity";
  }

  @Override
  public String getDbName() {
    return "RuleEntity";
  }

  @Override
  public Property<RuleEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RuleEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<RuleEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<RuleEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Literal 10, kept in step with __ENTITY_ID by hand.
   */
  @Override
  public int getEntityId() {
    return 10;
  }

  /**
   * Returns pid, the same key RuleEntityCursor passes to collect and sets again after put.
   */
  static final class RuleEntityIdGetter implements IdGetter<RuleEntity> {
    @Override
    public long getId(RuleEntity object) {
      return object.getPid();
    }
  }
}
