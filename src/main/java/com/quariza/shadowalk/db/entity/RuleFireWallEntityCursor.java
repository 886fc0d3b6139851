/*
 * Writes a RuleFireWallEntity into the ObjectBox store through two native collect calls. put first
 * stores any unsaved RuleEntity target of ruleRealStatus. It then sends four string columns,
 * including the rule list converted to a string. It finishes with updateTime and the relation's
 * target id in the call that returns the object's id. Column ids come from RuleFireWallEntity_,
 * whose cursor factory builds this class through Factory.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor to insert, update, delete, and query for {@link RuleFireWallEntity} entity in its box.
 *
 * <p>Also has {@link #getId(Object)} to read entity column annotated with {@link Id},
 * and {@link #put(Object)} to write an entity.
 *
 * <p>Managed by {@link RuleFireWallEntity_}.
 */
public final class RuleFireWallEntityCursor extends Cursor<RuleFireWallEntity> {
    /**
     * Turns the rule list into the String stored in the ruleList column.
     */
    private final RuleFireWallEntity.RuleConverter ruleListConverter = new RuleFireWallEntity.RuleConverter();
    private static final RuleFireWallEntity_.RuleFireWallEntityIdGetter ID_GETTER = RuleFireWallEntity_.__ID_GETTER;

    private final static int __ID_ruleId = RuleFireWallEntity_.ruleId.id;
    private final static int __ID_createTime = RuleFireWallEntity_.createTime.id;
    private final static int __ID_dataId = RuleFireWallEntity_.dataId.id;
    private final static int __ID_ruleList = RuleFireWallEntity_.ruleList.id;
    private final static int __ID_updateTime = RuleFireWallEntity_.updateTime.id;
    private final static int __ID_ruleRealStatusId = RuleFireWallEntity_.ruleRealStatusId.id;


    public RuleFireWallEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleFireWallEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RuleFireWallEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RuleFireWallEntity entity) {
        // An unsaved target is put through a RuleEntity cursor first, so that it has an id before
        // getTargetId is read below. The try block closes that cursor.
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            try (Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class)) {
                ruleRealStatus.internalPutTarget(targetCursor);
            }
        }
        String ruleId = entity.getRuleId();
        // An id of 0 makes the collect call skip that slot, so null strings and a null rule list
        // leave their columns unset.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String createTime = entity.getCreateTime();
        int __id2 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id3 = dataId != null ? __ID_dataId : 0;
        List<RuleFireWallEntity.Rule> ruleList = entity.getRuleList();
        int __id5 = ruleList != null ? __ID_ruleList : 0;

        // PUT_FLAG_FIRST opens the chain. collect400000 has room for only four strings, so
        // updateTime moves to the next call.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, ruleId, __id2, createTime, __id3, dataId, __id5, __id5 != 0 ? ruleListConverter.convertToDatabaseValue(ruleList) : null);

        String updateTime = entity.getUpdateTime();
        int __id6 = updateTime != null ? __ID_updateTime : 0;
        // This closing call carries updateTime in the first string slot and ruleRealStatusId in
        // the first long slot, with every other slot zeroed. PUT_FLAG_COMPLETE makes it return the
        // key, which is newly assigned when the entity's id is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, updateTime, 0, null, 0, null, 0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Written back so that a later put of the same object updates it rather than adding a new
        // one.
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Sets the entity's __boxStore to the store this cursor was opened for.
     */
    private void attachEntity(RuleFireWallEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<RuleFireWallEntity> {
        @Override
        public Cursor<RuleFireWallEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleFireWallEntityCursor(tx, cursor, boxStore);
        }
    }

}
