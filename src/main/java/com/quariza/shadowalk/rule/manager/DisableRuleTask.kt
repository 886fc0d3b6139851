/*
 * Sets the rule's state to 0 or 1, saves it, and reruns execution; unknown ids do nothing.
 */
package com.quariza.shadowalk.rule.manager

internal fun RuleAppDeployManager.disableRuleTask(ruleId: String, disable: Boolean) {
    val getRule = RuleManager.getRule(ruleId)
    if (getRule != null) {
        getRule.ruleState = if (disable) 0 else 1
        RuleManager.update(getRule)
        RuleAppDeployManager.executeRule()
    }
}
