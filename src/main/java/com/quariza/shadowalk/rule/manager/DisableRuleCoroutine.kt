/*
 * Sets ruleState to 0 when disabling and 1 otherwise, saves it, then re-runs list execution;
 * unknown rule ids are ignored.
 */
package com.quariza.shadowalk.rule.manager

internal fun disableRuleCoroutine(ruleId: String, disable: Boolean) {
    val ruleEntity = RuleManager.getRule(ruleId)
    if (ruleEntity != null) {
        ruleEntity.ruleState = if (disable) 0 else 1
        RuleManager.update(ruleEntity)
        RuleAppWhiteOrBlackListManager.executeRule()
    }
}
