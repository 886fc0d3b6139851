/*
 * Writes a RuleFilePushEntity into the ObjectBox store by packing its columns into a chain of
 * native collect calls. put first stores any unsaved RuleEntity target of the ruleRealStatus
 * relation. It then sends the string columns four at a time, then the numeric ones, and ends with
 * the call that returns the object's id. Column ids are read once from RuleFilePushEntity_, and
 * the nested Factory is how that class creates cursors for a transaction.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor to insert, update, delete, and query for {@link RuleFilePushEntity} entity in its box.
 *
 * <p>Also has {@link #getId(Object)} to read entity column annotated with {@link Id},
 * and {@link #put(Object)} to write an entity.
 *
 * <p>Managed by {@link RuleFilePushEntity_}.
 */
public final class RuleFilePushEntityCursor extends Cursor<RuleFilePushEntity> {
    /**
     * One converter per cursor instance; it turns the card key list into the String that is stored
     * in the cardKeyList column.
     */
    private final RuleFilePushEntity.CardKeyConverter cardKeyListConverter = new RuleFilePushEntity.CardKeyConverter();
    private static final RuleFilePushEntity_.RuleFilePushEntityIdGetter ID_GETTER = RuleFilePushEntity_.__ID_GETTER;

    /**
     * Numeric property ids cached from the meta class. These ids, not the ordinals, tell the
     * native collect calls which column each value belongs to.
     */
    private final static int __ID_ruleId = RuleFilePushEntity_.ruleId.id;
    private final static int __ID_createTime = RuleFilePushEntity_.createTime.id;
    private final static int __ID_dataId = RuleFilePushEntity_.dataId.id;
    private final static int __ID_deleteWithRule = RuleFilePushEntity_.deleteWithRule.id;
    private final static int __ID_fileName = RuleFilePushEntity_.fileName.id;
    private final static int __ID_fileSize = RuleFilePushEntity_.fileSize.id;
    private final static int __ID_fileUrl = RuleFilePushEntity_.fileUrl.id;
    private final static int __ID_encrypted = RuleFilePushEntity_.encrypted.id;
    private final static int __ID_sysConfig = RuleFilePushEntity_.sysConfig.id;
    private final static int __ID_sysConfigType = RuleFilePushEntity_.sysConfigType.id;
    private final static int __ID_pathClient = RuleFilePushEntity_.pathClient.id;
    private final static int __ID_updateTime = RuleFilePushEntity_.updateTime.id;
    private final static int __ID_isEncrypted = RuleFilePushEntity_.isEncrypted.id;
    private final static int __ID_cardType = RuleFilePushEntity_.cardType.id;
    private final static int __ID_cardKeyList = RuleFilePushEntity_.cardKeyList.id;
    private final static int __ID_downloadFinished = RuleFilePushEntity_.downloadFinished.id;
    private final static int __ID_ruleRealStatusId = RuleFilePushEntity_.ruleRealStatusId.id;


    public RuleFilePushEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleFilePushEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RuleFilePushEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RuleFilePushEntity entity) {
        // If the relation holds a target that has not been stored yet, it is put through a
        // RuleEntity cursor first so it gets an id, and the try block closes that cursor. This
        // must happen before ruleRealStatus.getTargetId() is read below, or the stored link would
        // not carry the target's id.
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            try (Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class)) {
                ruleRealStatus.internalPutTarget(targetCursor);
            }
        }
        String ruleId = entity.getRuleId();
        // A property id of 0 tells the collect call to skip that slot, so a null string leaves its
        // column unset instead of writing a value.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String createTime = entity.getCreateTime();
        int __id2 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id3 = dataId != null ? __ID_dataId : 0;
        String fileName = entity.getFileName();
        int __id6 = fileName != null ? __ID_fileName : 0;

        // PUT_FLAG_FIRST opens the multi-call put. Each collect400000 call carries at most four
        // string columns, so these eight values need two calls.
        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, ruleId, __id2, createTime, __id3, dataId, __id6, fileName);

        String fileUrl = entity.getFileUrl();
        int __id7 = fileUrl != null ? __ID_fileUrl : 0;
        String pathClient = entity.getPathClient();
        int __id11 = pathClient != null ? __ID_pathClient : 0;
        String updateTime = entity.getUpdateTime();
        int __id12 = updateTime != null ? __ID_updateTime : 0;
        List<RuleFilePushEntity.CardKey> cardKeyList = entity.getCardKeyList();
        int __id16 = cardKeyList != null ? __ID_cardKeyList : 0;

        // The list is converted only when it is present. A null list sends id 0 with null, so the
        // column is skipped just like a null string.
        collect400000(cursor, 0, 0,
                __id7, fileUrl, __id11, pathClient, __id12, updateTime, __id16, __id16 != 0 ? cardKeyListConverter.convertToDatabaseValue(cardKeyList) : null);
        // The three long slots take ruleRealStatusId plus deleteWithRule and encrypted widened to
        // long. The three int slots take sysConfig, sysConfigType and cardType, the float slot
        // stays empty, and the double slot holds fileSize. The string and byte-array slots are
        // unused here.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(), __ID_deleteWithRule, entity.getDeleteWithRule(), __ID_encrypted, entity.getEncrypted(), __ID_sysConfig, entity.getSysConfig(), __ID_sysConfigType, entity.getSysConfigType(), __ID_cardType, entity.getCardType(),
                0, 0, __ID_fileSize, entity.getFileSize());

        // PUT_FLAG_COMPLETE ends the chain and returns the key. Both booleans travel as longs,
        // with true as 1 and false as 0. An entity id of 0 asks the store for a new id; otherwise
        // the existing object with that id is overwritten.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_isEncrypted, entity.isEncrypted() ? 1 : 0, __ID_downloadFinished, entity.getDownloadFinished() ? 1 : 0, 0, 0, 0, 0);
        // Writing the key back means a second put of the same object updates that record rather
        // than adding another one.
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Sets the entity's __boxStore to the store this cursor was opened for.
     */
    private void attachEntity(RuleFilePushEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reached through RuleFilePushEntity_.__CURSOR_FACTORY to build a cursor bound to a given
     * transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<RuleFilePushEntity> {
        @Override
        public Cursor<RuleFilePushEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleFilePushEntityCursor(tx, cursor, boxStore);
        }
    }

}
