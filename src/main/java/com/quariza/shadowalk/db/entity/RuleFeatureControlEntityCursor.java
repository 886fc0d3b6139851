/*
 * Writes RuleFeatureControlEntity objects through ObjectBox's native cursor inside a transaction
 * and returns their ids. put first stores any unsaved RuleEntity behind the ruleRealStatus
 * relation. It then sends the entity's values to the native cursor in five collect calls: the
 * first is flagged as the start of the record, and the last is flagged as complete, carries the
 * key and returns the stored id. Property ids are read once from RuleFeatureControlEntity_ into
 * static fields, and the nested Factory is how a cursor of this type is built for a transaction.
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
public final class RuleFeatureControlEntityCursor extends Cursor<RuleFeatureControlEntity> {

    /**
     * The collect calls take property ids, not ordinals, so these fields copy the id values from
     * the metadata class; for example, callBackRuleStatus sits at ordinal 23 but has id 21.
     */
    private static final int __ID_ruleId =
            RuleFeatureControlEntity_.ruleId.id;
    private static final int __ID_createTime =
            RuleFeatureControlEntity_.createTime.id;
    private static final int __ID_dataId =
            RuleFeatureControlEntity_.dataId.id;
    private static final int __ID_disableBluetooth =
            RuleFeatureControlEntity_.disableBluetooth.id;
    private static final int __ID_disableCamera =
            RuleFeatureControlEntity_.disableCamera.id;
    private static final int __ID_disableFactoryReset =
            RuleFeatureControlEntity_.disableFactoryReset.id;
    private static final int __ID_disableMobileData =
            RuleFeatureControlEntity_.disableMobileData.id;
    private static final int __ID_disableOta =
            RuleFeatureControlEntity_.disableOta.id;
    private static final int __ID_disableSd =
            RuleFeatureControlEntity_.disableSd.id;
    private static final int __ID_disableUsb =
            RuleFeatureControlEntity_.disableUsb.id;
    private static final int __ID_locate =
            RuleFeatureControlEntity_.locate.id;
    private static final int __ID_updateTime =
            RuleFeatureControlEntity_.updateTime.id;
    private static final int __ID_volume =
            RuleFeatureControlEntity_.volume.id;
    private static final int __ID_volumeValue =
            RuleFeatureControlEntity_.volumeValue.id;
    private static final int __ID_screenTimeout =
            RuleFeatureControlEntity_.screenTimeout.id;
    private static final int __ID_screenBrightness =
            RuleFeatureControlEntity_.screenBrightness.id;
    private static final int __ID_screenBrightnessValue =
            RuleFeatureControlEntity_.screenBrightnessValue.id;
    private static final int __ID_powerSavingMode =
            RuleFeatureControlEntity_.powerSavingMode.id;
    private static final int __ID_lockScreenShowSn =
            RuleFeatureControlEntity_.lockScreenShowSn.id;
    private static final int __ID_devOptions =
            RuleFeatureControlEntity_.devOptions.id;
    private static final int __ID_usbAdb =
            RuleFeatureControlEntity_.usbAdb.id;
    private static final int __ID_screenRotation =
            RuleFeatureControlEntity_.screenRotation.id;
    private static final int __ID_callBackRuleStatus =
            RuleFeatureControlEntity_.callBackRuleStatus.id;
    private static final int __ID_ruleRealStatusId =
            RuleFeatureControlEntity_.ruleRealStatusId.id;
    private static final RuleFeatureControlEntity_.RuleFeatureControlEntityIdGetter ID_GETTER =
            RuleFeatureControlEntity_.__ID_GETTER;

    /**
     * Passes the metadata singleton so the base Cursor works against this entity's properties.
     */
    public RuleFeatureControlEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleFeatureControlEntity_.__INSTANCE, boxStore);
    }

    /**
     * Exposed as RuleFeatureControlEntity_.__CURSOR_FACTORY; each call wraps the native cursor
     * handle in a new cursor for the given transaction.
     */
    @Internal
    static final class Factory implements CursorFactory<RuleFeatureControlEntity> {

        @Override
        public Cursor<RuleFeatureControlEntity> createCursor(Transaction tx, long cursor,
                                                               BoxStore boxStore) {
            return new RuleFeatureControlEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Delegates to the shared id getter, which reads the entity's own id field; in ObjectBox an id
     * of 0 means the object has not been stored yet.
     */
    @Override
    public long getId(RuleFeatureControlEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (which may be new).
     */
    @Override
    public long put(RuleFeatureControlEntity entity) {
        // First, handle relations, as we need to set target IDs before we can put this entity.
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // Only a target that is set and still needs storing is put here, with a RuleEntity cursor
        // from the same transaction, so that its id exists before ruleRealStatusId is written
        // below; the finally block closes that cursor even if the put throws.
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
            try {
                ruleRealStatus.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String ruleId = entity.getRuleId();
        // A null string gets property id 0, which leaves its slot unwritten instead of storing a
        // value; the next three strings follow the same rule.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String createTime = entity.getCreateTime();
        int __id2 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id3 = dataId != null ? __ID_dataId : 0;
        String updateTime = entity.getUpdateTime();
        int __id4 = updateTime != null ? __ID_updateTime : 0;

        // Flag 1 opens the record, and key 0 is passed because only the completing call supplies
        // the key; this call carries all four string properties.
        collect400000(cursor, 0, 1,
                __id1, ruleId,
                __id2, createTime,
                __id3, dataId,
                __id4, updateTime);

        // Only numeric slots are used here. The four leading (0, null) pairs are unused string and
        // byte-array slots. The three long slots take the relation target id, disableBluetooth and
        // disableCamera. The three int slots take disableFactoryReset, disableMobileData and
        // disableOta. The trailing float and double pairs stay unused.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
                __ID_disableBluetooth, entity.getDisableBluetooth(), __ID_disableCamera, entity.getDisableCamera(),
                __ID_disableFactoryReset, entity.getDisableFactoryReset(), __ID_disableMobileData, entity.getDisableMobileData(),
                __ID_disableOta, entity.getDisableOta(),
                0, 0, 0, 0);

        // Same slot layout as the call above, carrying the next six int properties; flag 0 keeps
        // the record open.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_disableSd, entity.getDisableSd(), __ID_disableUsb, entity.getDisableUsb(),
                __ID_locate, entity.getLocate(), __ID_volume, entity.getVolume(),
                __ID_volumeValue, entity.getVolumeValue(), __ID_screenTimeout, entity.getScreenTimeout(),
                0, 0, 0, 0);

        // Fills the four long slots with int properties, which widen to long; flag 0 and key 0
        // again because the record is not complete yet.
        collect004000(cursor, 0, 0,
                __ID_screenBrightness, entity.getScreenBrightness(),
                __ID_screenBrightnessValue, entity.getScreenBrightnessValue(),
                __ID_powerSavingMode, entity.getPowerSavingMode(),
                __ID_lockScreenShowSn, entity.getLockScreenShowSn());

        // This completing call (flag 2) passes the entity's current id as key and returns the
        // stored id, which is a new one when that key was 0. callBackRuleStatus becomes 1 or 0
        // because these slots take numbers.
        long id = collect004000(cursor, entity.getId(), 2,
                __ID_devOptions, entity.getDevOptions(),
                __ID_usbAdb, entity.getUsbAdb(),
                __ID_screenRotation, entity.getScreenRotation(),
                __ID_callBackRuleStatus, entity.getCallBackRuleStatus() ? 1 : 0);

        // Writing the id back makes a later put of the same object update this record instead of
        // inserting another.
        entity.setId(id);
        attachEntity(entity);
        return id;
    }

    /**
     * Links the object to the store this cursor writes for by setting its __boxStore field to
     * boxStoreForEntities.
     */
    private void attachEntity(RuleFeatureControlEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
