package com.quariza.shadowalk.rule.manager

private fun disableRuleAction(id: String, disable: Boolean) {
    RuleManager.getRule(id)?.let {
        // Only state 1 is executed, so disabling writes 0.
        it.ruleState = if (disable) 0 else 1
        RuleManager.update(it)
        RuleURLBlackOrWhiteListManager.executeRule()
    }
}
