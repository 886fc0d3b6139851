/*
 * Writes RuleAppWhiteOrBlackListEntity objects into ObjectBox through a native cursor bound to a
 * transaction. put stores the ruleRealStatus target first when needed. It then sends the values in
 * two collect calls: the first opens the record, and the second completes it and returns the id
 * written back to the entity. Property ids come from RuleAppWhiteOrBlackListEntity_, whose cursor
 * factory is the nested Factory.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor of 黑白名单中应用
 */
public final class RuleAppWhiteOrBlackListEntityCursor extends Cursor<RuleAppWhiteOrBlackListEntity> {
  /**
   * Turns the appsMap list into the String value the store keeps for that property; one instance
   * per cursor.
   */
  private final RuleAppWhiteOrBlackListEntity.AppsMapConverter appsMapConverter = new RuleAppWhiteOrBlackListEntity.AppsMapConverter();

  private static final RuleAppWhiteOrBlackListEntity_.RuleAppWhiteOrBlackListEntityIdGetter ID_GETTER = RuleAppWhiteOrBlackListEntity_.__ID_GETTER;

  /**
   * Property ids are read once; in a collect call a pair whose id is 0 is skipped, which is how
   * null values are left unwritten.
   */
  private static final int __ID_ruleId = RuleAppWhiteOrBlackListEntity_.ruleId.id;
  private static final int __ID_blackList = RuleAppWhiteOrBlackListEntity_.blackList.id;
  private static final int __ID_appsMap = RuleAppWhiteOrBlackListEntity_.appsMap.id;
  private static final int __ID_createTime = RuleAppWhiteOrBlackListEntity_.createTime.id;
  private static final int __ID_dataId = RuleAppWhiteOrBlackListEntity_.dataId.id;
  private static final int __ID_updateTime = RuleAppWhiteOrBlackListEntity_.updateTime.id;
  private static final int __ID_ruleRealStatusId = RuleAppWhiteOrBlackListEntity_.ruleRealStatusId.id;

  public RuleAppWhiteOrBlackListEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RuleAppWhiteOrBlackListEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(RuleAppWhiteOrBlackListEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(RuleAppWhiteOrBlackListEntity entity) {
    ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
    // The target is put first through a RuleEntity cursor in the same transaction, so getTargetId
    // below gives the stored target's id.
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
    java.util.List<RuleAppWhiteOrBlackListEntity.AppsMap> appsMap = entity.getAppsMap();
    int __id4 = appsMap != null ? __ID_appsMap : 0;
    String createTime = entity.getCreateTime();
    // Example: a null createTime gives __id5 = 0 and the slot is skipped; otherwise __id5 is 5,
    // the createTime id in RuleAppWhiteOrBlackListEntity_.
    int __id5 = createTime != null ? __ID_createTime : 0;
    String dataId = entity.getDataId();
    int __id6 = dataId != null ? __ID_dataId : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, ruleId,
            __id4, __id4 != 0 ? appsMapConverter.convertToDatabaseValue(appsMap) : null,
            __id5, createTime,
            __id6, dataId);

    String updateTime = entity.getUpdateTime();
    int __id7 = updateTime != null ? __ID_updateTime : 0;

    // PUT_FLAG_COMPLETE ends the put that PUT_FLAG_FIRST opened; with entity.getId() of 0 the
    // store assigns a new id, which is returned. blackList goes into a long slot as 1 or 0.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __id7, updateTime,
            0, null, 0, null, 0, null,
            __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
            __ID_blackList, entity.getBlackList() ? 1 : 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0);

    entity.setId(__assignedId);

    // Records the store on the entity so its relations can be resolved after the put.
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(RuleAppWhiteOrBlackListEntity entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<RuleAppWhiteOrBlackListEntity> {
    @Override
    public Cursor<RuleAppWhiteOrBlackListEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RuleAppWhiteOrBlackListEntityCursor(tx, cursor, boxStore);
    }
  }
}
