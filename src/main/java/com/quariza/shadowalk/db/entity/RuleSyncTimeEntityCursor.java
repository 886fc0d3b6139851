/*
 * Writes RuleSyncTimeEntity objects into an ObjectBox store. put stores a pending RuleEntity
 * target of ruleRealStatus first, then sends four string properties in one collect400000 call and
 * the relation key in a closing collect313311 call, which returns the ID the store used. That ID
 * is set on the entity before the entity is attached to the store.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for entity "RuleSyncTimeEntity".
 */
@SuppressWarnings("unchecked")
public final class RuleSyncTimeEntityCursor extends Cursor<RuleSyncTimeEntity> {
    
    @Internal
    static final class Factory implements CursorFactory<RuleSyncTimeEntity> {
        @Override
        public Cursor<RuleSyncTimeEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RuleSyncTimeEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final RuleSyncTimeEntity_.RuleSyncTimeEntityIdGetter ID_GETTER = RuleSyncTimeEntity_.__ID_GETTER;


    /**
     * Property IDs read from RuleSyncTimeEntity_; for example timeZoneId resolves to 5.
     */
    private final static int __ID_ruleId = RuleSyncTimeEntity_.ruleId.id;
    private final static int __ID_createTime = RuleSyncTimeEntity_.createTime.id;
    private final static int __ID_dataId = RuleSyncTimeEntity_.dataId.id;
    private final static int __ID_timeZoneId = RuleSyncTimeEntity_.timeZoneId.id;
    private final static int __ID_ruleRealStatusId = RuleSyncTimeEntity_.ruleRealStatusId.id;


    public RuleSyncTimeEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, RuleSyncTimeEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    @Override
    public long getId(RuleSyncTimeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID.
     */
    @Override
    public long put(RuleSyncTimeEntity entity) {
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // An unsaved target is put first, so getTargetId below yields its stored ID; the target
        // cursor is closed even if that put throws.
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
            try {
                ruleRealStatus.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String ruleId = entity.getRuleId();
        // A null value swaps in property ID 0, which leaves that slot unused, so nothing is
        // written for it.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String createTime = entity.getCreateTime();
        int __id4 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id5 = dataId != null ? __ID_dataId : 0;
        String timeZoneId = entity.getTimeZoneId();
        int __id6 = timeZoneId != null ? __ID_timeZoneId : 0;

        // All four strings fit into the four pairs of one call, so PUT_FLAG_FIRST is followed
        // directly by the completing call, with no middle call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ruleId, __id4, createTime, __id5, dataId, __id6, timeZoneId);
        // Only the relation key is set here; every other slot is zero or null. The entity's
        // current ID selects the record, and the returned ID is the one the store used.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0,  null, 0, null, 0, null, 0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(), 0,  0 , 0 , 0 ,0 ,0 , 0 , 0 , 0 , 0,0 ,0 ,0 ,0);
        entity.setId(id);
        attachEntity(entity);

        return id;
    }

    /**
     * Gives the entity the store this cursor was created with.
     */
    private void attachEntity(RuleSyncTimeEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
