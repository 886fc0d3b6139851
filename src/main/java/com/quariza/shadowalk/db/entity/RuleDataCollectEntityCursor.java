/*
 * Writes RuleDataCollectEntity objects into the store. put first saves the related RuleEntity when
 * the ToOne holds a target that still needs saving. It then pushes the entity's fields to the
 * native cursor in two collect calls, one flagged first and one flagged complete. Finally it
 * copies the assigned id back into the entity and gives the entity a reference to the store.
 * Property ids are read once from RuleDataCollectEntity_, which hands out this class's Factory.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class RuleDataCollectEntityCursor extends Cursor<RuleDataCollectEntity> {
  private static final RuleDataCollectEntity_.RuleDataCollectEntityIdGetter ID_GETTER = RuleDataCollectEntity_.__ID_GETTER;

  /**
   * Cached numeric property ids; the collect calls identify columns by these numbers, not by name.
   */
  private static final int __ID_ruleId = RuleDataCollectEntity_.ruleId.id;
  private static final int __ID_createTime = RuleDataCollectEntity_.createTime.id;
  private static final int __ID_cycle = RuleDataCollectEntity_.cycle.id;
  private static final int __ID_dataId = RuleDataCollectEntity_.dataId.id;
  private static final int __ID_obj = RuleDataCollectEntity_.obj.id;
  private static final int __ID_updateTime = RuleDataCollectEntity_.updateTime.id;
  private static final int __ID_upload = RuleDataCollectEntity_.upload.id;
  private static final int __ID_wifiOnly = RuleDataCollectEntity_.wifiOnly.id;
  private static final int __ID_ruleRealStatusId = RuleDataCollectEntity_.ruleRealStatusId.id;


  public RuleDataCollectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RuleDataCollectEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(RuleDataCollectEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(RuleDataCollectEntity entity) {
    ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
    // Saving the target first means its id exists before ruleRealStatusId is written below;
    // finally closes the target cursor even if that put throws.
    if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
      Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
      try {
        ruleRealStatus.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }

    String ruleId = entity.getRuleId();
    // A property id of 0 marks an unused slot, so a null string is skipped rather than written.
    int __id2 = ruleId != null ? __ID_ruleId : 0;
    String createTime = entity.getCreateTime();
    int __id3 = createTime != null ? __ID_createTime : 0;
    String dataId = entity.getDataId();
    int __id6 = dataId != null ? __ID_dataId : 0;
    String obj = entity.getObj();
    int __id7 = obj != null ? __ID_obj : 0;

    // First of two calls: key 0 and PUT_FLAG_FIRST open the record with four string columns, and
    // the remaining fields follow in the completing call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id2, ruleId, __id3, createTime, __id6, dataId, __id7, obj);

    String updateTime = entity.getUpdateTime();
    int __id8 = updateTime != null ? __ID_updateTime : 0;

    // The completing call carries the entity's id and the rest of the fields. The int fields cycle
    // and upload go in long slots, wifiOnly goes in an int slot, and zero ids fill the unused
    // slots. It returns the id the store used for the record.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __id8, updateTime, 0, null, 0, null, 0, null,
            __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
            __ID_cycle, entity.getCycle(), __ID_upload, entity.getUpload(), __ID_wifiOnly, entity.getWifiOnly(),
            0, 0, 0, 0, 0, 0, 0, 0);
    // Writes the assigned id back so the object in memory carries its stored key.
    entity.setId(__assignedId);
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(RuleDataCollectEntity entity) {
    // Stores boxStoreForEntities, the store this cursor serves, on the entity.
    entity.__boxStore = boxStoreForEntities;
  }


  static final class Factory implements CursorFactory<RuleDataCollectEntity> {
    @Override
    public Cursor<RuleDataCollectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RuleDataCollectEntityCursor(tx, cursor, boxStore);
    }
  }
}
