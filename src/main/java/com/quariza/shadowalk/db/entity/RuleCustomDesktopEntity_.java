/*
 * Describes the RuleCustomDesktopEntity type to the ObjectBox store: its names, entity id 8,
 * cursor factory, id getter, one Property descriptor per stored field, and a to-one relation to
 * RuleEntity. The store reads these through the EntityInfo methods at the bottom, and query code
 * names fields through the Property constants. Static fields initialise top to bottom. So
 * __INSTANCE must be set before the Property constants that take it as their owner, or they would
 * receive null. Those constants in turn come before __ALL_PROPERTIES and the relation, which refer
 * to them.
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

public final class RuleCustomDesktopEntity_ implements EntityInfo<RuleCustomDesktopEntity> {

  /**
   * __DB_NAME and __ENTITY_NAME hold the same text, and getDbName and getEntityName return their
   * own literal copies of it, so a rename must change all four places.
   */
  public static final String __DB_NAME = "RuleCustomDesktopEntity";

  /**
   * Entity id 8, also returned as a literal by getEntityId, so the two must be kept equal by hand;
   * the sibling types use 9 and 10.
   */
  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "RuleCustomDesktopEntity";

  public static final Class<RuleCustomDesktopEntity> __ENTITY_CLASS = RuleCustomDesktopEntity.class;

  /**
   * Factory the store calls with a transaction to build a RuleCustomDesktopEntityCursor for
   * reading and writing this type.
   */
  public static final CursorFactory<RuleCustomDesktopEntity> __CURSOR_FACTORY = new RuleCustomDesktopEntityCursor.Factory();

  /**
   * Package-private so the cursor class in this package can share the same getter.
   */
  static final RuleCustomDesktopEntityIdGetter __ID_GETTER = new RuleCustomDesktopEntityIdGetter();

  /**
   * Singleton passed to every Property and to the relation as their owning entity info.
   */
  public static final RuleCustomDesktopEntity_ __INSTANCE = new RuleCustomDesktopEntity_();

  /**
   * Each Property takes the owner, its ordinal in __ALL_PROPERTIES, its numeric property id, the
   * Java type and the field name. In this class the id is always the ordinal plus one, e.g. ruleId
   * is ordinal 1 and id 2. The true flag and the trailing "id" mark this as the key property.
   */
  public static final Property<RuleCustomDesktopEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RuleCustomDesktopEntity> ruleId = new Property<>(__INSTANCE, 1, 2, String.class, "ruleId");

  public static final Property<RuleCustomDesktopEntity> backgroundColor = new Property<>(__INSTANCE, 2, 3, String.class, "backgroundColor");

  public static final Property<RuleCustomDesktopEntity> lockdownUrl = new Property<>(__INSTANCE, 3, 4, String.class, "lockdownUrl");

  /**
   * Flags such as hideNavigationBar and lockPower are stored as int; isUnlocked is the only
   * property declared with boolean.class.
   */
  public static final Property<RuleCustomDesktopEntity> hideNavigationBar = new Property<>(__INSTANCE, 4, 5, int.class, "hideNavigationBar");

  public static final Property<RuleCustomDesktopEntity> lockPower = new Property<>(__INSTANCE, 5, 6, int.class, "lockPower");

  /**
   * Stored as a String column while the entity field is a List; MobileBackRightConverter converts
   * between the two forms. listAppStore and linksMap follow the same pattern, each with its own
   * converter.
   */
  public static final Property<RuleCustomDesktopEntity> mobileBackRight = new Property<>(__INSTANCE, 6, 7, String.class, "mobileBackRight", false, "mobileBackRight", RuleCustomDesktopEntity.MobileBackRightConverter.class, List.class);

  public static final Property<RuleCustomDesktopEntity> updateTime = new Property<>(__INSTANCE, 7, 8, String.class, "updateTime");

  public static final Property<RuleCustomDesktopEntity> lockType = new Property<>(__INSTANCE, 8, 9, int.class, "lockType");

  public static final Property<RuleCustomDesktopEntity> hideStatusBar = new Property<>(__INSTANCE, 9, 10, int.class, "hideStatusBar");

  public static final Property<RuleCustomDesktopEntity> title = new Property<>(__INSTANCE, 10, 11, String.class, "title");

  public static final Property<RuleCustomDesktopEntity> unlockPwd = new Property<>(__INSTANCE, 11, 12, String.class, "unlockPwd");

  public static final Property<RuleCustomDesktopEntity> listAppStore = new Property<>(__INSTANCE, 12, 13, String.class, "listAppStore", false, "listAppStore", RuleCustomDesktopEntity.AppStoreConverter.class, List.class);

  public static final Property<RuleCustomDesktopEntity> dataId = new Property<>(__INSTANCE, 13, 14, String.class, "dataId");

  public static final Property<RuleCustomDesktopEntity> titleColor = new Property<>(__INSTANCE, 14, 15, String.class, "titleColor");

  public static final Property<RuleCustomDesktopEntity> createTime = new Property<>(__INSTANCE, 15, 16, String.class, "createTime");

  public static final Property<RuleCustomDesktopEntity> unlockTime = new Property<>(__INSTANCE, 16, 17, int.class, "unlockTime");

  public static final Property<RuleCustomDesktopEntity> linksMap = new Property<>(__INSTANCE, 17, 18, String.class, "linksMap", false, "linksMap", RuleCustomDesktopEntity.LinksMapConverter.class, List.class);

  public static final Property<RuleCustomDesktopEntity> appStoreDataId = new Property<>(__INSTANCE, 18, 19, String.class, "appStoreDataId");

  public static final Property<RuleCustomDesktopEntity> timingUnlock = new Property<>(__INSTANCE, 19, 20, int.class, "timingUnlock");

  public static final Property<RuleCustomDesktopEntity> isUnlocked = new Property<>(__INSTANCE, 20, 21, boolean.class, "isUnlocked");

  public static final Property<RuleCustomDesktopEntity> cancelKioskDuration = new Property<>(__INSTANCE, 21, 22, int.class, "cancelKioskDuration");

  public static final Property<RuleCustomDesktopEntity> autoRunAppId = new Property<>(__INSTANCE, 22, 23, String.class, "autoRunAppId");

  public static final Property<RuleCustomDesktopEntity> floatingHomeButton = new Property<>(__INSTANCE, 23, 24, int.class, "floatingHomeButton");

  public static final Property<RuleCustomDesktopEntity> fullDeviceLockdown = new Property<>(__INSTANCE, 24, 25, int.class, "fullDeviceLockdown");

  public static final Property<RuleCustomDesktopEntity> keyguard = new Property<>(__INSTANCE, 25, 26, int.class, "keyguard");

  public static final Property<RuleCustomDesktopEntity> nativeNotifications = new Property<>(__INSTANCE, 26, 27, int.class, "nativeNotifications");

  public static final Property<RuleCustomDesktopEntity> notificationSound = new Property<>(__INSTANCE, 27, 28, int.class, "notificationSound");

  public static final Property<RuleCustomDesktopEntity> powerMenu = new Property<>(__INSTANCE, 28, 29, int.class, "powerMenu");

  public static final Property<RuleCustomDesktopEntity> recentButton = new Property<>(__INSTANCE, 29, 30, int.class, "recentButton");

  public static final Property<RuleCustomDesktopEntity> systemInformation = new Property<>(__INSTANCE, 30, 31, int.class, "systemInformation");

  /**
   * Target-id column used by the ruleRealStatus relation below, which points at RuleEntity; the
   * extra true flag sets it apart from the plain columns.
   */
  public static final Property<RuleCustomDesktopEntity> ruleRealStatusId = new Property<>(__INSTANCE, 31, 32, long.class, "ruleRealStatusId", true);

  /**
   * Entry N must be the property with ordinal N; there are 32 entries, covering ordinals 0 to 31.
   */
  @SuppressWarnings("unchecked")
  public static final Property<RuleCustomDesktopEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          ruleId,
          backgroundColor,
          lockdownUrl,
          hideNavigationBar,
          lockPower,
          mobileBackRight,
          updateTime,
          lockType,
          hideStatusBar,
          title,
          unlockPwd,
          listAppStore,
          dataId,
          titleColor,
          createTime,
          unlockTime,
          linksMap,
          appStoreDataId,
          timingUnlock,
          isUnlocked,
          cancelKioskDuration,
          autoRunAppId,
          floatingHomeButton,
          fullDeviceLockdown,
          keyguard,
          nativeNotifications,
          notificationSound,
          powerMenu,
          recentButton,
          systemInformation,
          ruleRealStatusId
  };

  /**
   * Key property returned by getIdProperty; it is the long id that RuleCustomDesktopEntityIdGetter
   * reads via getId.
   */
  public static final Property<RuleCustomDesktopEntity> __ID_PROPERTY = id;

  /**
   * Binds ruleRealStatusId to RuleEntity_.__INSTANCE; the anonymous getter hands the store the
   * entity's ToOne field for any instance.
   */
  public static final RelationInfo<RuleCustomDesktopEntity, RuleEntity> ruleRealStatus = new RelationInfo<>(__INSTANCE,
          RuleEntity_.__INSTANCE, ruleRealStatusId, new ToOneGetter<RuleCustomDesktopEntity, RuleEntity>() {
      @Override
      public ToOne<RuleEntity> getToOne(RuleCustomDesktopEntity entity) {
          return entity.ruleRealStatus;
      }
  });

  @Override
  public Class<RuleCustomDesktopEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "RuleCustomDesktopEntity";
  }

  @Override
  public String getDbName() {
    return "RuleCustomDesktopEntity";
  }

  @Override
  public Property<RuleCustomDesktopEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RuleCustomDesktopEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<RuleCustomDesktopEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<RuleCustomDesktopEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Returns the literal 8 instead of __ENTITY_ID, so the two must change together.
   */
  @Override
  public int getEntityId() {
    return 8;
  }

  /**
   * Returned by getIdGetter and read by the cursor's getId override.
   */
  static final class RuleCustomDesktopEntityIdGetter implements IdGetter<RuleCustomDesktopEntity> {
    @Override
    public long getId(RuleCustomDesktopEntity object) {
      return object.getId();
    }
  }
}
