/*
 * Stores one feature-control rule from a response. It first saves the rule's status entity, then
 * either updates the matching feature-control entity or inserts a new one. Either way, the entity
 * is linked to that status, and block is told whether the rule counts as updated.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus
import com.quariza.shadowalk.mq.msg.MsgMq2PadType

/**
 * On the update path block receives isUpdate; on the insert path it receives false.
 */
internal class RuleSaveAction(
    private val featureControl: RspFeatureControlInfo.FeatureControl,
    private val ruleStatus: RuleStatus,
    private val pushStatus: Int,
    private val pushTime: String,
    private val block: (isExecute: Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // This lookup goes through RuleManager, not the RuleFeatureControlManager.getRule call
        // that picks update or insert below.
        val oldRule = RuleManager.getRule(featureControl.ruleId)
        // True only when a rule already exists and signedAfter reports ruleStatus as signed after
        // that rule's updateSignTime under fmt; with no old rule it is false.
        val isUpdate = oldRule != null && ruleStatus.signedAfter(oldRule.updateSignTime, RuleFeatureControlManager.fmt)
        // This is saved before the feature-control entity, so the returned entity can be set as
        // its ruleRealStatus target.
        val ruleEntity = RuleFeatureControlManager.saveRuleStatusEntity(
            featureControl.ruleId,
            pushStatus,
            MsgMq2PadType.FUNC_CONTROL.toInt(),
            ruleStatus.ruleState,
            ruleStatus.updateSignTime,
            pushTime
        )
        // An existing entity is updated in place; its ruleId is left as is because the lookup used
        // that id.
        RuleFeatureControlManager.getRule(featureControl.ruleId)?.let {
            // Both branches copy the same set of fields from featureControl, so a new field has to
            // be added to both.
            it.createTime = featureControl.createTime
            it.dataId = featureControl.dataId
            it.disableBluetooth = featureControl.disableBluetooth
            it.disableCamera = featureControl.disableCamera
            it.disableFactoryReset = featureControl.disableFactoryReset
            it.disableMobileData = featureControl.disableMobileData
            it.disableOta = featureControl.disableOta
            it.disableSd = featureControl.disableSd
            it.disableUsb = featureControl.disableUsb
            it.locate = featureControl.locate
            it.updateTime = featureControl.updateTime
            it.volume = featureControl.volume
            it.volumeValue = featureControl.volumeValue
            it.screenTimeout = featureControl.screenTimeout
            it.screenBrightness = featureControl.screenBrightness
            it.screenBrightnessValue = featureControl.screenBrightnessValue
            it.powerSavingMode = featureControl.powerSavingMode
            it.lockScreenShowSn = featureControl.lockScreenShowSn
            it.devOptions = featureControl.devOptions
            it.usbAdb = featureControl.usbAdb
            it.screenRotation = featureControl.screenRotation
            it.ruleRealStatus.target = ruleEntity
            RuleFeatureControlManager.update(it)
            // isUpdate is reported only after update has returned.
            block.invoke(isUpdate)
        } ?: let {
            RuleFeatureControlManager.insert(
                RuleFeatureControlEntity().apply {
                    createTime = featureControl.createTime
                    dataId = featureControl.dataId
                    disableBluetooth = featureControl.disableBluetooth
                    disableCamera = featureControl.disableCamera
                    disableFactoryReset = featureControl.disableFactoryReset
                    disableMobileData = featureControl.disableMobileData
                    disableOta = featureControl.disableOta
                    disableSd = featureControl.disableSd
                    disableUsb = featureControl.disableUsb
                    locate = featureControl.locate
                    updateTime = featureControl.updateTime
                    volume = featureControl.volume
                    volumeValue = featureControl.volumeValue
                    screenTimeout = featureControl.screenTimeout
                    screenBrightness = featureControl.screenBrightness
                    screenBrightnessValue = featureControl.screenBrightnessValue
                    powerSavingMode = featureControl.powerSavingMode
                    lockScreenShowSn = featureControl.lockScreenShowSn
                    devOptions = featureControl.devOptions
                    usbAdb = featureControl.usbAdb
                    screenRotation = featureControl.screenRotation
                    // ruleId is set only here; an entity found by that id already has it.
                    ruleId = featureControl.ruleId
                    ruleRealStatus.target = ruleEntity
                }
            )
            // A newly inserted rule is never reported as updated.
            block.invoke(false)
        }
    }
}
