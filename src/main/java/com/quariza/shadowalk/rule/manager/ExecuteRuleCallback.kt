/*
 * If the rule is still effective, it marks pushStatus as SET_SUCCESS, saves it by pid, and starts
 * a fresh app-deploy check.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity

internal class ExecuteRuleCallback(private val appDeployEntity: RuleAppDeployEntity) : () -> Unit {
    override fun invoke() {
        // With no effective rule for the id, nothing is saved and no check runs.
        RuleManager.getEffectRule(appDeployEntity.ruleId)?.let { ruleEntity ->
            ruleEntity.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
            RuleManager.update(ruleEntity.pid, ruleEntity)

            RuleAppDeployManager.checkAppDeploy()
        }
    }
}
