/*
 * Writes RuleCustomDesktopEntity objects into ObjectBox through a native cursor tied to one
 * transaction. put first saves the ruleRealStatus target when the relation needs it, then spreads
 * the many properties over six collect calls. Three collect400000 calls carry strings and
 * converted lists, then three collect313311 calls carry two more strings, the relation id and the
 * scalar settings. The first call carries PUT_FLAG_FIRST, the middle ones 0 and the last
 * PUT_FLAG_COMPLETE, so this order must hold; the last returns the id set back on the entity.
 * Property ids come from RuleCustomDesktopEntity_, and the nested Factory builds these cursors.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor of 定制桌面
 */
public final class RuleCustomDesktopEntityCursor extends Cursor<RuleCustomDesktopEntity> {
  /**
   * Each converter turns one list property (mobileBackRight, listAppStore, linksMap) into its
   * stored value; they run only for non-null lists.
   */
  private final RuleCustomDesktopEntity.MobileBackRightConverter mobileBackRightConverter = new RuleCustomDesktopEntity.MobileBackRightConverter();
  private final RuleCustomDesktopEntity.AppStoreConverter listAppStoreConverter = new RuleCustomDesktopEntity.AppStoreConverter();
  private final RuleCustomDesktopEntity.LinksMapConverter linksMapConverter = new RuleCustomDesktopEntity.LinksMapConverter();

  private static final RuleCustomDesktopEntity_.RuleCustomDesktopEntityIdGetter ID_GETTER = RuleCustomDesktopEntity_.__ID_GETTER;

  /**
   * Property ids are read once; a pair whose id is 0 is skipped by the collect call, so null
   * strings and lists are not written, while scalar values are always passed.
   */
  private static final int __ID_ruleId = RuleCustomDesktopEntity_.ruleId.id;
  private static final int __ID_backgroundColor = RuleCustomDesktopEntity_.backgroundColor.id;
  private static final int __ID_lockdownUrl = RuleCustomDesktopEntity_.lockdownUrl.id;
  private static final int __ID_hideNavigationBar = RuleCustomDesktopEntity_.hideNavigationBar.id;
  private static final int __ID_lockPower = RuleCustomDesktopEntity_.lockPower.id;
  private static final int __ID_mobileBackRight = RuleCustomDesktopEntity_.mobileBackRight.id;
  private static final int __ID_updateTime = RuleCustomDesktopEntity_.updateTime.id;
  private static final int __ID_lockType = RuleCustomDesktopEntity_.lockType.id;
  private static final int __ID_hideStatusBar = RuleCustomDesktopEntity_.hideStatusBar.id;
  private static final int __ID_title = RuleCustomDesktopEntity_.title.id;
  private static final int __ID_unlockPwd = RuleCustomDesktopEntity_.unlockPwd.id;
  private static final int __ID_listAppStore = RuleCustomDesktopEntity_.listAppStore.id;
  private static final int __ID_dataId = RuleCustomDesktopEntity_.dataId.id;
  private static final int __ID_titleColor = RuleCustomDesktopEntity_.titleColor.id;
  private static final int __ID_createTime = RuleCustomDesktopEntity_.createTime.id;
  private static final int __ID_unlockTime = RuleCustomDesktopEntity_.unlockTime.id;
  private static final int __ID_linksMap = RuleCustomDesktopEntity_.linksMap.id;
  private static final int __ID_appStoreDataId = RuleCustomDesktopEntity_.appStoreDataId.id;
  private static final int __ID_autoRunAppId = RuleCustomDesktopEntity_.autoRunAppId.id;
  private static final int __ID_ruleRealStatusId = RuleCustomDesktopEntity_.ruleRealStatusId.id;
  private static final int __ID_timingUnlock = RuleCustomDesktopEntity_.timingUnlock.id;
  private static final int __ID_isUnlocked = RuleCustomDesktopEntity_.isUnlocked.id;
  private static final int __ID_notificationSound = RuleCustomDesktopEntity_.notificationSound.id;
  private static final int __ID_powerMenu = RuleCustomDesktopEntity_.powerMenu.id;
  private static final int __ID_recentButton = RuleCustomDesktopEntity_.recentButton.id;
  private static final int __ID_cancelKioskDuration = RuleCustomDesktopEntity_.cancelKioskDuration.id;
  private static final int __ID_floatingHomeButton = RuleCustomDesktopEntity_.floatingHomeButton.id;
  private static final int __ID_fullDeviceLockdown = RuleCustomDesktopEntity_.fullDeviceLockdown.id;
  private static final int __ID_keyguard = RuleCustomDesktopEntity_.keyguard.id;
  private static final int __ID_nativeNotifications = RuleCustomDesktopEntity_.nativeNotifications.id;
  private static final int __ID_systemInformation = RuleCustomDesktopEntity_.systemInformation.id;

  public RuleCustomDesktopEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RuleCustomDesktopEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(RuleCustomDesktopEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(RuleCustomDesktopEntity entity) {
    ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
    // Puts the target through a RuleEntity cursor in the same transaction first, so the
    // getTargetId call further down sends the stored target's id.
    if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
      Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
      try {
        ruleRealStatus.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }

    String ruleId = entity.getRuleId();
    int __id1 = ruleId != null ? __ID_ruleId : 0;
    String backgroundColor = entity.getBackgroundColor();
    int __id2 = backgroundColor != null ? __ID_backgroundColor : 0;
    String lockdownUrl = entity.getLockdownUrl();
    int __id3 = lockdownUrl != null ? __ID_lockdownUrl : 0;
    java.util.List<String> mobileBackRight = entity.getMobileBackRight();
    int __id9 = mobileBackRight != null ? __ID_mobileBackRight : 0;

    // Opens the record with PUT_FLAG_FIRST; each collect400000 takes up to four id/value pairs,
    // here the first four string-like values.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, ruleId,
            __id2, backgroundColor,
            __id3, lockdownUrl,
            __id9, __id9 != 0 ? mobileBackRightConverter.convertToDatabaseValue(mobileBackRight) : null);

    String updateTime = entity.getUpdateTime();
    int __id7 = updateTime != null ? __ID_updateTime : 0;
    String title = entity.getTitle();
    int __id10 = title != null ? __ID_title : 0;
    String unlockPwd = entity.getUnlockPwd();
    int __id11 = unlockPwd != null ? __ID_unlockPwd : 0;
    java.util.List<RuleCustomDesktopEntity.AppStore> listAppStore = entity.getListAppStore();
    int __id12 = listAppStore != null ? __ID_listAppStore : 0;

    // Flag 0 continues the same record; these four go in the next batch, with the listAppStore
    // list converted only when present.
    collect400000(cursor, 0, 0,
            __id7, updateTime,
            __id10, title,
            __id11, unlockPwd,
            __id12, __id12 != 0 ? listAppStoreConverter.convertToDatabaseValue(listAppStore) : null);

    String dataId = entity.getDataId();
    int __id13 = dataId != null ? __ID_dataId : 0;
    String titleColor = entity.getTitleColor();
    int __id14 = titleColor != null ? __ID_titleColor : 0;
    String createTime = entity.getCreateTime();
    int __id15 = createTime != null ? __ID_createTime : 0;
    java.util.List<RuleCustomDesktopEntity.LinksMap> linksMap = entity.getLinksMap();
    int __id16 = linksMap != null ? __ID_linksMap : 0;

    // Third batch of four; example: a null linksMap gives __id16 = 0, so the converter is not
    // called and the slot is skipped.
    collect400000(cursor, 0, 0,
            __id13, dataId,
            __id14, titleColor,
            __id15, createTime,
            __id16, __id16 != 0 ? linksMapConverter.convertToDatabaseValue(linksMap) : null);

    String appStoreDataId = entity.getAppStoreDataId();
    int __id17 = appStoreDataId != null ? __ID_appStoreDataId : 0;
    String autoRunAppId = entity.getAutoRunAppId();
    int __id18 = autoRunAppId != null ? __ID_autoRunAppId : 0;

    // collect313311 slots are three strings, one byte array, three longs, three ints, a float and
    // a double; here two strings go in, the relation id and two values take the long slots, and
    // three values take the int slots.
    collect313311(cursor, 0, 0,
            __id17, appStoreDataId,
            __id18, autoRunAppId,
            0, null, 0, null,
            __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
            __ID_hideNavigationBar, entity.getHideNavigationBar(),
            __ID_lockPower, entity.getLockPower(),
            __ID_lockType, entity.getLockType(),
            __ID_hideStatusBar, entity.getHideStatusBar(),
            __ID_unlockTime, entity.getUnlockTime(),
            0, 0, 0, 0);

    // Continuation with no strings, only six scalar values in the long and int slots.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null, 0, null,
            __ID_timingUnlock, entity.getTimingUnlock(),
            __ID_cancelKioskDuration, entity.getCancelKioskDuration(),
            __ID_floatingHomeButton, entity.getFloatingHomeButton(),
            __ID_fullDeviceLockdown, entity.getFullDeviceLockdown(),
            __ID_keyguard, entity.getKeyguard(),
            __ID_nativeNotifications, entity.getNativeNotifications(),
            0, 0, 0, 0);

    // PUT_FLAG_COMPLETE with entity.getId() finishes the record; an id of 0 makes the store assign
    // a new one, which is returned. isUnlocked is written as 1 or 0, and the 0, 0 pairs mark slots
    // left free.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null, 0, null,
            __ID_notificationSound, entity.getNotificationSound(),
            __ID_powerMenu, entity.getPowerMenu(),
            __ID_recentButton, entity.getRecentButton(),
            __ID_systemInformation, entity.getSystemInformation(),
            __ID_isUnlocked, entity.isUnlocked() ? 1 : 0,
            0, 0,
            0, 0, 0, 0);

    // Writing the id back means a later put of the same object updates this record instead of
    // adding another.
    entity.setId(__assignedId);

    attachEntity(entity);
    return __assignedId;
  }

  /**
   * Stores the BoxStore on the entity so its relations can be loaded after the put.
   */
  private void attachEntity(RuleCustomDesktopEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Creates this cursor for a transaction and native cursor handle whenever the store needs one
   * for this entity.
   */
  static final class Factory implements CursorFactory<RuleCustomDesktopEntity> {
    @Override
    public Cursor<RuleCustomDesktopEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RuleCustomDesktopEntityCursor(tx, cursor, boxStore);
    }
  }
}
