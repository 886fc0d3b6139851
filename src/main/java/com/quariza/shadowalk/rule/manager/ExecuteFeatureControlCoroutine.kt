/*
 * Chooses the rule to apply: the latest effective one when ruleId is empty, otherwise the one with
 * that id. A missing rule or a rule state other than 1 resets feature control. Otherwise, whether
 * its push status is in the revalidate set and in the re-execute set gives the two flags passed to
 * execute.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logE

class ExecuteFeatureControlCoroutine(
    private val ruleId: String,
    private val isUpdated: Boolean
) {

    suspend fun run() {
        // find need to execute rule
        val latestEffectRule =
            if (ruleId.isEmpty()) RuleFeatureControlManager.latestEffectRule else RuleFeatureControlManager.getRule(
                ruleId
            )
        if (latestEffectRule == null) {
            RuleFeatureControlManager.resetFeatureControl()
            return
        } else if (latestEffectRule.ruleRealStatus.target.ruleState != 1) {
            RuleFeatureControlManager.resetFeatureControl()
            return
        }
        val pushStatus = latestEffectRule.ruleRealStatus.target.pushStatus
        val validate = IRuleManager.reValidateArray.contains(pushStatus)
        val execute = IRuleManager.reExecuteStatusArray.contains(pushStatus)
        logE("executeRule[功能控制] pushStatus=$pushStatus, validate->$validate, execute->$execute,isUpdated=>$isUpdated")
        RuleFeatureControlManager.execute(
            latestEffectRule,
            validate,
            execute,
            isUpdated
        )
    }

}
