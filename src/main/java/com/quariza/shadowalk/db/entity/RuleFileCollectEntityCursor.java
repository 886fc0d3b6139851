/*
 * Stores RuleFileCollectEntity objects through ObjectBox's native cursor and returns their ids.
 * put first saves a pending RuleEntity target of the ruleRealStatus relation. It then writes the
 * record in two collect calls: the first opens it with four strings, and the second completes it
 * with the remaining two strings, the relation's target id and deleteAfterUpload, returning the id
 * that is written back to the entity. Property ids come from RuleFileCollectEntity_, and the
 * nested Factory creates this cursor per transaction.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor类
 * Cursor is where the "real" data manipulation happens. Each entity class has its own cursor class
 * with a put method. If you named your entity Pet, the cursor will be named PetCursor.
 */
public final class RuleFileCollectEntityCursor extends Cursor<RuleFileCollectEntity> {

    /**
     * Property ids copied from the metadata class; the collect calls address each value by these
     * ids.
     */
    private static final int __ID_ruleId = RuleFileCollectEntity_.ruleId.id;
    private static final int __ID_at = RuleFileCollectEntity_.at.id;
    private static final int __ID_createTime = RuleFileCollectEntity_.createTime.id;
    private static final int __ID_dataId = RuleFileCollectEntity_.dataId.id;
    private static final int __ID_deleteAfterUpload = RuleFileCollectEntity_.deleteAfterUpload.id;
    private static final int __ID_pathClient = RuleFileCollectEntity_.pathClient.id;
    private static final int __ID_updateTime = RuleFileCollectEntity_.updateTime.id;
    private static final int __ID_ruleRealStatusId = RuleFileCollectEntity_.ruleRealStatusId.id;
    private static final RuleFileCollectEntity_.RuleFileCollectEntityIdGetter ID_GETTER = RuleFileCollectEntity_.__ID_GETTER;

    public RuleFileCollectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleFileCollectEntity_.__INSTANCE, boxStore);
    }

    /**
     * Exposed as RuleFileCollectEntity_.__CURSOR_FACTORY; it wraps each native cursor handle for
     * the given transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<RuleFileCollectEntity> {

        @Override
        public Cursor<RuleFileCollectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleFileCollectEntityCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(RuleFileCollectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (which may be new).
     */
    @Override
    public long put(RuleFileCollectEntity entity) {
        // First, handle relations, as we need to set target IDs before we can put this entity.
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // Puts the RuleEntity target only when it still needs storing, so its id exists before
        // ruleRealStatusId is written; finally closes the target cursor even if that put throws.
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
            try {
                ruleRealStatus.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String ruleId = entity.getRuleId();
        // A null string maps to id 0 so its slot is skipped; a non-null one carries its property
        // id.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String at = entity.getAt();
        int __id2 = at != null ? __ID_at : 0;
        String createTime = entity.getCreateTime();
        int __id3 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id4 = dataId != null ? __ID_dataId : 0;

        // Flag 1 starts the record; the key is 0 because only the final call supplies it.
        collect400000(cursor, 0, 1,
                __id1, ruleId,
                __id2, at,
                __id3, createTime,
                __id4, dataId);

        String pathClient = entity.getPathClient();
        int __id6 = pathClient != null ? __ID_pathClient : 0;
        String updateTime = entity.getUpdateTime();
        int __id7 = updateTime != null ? __ID_updateTime : 0;

        // Flag 2 completes the record, using the entity's id as key, and returns the stored id.
        // The call uses two string slots, then the first two long slots for the relation target id
        // and deleteAfterUpload, an int widened to long. Every other pair has id 0 and stays
        // unused.
        long id = collect313311(cursor, entity.getId(), 2,
                __id6, pathClient,
                __id7, updateTime,
                0, null,
                0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
                __ID_deleteAfterUpload, entity.getDeleteAfterUpload(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the id back lets a later put of the same object update this record rather than
        // add another.
        entity.setId(id);
        attachEntity(entity);
        return id;
    }

    /**
     * Sets the entity's __boxStore field to boxStoreForEntities, binding the object to this
     * cursor's store.
     */
    private void attachEntity(RuleFileCollectEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
