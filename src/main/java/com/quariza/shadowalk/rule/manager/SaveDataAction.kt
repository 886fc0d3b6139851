/*
 * Builds the action that stores one pushed file rule locally. It first computes the result of
 * ruleStatus.signedAfter against the stored rule's updateSignTime, then saves a fresh status
 * entity. Finally it updates the existing file-push entity, or inserts a new one linked to that
 * status. The callback receives the computed result only on update; an insert always reports
 * false.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

internal class SaveDataAction(
    private val filePush: RspFilePushInfo.FilePush,
    private val ruleStatus: RuleStatus,
    private val pushStatus: Int,
    private val pushTime: String,
    private val block: (Boolean) -> Unit,
    private val isRetry: Boolean,
) : () -> Unit {
    override fun invoke() {
        val filePushRule = filePush
        val ruleStatus = ruleStatus
        val pushStatus = pushStatus
        val pushTime = pushTime
        val block = block
        val isRetry = isRetry
        val existsRule = RuleManager.getRule(filePushRule.ruleId)
        // execute is false when RuleManager holds no rule with this id; otherwise it is the
        // signedAfter result for that rule's updateSignTime.
        val execute = (existsRule?.let {
            ruleStatus.signedAfter(it.updateSignTime, RuleFilePushManager.fmt)
        } ?: false)
            // The status entity is saved before either branch, so both branches can link it as the
            // ruleRealStatus target.
            val ruleStatusEntity = RuleFilePushManager.saveRuleStatusEntity(
                filePushRule.ruleId,
                pushStatus,
                MsgMq2PadType.FILE_PUSH_FROM_SERVER.toInt(),
                ruleStatus.ruleState,
                ruleStatus.updateSignTime,
                pushTime,
            )
            // Card keys are copied only for sysConfigType 2. For any other type the list stays
            // empty and wipes the stored keys below.
            val cardKeyList = arrayListOf<RuleFilePushEntity.CardKey>()
            if (filePushRule.sysConfigType == 2) {
                filePushRule.cardKeyList.forEach {
                    cardKeyList.add(RuleFilePushEntity.CardKey(it.cardKeyCode, it.cardKeyUser, it.endTime, it.remark))
                }
            }
            RuleFilePushManager.getRule(filePushRule.ruleId)?.apply {
                this.createTime = filePushRule.createTime
                this.dataId = filePushRule.dataId
                this.deleteWithRule = filePushRule.deleteWithRule
                this.fileName = filePushRule.fileName
                this.fileSize = filePushRule.fileSize
                this.fileUrl = filePushRule.fileUrl
                this.encrypted = filePushRule.isEncrypted
                this.sysConfig = filePushRule.sysConfig
                this.sysConfigType = filePushRule.sysConfigType
                this.pathClient = filePushRule.pathClient
                this.updateTime = filePushRule.updateTime
                this.cardType = filePushRule.cardType
                // Only a retry resets downloadFinished; a plain update keeps the previous download
                // state.
                if (isRetry){
                    this.downloadFinished = false
                }

                // The list is cleared and refilled in place, so keys from the server fully replace
                // the stored ones.
                val keyList = this.cardKeyList as ArrayList<RuleFilePushEntity.CardKey>
                keyList.clear()
                keyList.addAll(cardKeyList)
                this.ruleRealStatus.target = ruleStatusEntity
            }
            ?.also {
                RuleFilePushManager.update(it)
                block(execute)
            }
            ?: run {
                // Sets the same fields as the update branch plus ruleId, but never sets
                // downloadFinished, so isRetry has no effect here.
                val ruleEntity = RuleFilePushEntity().apply {
                    this.ruleId = filePushRule.ruleId
                    this.createTime = filePushRule.createTime
                    this.dataId = filePushRule.dataId
                    this.deleteWithRule = filePushRule.deleteWithRule
                    this.fileName = filePushRule.fileName
                    this.fileSize = filePushRule.fileSize
                    this.fileUrl = filePushRule.fileUrl
                    this.encrypted = filePushRule.isEncrypted
                    this.sysConfig = filePushRule.sysConfig
                    this.sysConfigType = filePushRule.sysConfigType
                    this.pathClient = filePushRule.pathClient
                    this.updateTime = filePushRule.updateTime
                    this.cardType = filePushRule.cardType
                    val keyList = this.cardKeyList as ArrayList<RuleFilePushEntity.CardKey>
                    keyList.clear()
                    keyList.addAll(cardKeyList)
                    this.ruleRealStatus.target = ruleStatusEntity
                }
                RuleFilePushManager.insert(ruleEntity)
                block(false)
            }
    }
}
