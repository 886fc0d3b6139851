/*
 * Writes RuleWifiConfigEntity objects into their ObjectBox table. put first stores a pending
 * related RuleEntity, then sends the sixteen non-id values in four calls. Three calls carry four
 * string slots each. A completing call carries the last two strings, the relation id and authType,
 * and returns the row id, which is set on the entity before the store is attached. Both
 * certificate fields pass through their own CaCertificateConverter, and the Factory lets
 * RuleWifiConfigEntity_ create this cursor per transaction.
 */
package com.quariza.shadowalk.db.entity;

import com.quariza.shadowalk.mq.bean.response.rule.CaCertificate;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class RuleWifiConfigEntityCursor extends Cursor<RuleWifiConfigEntity> {
    /**
     * Shared id reader, so this cursor and RuleWifiConfigEntity_ read ids the same way.
     */
    private static final RuleWifiConfigEntity_.RuleWifiConfigEntityIdGetter ID_GETTER = RuleWifiConfigEntity_.__ID_GETTER;

    /**
     * Copied once from the metadata class; put swaps an id for 0 when its value is null, and a 0
     * id leaves that column unwritten for the row.
     */
    private static final int __ID_ruleId =RuleWifiConfigEntity_.ruleId.id;
    private static final int __ID_authType =RuleWifiConfigEntity_.authType.id;
    private static final int __ID_createTime =RuleWifiConfigEntity_.createTime.id;
    private static final int __ID_dataId =RuleWifiConfigEntity_.dataId.id;
    private static final int __ID_pwd =RuleWifiConfigEntity_.pwd.id;
    private static final int __ID_ssid =RuleWifiConfigEntity_.ssid.id;
    private static final int __ID_eapType =RuleWifiConfigEntity_.eapType.id;
    private static final int __ID_authVerify =RuleWifiConfigEntity_.authVerify.id;
    private static final int __ID_userName =RuleWifiConfigEntity_.userName.id;
    private static final int __ID_userPwd =RuleWifiConfigEntity_.userPwd.id;
    private static final int __ID_anonymIdentity =RuleWifiConfigEntity_.anonymIdentity.id;
    private static final int __ID_userCertificateId =RuleWifiConfigEntity_.userCertificateId.id;
    private static final int __ID_userCertificate =RuleWifiConfigEntity_.userCertificate.id;
    private static final int __ID_caCertificateId =RuleWifiConfigEntity_.caCertificateId.id;
    private static final int __ID_caCertificate =RuleWifiConfigEntity_.caCertificate.id;
    private static final int __ID_ruleRealStatusId =RuleWifiConfigEntity_.ruleRealStatusId.id;


    /**
     * Two instances of the same converter, one per certificate column; each turns a CaCertificate
     * into the String the column stores.
     */
    private final RuleWifiConfigEntity.CaCertificateConverter userCertificateConverter = new RuleWifiConfigEntity.CaCertificateConverter();
    private final RuleWifiConfigEntity.CaCertificateConverter caCertificateConverter = new RuleWifiConfigEntity.CaCertificateConverter();

    public RuleWifiConfigEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RuleWifiConfigEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RuleWifiConfigEntity entity) {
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
    public long put(RuleWifiConfigEntity entity) {
        ToOne<RuleEntity> ruleRealStatus = entity.ruleRealStatus;
        // A target set but not yet stored is put first so its id exists before ruleRealStatusId is
        // written; the borrowed cursor is closed even if that put throws.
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
        String pwd = entity.getPwd();
        int __id4 = pwd != null ? __ID_pwd : 0;

        // PUT_FLAG_FIRST opens the multi-call put. The grouping needn't follow property ordinals,
        // since every slot carries its own property id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, ruleId, __id2, createTime, __id3, dataId, __id4, pwd);
        String ssid = entity.getSsid();
        int __id5 = ssid != null ? __ID_ssid : 0;
        String eapType = entity.getEapType();
        int __id6 = eapType != null ? __ID_eapType : 0;
        String authVerify = entity.getAuthVerify();
        int __id7 = authVerify != null ? __ID_authVerify : 0;
        String userName = entity.getUserName();
        int __id8 = userName != null ? __ID_userName : 0;

        // Flag 0 marks a middle call: it adds four more string values to the put already open,
        // neither starting nor finishing it.
        collect400000(cursor, 0, 0,
                __id5, ssid, __id6, eapType, __id7, authVerify, __id8, userName);
        String userPwd = entity.getUserPwd();
        int __id9 = userPwd != null ? __ID_userPwd : 0;
        String anonymIdentity = entity.getAnonymIdentity();
        int __id10 = anonymIdentity != null ? __ID_anonymIdentity : 0;
        String userCertificateId = entity.getUserCertificateId();
        int __id11 = userCertificateId != null ? __ID_userCertificateId : 0;
        CaCertificate userCertificate = entity.getUserCertificate();
        int __id12 = userCertificate != null ? __ID_userCertificate : 0;

        // userCertificate is converted only when non-null; a null certificate leaves its column
        // unwritten.
        collect400000(cursor, 0, 0,
                __id9, userPwd, __id10, anonymIdentity, __id11, userCertificateId, __id12, __id12 != 0 ? userCertificateConverter.convertToDatabaseValue(userCertificate) : null);
        String caCertificateId = entity.getCaCertificateId();
        int __id13 = caCertificateId != null ? __ID_caCertificateId : 0;
        CaCertificate caCertificate = entity.getCaCertificate();
        int __id14 = caCertificate != null ? __ID_caCertificate : 0;

        // Completing call. caCertificateId and the converted caCertificate fill two string slots
        // and the other object slots are unused. The relation id and the int authType go into long
        // slots, and every other slot is zero. A nonzero entity id updates that row, 0 lets
        // ObjectBox assign one, and the id used is returned.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id13, caCertificateId, __id14, __id14 != 0 ? caCertificateConverter.convertToDatabaseValue(caCertificate) : null, 0, null, 0,null,
               __ID_ruleRealStatusId, entity.ruleRealStatus.getTargetId(),
                __ID_authType, entity.getAuthType(), 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // Written back so a later put of the same object updates this row instead of inserting a
        // new one.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    /**
     * Called after every put so the stored entity carries the BoxStore it was written to.
     */
    private void attachEntity(RuleWifiConfigEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Reached through RuleWifiConfigEntity_.__CURSOR_FACTORY when ObjectBox needs a cursor for a
     * transaction.
     */
    static final class Factory implements CursorFactory<RuleWifiConfigEntity> {
        @Override
        public Cursor<RuleWifiConfigEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RuleWifiConfigEntityCursor(tx, cursor, boxStore);
        }
    }
}
