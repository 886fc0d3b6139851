/*
 * Callback that ignores its Boolean argument; on the IO scope it marks the effective rule
 * SET_FAILED, if one exists, and saves the file-push record with downloadFinished set.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFilePushEntity

internal class ExecuteFailedCallback(private val filePushEntity: RuleFilePushEntity): (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        RuleFilePushManager.launchIO {
            var ruleEntity = RuleManager.getEffectRule(filePushEntity.ruleId)
            ruleEntity?.let {
                it.pushStatus = CallBackRuleStatus.SET_FAILED.toInt()
                RuleManager.update(it)
            }
            filePushEntity.downloadFinished = true
            RuleFilePushManager.update(filePushEntity)
        }
    }

}
