/*
 * Writes RuleAppDeployEntity objects into the store, including a to-one link to a RuleEntity and a
 * list converted to a string. put first saves a relation target that still needs saving, then
 * sends four strings in one batch. It then sends the converted list, the remaining strings, the
 * target id and the integer values in the final call, which returns the stored id. Afterwards it
 * attaches the store to the entity so its relation can be resolved later.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox Cursor implementation
 */
public final class RuleAppDeployEntityCursor extends Cursor<RuleAppDeployEntity> {
    private static final RuleAppDeployEntity_.RuleAppDeployEntityIdGetter ID_GETTER = RuleAppDeployEntity_.__ID_GETTER;

    private final static int __ID_ruleId = RuleAppDeployEntity_.ruleId.id;
    private final static int __ID_createTime = RuleAppDeployEntity_.createTime.id;
    private final static int __ID_dataId = RuleAppDeployEntity_.dataId.id;
    private final static int __ID_mandatory = RuleAppDeployEntity_.mandatory.id;
    private final static int __ID_uninstallWhenPolicyDeleted = RuleAppDeployEntity_.uninstallWhenPolicyDeleted.id;
    private final static int __ID_updateTime = RuleAppDeployEntity_.updateTime.id;
    private final static int __ID_listAppStore = RuleAppDeployEntity_.listAppStore.id;
    private final static int __ID_permissionPolicy = RuleAppDeployEntity_.permissionPolicy.id;
    private final static int __ID_oemConfigState = RuleAppDeployEntity_.oemConfigState.id;
    private final static int __ID_oemConfigJson = RuleAppDeployEntity_.oemConfigJson.id;
    private final static int __ID_ruleRealStatusId = RuleAppDeployEntity_.ruleRealStatusId.id;


    @Override
    public long getId(RuleAppDeployEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public RuleAppDeployEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleAppDeployEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long put(RuleAppDeployEntity entity) {
        ToOne<RuleEntity> entityRuleRealStatus = entity.ruleRealStatus;
        // The target must be saved before this object is written, because the final call stores
        // ruleRealStatus.getTargetId(), and an unsaved target has no id yet. The target cursor
        // comes from the same transaction and is closed by try-with-resources.
        if (entityRuleRealStatus != null && entityRuleRealStatus.internalRequiresPutTarget()) {
            try (Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class)) {
                entityRuleRealStatus.internalPutTarget(targetCursor);
            }
        }
        java.lang.String ruleId = entity.getRuleId();
        int __id2 = ruleId != null ? __ID_ruleId : 0;
        java.lang.String createTime = entity.getCreateTime();
        int __id3 = createTime != null ? __ID_createTime : 0;
        java.lang.String dataId = entity.getDataId();
        int __id4 = dataId != null ? __ID_dataId : 0;
        java.lang.String updateTime = entity.getUpdateTime();
        int __id5 = updateTime != null ? __ID_updateTime : 0;
        // Seven string-valued properties fit in this four-slot batch plus three slots in the final
        // call, so only one batch comes first; flag 1 marks it as the first call for this object.
        collect400000(cursor, 0, 1,
                __id2, ruleId, __id3, createTime,
                __id4, dataId, __id5, updateTime);
        java.util.List<com.quariza.shadowalk.db.entity.RuleAppDeployEntity.AppStore> listAppStore = entity.getListAppStore();
        int __id6 = listAppStore != null ? __ID_listAppStore : 0;
        // The converter runs only for a non-null list; a null list sends id 0 and no string.
        String listAppStoreStr = __id6 != 0 ? listAppStoreConverter.convertToDatabaseValue(listAppStore) : null;
        java.lang.String permissionPolicy = entity.getPermissionPolicy();
        int __id8 = permissionPolicy != null ? __ID_permissionPolicy : 0;
        java.lang.String oemConfigJson = entity.getOemConfigJson();
        int __id10 = oemConfigJson != null ? __ID_oemConfigJson : 0;

        // Final call: remaining strings plus id and scalar values
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id6, listAppStoreStr, __id8, permissionPolicy, __id10, oemConfigJson,
                0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
                __ID_mandatory, entity.getMandatory(),
                __ID_uninstallWhenPolicyDeleted, entity.getUninstallWhenPolicyDeleted(),
                __ID_oemConfigState, entity.getOemConfigState(),
                0, 0,
                0, 0,
                0, 0f,
                0, 0.0);

        entity.setId(__assignedId);
        // Setting __boxStore lets the entity's relation load its target from this store after the
        // put.
        attachEntity(entity);

        return __assignedId;
    }

    private void attachEntity(RuleAppDeployEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * An instance field, so it is initialized when the cursor is constructed and exists before any
     * put runs, even though it is declared below put.
     */
    private final RuleAppDeployEntity.AppStoreListConverter listAppStoreConverter = new RuleAppDeployEntity.AppStoreListConverter();

    static final class Factory implements CursorFactory<RuleAppDeployEntity> {
        @Override
        public Cursor<RuleAppDeployEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleAppDeployEntityCursor(tx, cursor, boxStore);
        }
    }
}
