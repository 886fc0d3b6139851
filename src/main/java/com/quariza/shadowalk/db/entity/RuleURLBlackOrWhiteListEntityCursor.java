/*
 * Writes RuleURLBlackOrWhiteListEntity objects into their ObjectBox table. put first stores a
 * pending related RuleEntity, then sends the string fields and the converted URL list in one call.
 * A second call sends the relation id, the black flag and the object id, finishes the write and
 * returns the row id. That id is set on the entity and the entity is attached to the store.
 * Property ids come from RuleURLBlackOrWhiteListEntity_, and the nested Factory is how that class
 * hands ObjectBox a cursor for a transaction.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class RuleURLBlackOrWhiteListEntityCursor extends Cursor<RuleURLBlackOrWhiteListEntity> {
    /**
     * Shared id reader from the metadata class, so this cursor and the EntityInfo read ids the
     * same way.
     */
    private static final RuleURLBlackOrWhiteListEntity_.RuleURLBlackOrWhiteListEntityIdGetter ID_GETTER = RuleURLBlackOrWhiteListEntity_.__ID_GETTER;

    /**
     * Copied once from RuleURLBlackOrWhiteListEntity_; put swaps each for 0 when its value is
     * null, and a 0 id leaves that slot unwritten.
     */
    private static final int __ID_ruleId =RuleURLBlackOrWhiteListEntity_.ruleId.id;
    private static final int __ID_createTime =RuleURLBlackOrWhiteListEntity_.createTime.id;
    private static final int __ID_dataId =RuleURLBlackOrWhiteListEntity_.dataId.id;
    private static final int __ID_urlsMap =RuleURLBlackOrWhiteListEntity_.urlsMap.id;
    private static final int __ID_black =RuleURLBlackOrWhiteListEntity_.black.id;
    private static final int __ID_ruleRealStatusId =RuleURLBlackOrWhiteListEntity_.ruleRealStatusId.id;

    /**
     * Turns the urlsMap list into the String stored in the urlsMap column; one instance per
     * cursor.
     */
    private final RuleURLBlackOrWhiteListEntity.UrlsMapConverter urlsMapConverter = new RuleURLBlackOrWhiteListEntity.UrlsMapConverter();


    public RuleURLBlackOrWhiteListEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleURLBlackOrWhiteListEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RuleURLBlackOrWhiteListEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 插入或更新一个 entity 到表里。
     * Objectbox 给这个 entity 设置了一个由 objectbox 产生的 ID.
     *
     * @param entity 需要放入表里的 entity.
     * @return The ID of the entity
     */
    @Override
    public long put(RuleURLBlackOrWhiteListEntity entity) {
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // A target that was set but not yet stored is put first, so it has an id before
        // ruleRealStatusId is written; the borrowed RuleEntity cursor is closed even if that put
        // throws.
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
        String createTime = entity.getCreateTime();
        int __id2 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id3 = dataId != null ? __ID_dataId : 0;
        List<RuleURLBlackOrWhiteListEntity.UrlsMap> urlsMap = entity.getUrlsMap();
        int __id4 = urlsMap != null ? __ID_urlsMap : 0;

        // PUT_FLAG_FIRST opens the put with the four String-typed columns; urlsMap is converted
        // only when non-null, so a null list is neither converted nor written.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ruleId, __id2, createTime, __id3, dataId, __id4, __id4 != 0 ? urlsMapConverter.convertToDatabaseValue(urlsMap) : null);
        // Completes the put: the object slots are unused, the relation id and black go into long
        // slots (true as 1, false as 0), and the rest are zero. A nonzero entity id updates that
        // row; 0 makes ObjectBox assign a new id, which is returned.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0,null,
               __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
                __ID_black, entity.getBlack() ? 1 : 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    /**
     * Runs after every put so the stored entity carries the BoxStore it was written to.
     */
    private void attachEntity(RuleURLBlackOrWhiteListEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reached through RuleURLBlackOrWhiteListEntity_.__CURSOR_FACTORY when ObjectBox needs a
     * cursor bound to a transaction.
     */
    static final class Factory implements CursorFactory<RuleURLBlackOrWhiteListEntity> {
        @Override
        public Cursor<RuleURLBlackOrWhiteListEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleURLBlackOrWhiteListEntityCursor(tx, cursor, boxStore);
        }
    }
}
