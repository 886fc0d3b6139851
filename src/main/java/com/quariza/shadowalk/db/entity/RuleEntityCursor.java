/*
 * Writes RuleEntity objects to the store in a single native collect call, then stores the assigned
 * key back into the entity's pid. RuleEntity has no relation fields, so unlike the other cursors
 * its put saves no targets and sets no store reference.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class RuleEntityCursor extends Cursor<RuleEntity> {
  private static final RuleEntity_.RuleEntityIdGetter ID_GETTER = RuleEntity_.__ID_GETTER;

  private static final int __ID_pRuleId = RuleEntity_.pRuleId.id;
  private static final int __ID_showRetry = RuleEntity_.showRetry.id;
  private static final int __ID_pushStatus = RuleEntity_.pushStatus.id;
  private static final int __ID_groupId = RuleEntity_.groupId.id;
  private static final int __ID_pushTime = RuleEntity_.pushTime.id;
  private static final int __ID_ruleType = RuleEntity_.ruleType.id;
  private static final int __ID_ruleState = RuleEntity_.ruleState.id;
  private static final int __ID_updateSignTime = RuleEntity_.updateSignTime.id;


  public RuleEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RuleEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(RuleEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(RuleEntity entity) {
    String pRuleId = entity.getPRuleId();
    // Property id 0 leaves the slot unused, so a null string is not written.
    int __id1 = pRuleId != null ? __ID_pRuleId : 0;
    String groupId = entity.getGroupId();
    int __id5 = groupId != null ? __ID_groupId : 0;

    // One call flagged both FIRST and COMPLETE writes the whole record. pushTime, updateSignTime
    // and pushStatus take the long slots, and ruleType, ruleState and showRetry take the int
    // slots, with showRetry mapped true to 1 and false to 0.
    long __assignedId = collect313311(cursor, entity.getPid(), PUT_FLAG_FIRST|PUT_FLAG_COMPLETE,
            __id1, pRuleId, __id5, groupId, 0, null, 0, null,
            __ID_pushTime, entity.getPushTime(), __ID_updateSignTime, entity.getUpdateSignTime(), __ID_pushStatus, entity.getPushStatus(),
            __ID_ruleType, entity.getRuleType(), __ID_ruleState, entity.getRuleState(), __ID_showRetry, entity.getShowRetry() ? 1 : 0,
            0, 0, 0, 0);
    // pid receives the id the store used, so a later put of the same object carries that key.
    entity.setPid(__assignedId);
    return __assignedId;
  }


  static final class Factory implements CursorFactory<RuleEntity> {
    @Override
    public Cursor<RuleEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new RuleEntityCursor(tx, cursor, boxStore);
    }
  }
}
