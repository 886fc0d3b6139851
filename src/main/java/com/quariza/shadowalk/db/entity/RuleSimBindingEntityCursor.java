/*
 * Writes RuleSimBindingEntity objects into an ObjectBox store through a native cursor handle. put
 * first stores a pending RuleEntity target of the ruleRealStatus relation, then sends the
 * properties in three collect calls that the put flags join into one record: the first opens it,
 * the middle one adds more strings, and the last adds the numbers, closes the record and returns
 * its ID. That ID is written back to the entity, which is then attached to the store. Property IDs
 * come from RuleSimBindingEntity_, so both classes must agree.
 */
package com.quariza.shadowalk.db.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Cursor for entity "RuleSimBindingEntity".
 */
@SuppressWarnings("unchecked")
public final class RuleSimBindingEntityCursor extends Cursor<RuleSimBindingEntity> {
    /**
     * One converter per cursor turns the DeviceSimBind list into the string value stored for
     * deviceSimBindList.
     */
    private final RuleSimBindingEntity.DeviceSimBindConverter deviceSimBindListConverter = new RuleSimBindingEntity.DeviceSimBindConverter();
    
    @Internal
    static final class Factory implements CursorFactory<RuleSimBindingEntity> {
        @Override
        public Cursor<RuleSimBindingEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RuleSimBindingEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final RuleSimBindingEntity_.RuleSimBindingEntityIdGetter ID_GETTER = RuleSimBindingEntity_.__ID_GETTER;


    /**
     * The collect calls take property IDs, not ordinals; ruleId resolves to 2 and updateTime to
     * 11.
     */
    private final static int __ID_ruleId = RuleSimBindingEntity_.ruleId.id;
    private final static int __ID_action = RuleSimBindingEntity_.action.id;
    private final static int __ID_bindType = RuleSimBindingEntity_.bindType.id;
    private final static int __ID_createTime = RuleSimBindingEntity_.createTime.id;
    private final static int __ID_dataId = RuleSimBindingEntity_.dataId.id;
    private final static int __ID_deviceSimBindList = RuleSimBindingEntity_.deviceSimBindList.id;
    private final static int __ID_lockdownContentUrl = RuleSimBindingEntity_.lockdownContentUrl.id;
    private final static int __ID_simBaseContentUrl = RuleSimBindingEntity_.simBaseContentUrl.id;
    private final static int __ID_targetGroupDataId = RuleSimBindingEntity_.targetGroupDataId.id;
    private final static int __ID_updateTime = RuleSimBindingEntity_.updateTime.id;
    private final static int __ID_ruleRealStatusId = RuleSimBindingEntity_.ruleRealStatusId.id;


    public RuleSimBindingEntityCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, RuleSimBindingEntity_.__INSTANCE, boxStoreForEntities);
    }

    @Internal
    @Override
    public long getId(RuleSimBindingEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID.
     */
    @Override
    public long put(RuleSimBindingEntity entity) {
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // A target set as an object but not yet stored is put first, so the getTargetId call
        // further down yields its stored ID; the target cursor is closed even if that put throws.
        if (ruleRealStatus != null && ruleRealStatus.internalRequiresPutTarget()) {
            Cursor<RuleEntity> targetCursor = getRelationTargetCursor(RuleEntity.class);
            try {
                ruleRealStatus.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String ruleId = entity.getRuleId();
        // A null value swaps in property ID 0, which leaves that id/value slot unused, so nothing
        // is written for the property.
        int __id1 = ruleId != null ? __ID_ruleId : 0;
        String createTime = entity.getCreateTime();
        int __id4 = createTime != null ? __ID_createTime : 0;
        String dataId = entity.getDataId();
        int __id5 = dataId != null ? __ID_dataId : 0;
        List<RuleSimBindingEntity.DeviceSimBind> deviceSimBindList = entity.getDeviceSimBindList();
        int __id7 = deviceSimBindList != null ? __ID_deviceSimBindList : 0;

        // Each collect400000 call takes four id/value pairs, so the eight string-valued properties
        // are split over two calls; the converter runs only when the list is non-null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ruleId, __id4, createTime, __id5, dataId, __id7, __id7 != 0 ? deviceSimBindListConverter.convertToDatabaseValue(deviceSimBindList) : null);

        String lockdownContentUrl = entity.getLockdownContentUrl();
        int __id8 = lockdownContentUrl != null ? __ID_lockdownContentUrl : 0;
        String simBaseContentUrl = entity.getSimBaseContentUrl();
        int __id9 = simBaseContentUrl != null ? __ID_simBaseContentUrl : 0;
        String targetGroupDataId = entity.getTargetGroupDataId();
        int __id10 = targetGroupDataId != null ? __ID_targetGroupDataId : 0;
        String updateTime = entity.getUpdateTime();
        int __id11 = updateTime != null ? __ID_updateTime : 0;

        // Flag 0 marks a middle call that adds the remaining four strings to the record opened
        // above.
        collect400000(cursor, 0, 0,
                __id8, lockdownContentUrl, __id9, simBaseContentUrl, __id10, targetGroupDataId, __id11, updateTime);
        // The first four pairs are empty; ruleRealStatusId, action and bindType fill number slots,
        // with the int values widened to long, and every other slot is zero. entity.getId() tells
        // the store which record to write, and the returned value is the ID it used.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0,  null, 0, null, 0, null, 0, null,
                __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(), __ID_action, entity.getAction(), __ID_bindType, entity.getBindType(), 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 ,0 ,0);
        // Writing the ID back means the next put of this object passes the stored ID.
        entity.setId(id);
        attachEntity(entity);

        return id;
    }

    /**
     * Gives the entity the store this cursor was created with, through its __boxStore field.
     */
    private void attachEntity(RuleSimBindingEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
