package com.quariza.shadowalk.rule.manager

/**
 * 禁用规则 或启用
 * @param ruleId String
 * @param disable Boolean true:禁用； false：启用
 */
internal fun disableRuleAction(ruleId: String, disable: Boolean) {

    val ruleEntity = RuleManager.getRule(ruleId)
    if (ruleEntity != null) {
        ruleEntity.ruleState = if (disable) 0 else 1
        RuleManager.update(ruleEntity)
        // Runs for both disable (ruleState 0) and enable (ruleState 1), but only when the rule
        // exists.
        RuleFilePushManager.executeRule()
    }
}
