/*
 * Stores a successful push for one rule file: it sets the effect RuleEntity's pushStatus to
 * SET_SUCCESS and marks the file entity's download as finished.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFilePushEntity

internal class SetSuccessStatusTask(private val filePushEntity: RuleFilePushEntity): () -> Unit {

    override fun invoke() {
        val ruleEntity = RuleManager.getEffectRule(filePushEntity.ruleId)
        if (ruleEntity != null) {
            ruleEntity.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
            RuleManager.update(ruleEntity)
        }
        // This step runs even if no effect rule matches the ruleId.
        filePushEntity.downloadFinished = true
        RuleFilePushManager.update(filePushEntity)
    }

}
