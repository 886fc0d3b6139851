/*
 * Sets a rule's state from a disable flag (0 when disabled, 1 otherwise), saves it, and
 * re-executes its parent rule.
 */
package com.quariza.shadowalk.rule.manager

/**
 * 失效规则
 */
fun disableRuleState(ruleId: String, disable: Boolean) {
    val rule = RuleManager.getRule(ruleId)
    // An unknown rule id does nothing.
    if (rule != null) {
        //  disable 是否失效
        rule.ruleState = if (disable) 0 else 1
        RuleManager.update(rule)
        // 重新执行父规则
        RuleWifiConfigManager.executeRule(rule.pRuleId)
    }
}
