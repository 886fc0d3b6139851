package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity

private fun executeRuleAction(id: String, isUpdated: Boolean) {
    // An empty id means run the latest effective rule instead of a specific one.
    val rule: RuleURLBlackOrWhiteListEntity? = if (id.isEmpty()) {
        RuleURLBlackOrWhiteListManager.getLatestEffectRule()
    } else {
        RuleURLBlackOrWhiteListManager.getRule(id)
    }
    when {
        rule == null -> {}
        // Only rules whose state is 1 run; a missing rule or any other state does nothing.
        rule.ruleRealStatus.target.ruleState == 1 -> {
            val pushStatus = rule.ruleRealStatus.target.pushStatus
            val isValidate = pushStatus in IRuleManager.reValidateArray
            val isExecute = pushStatus in IRuleManager.reExecuteStatusArray
            logD("executeRule[网址黑白名单] pushStatus=$pushStatus, validate->$isValidate, execute->$isExecute")
            if (rule.black) {
                RuleURLBlackOrWhiteListManager.executeBlack(rule, isValidate, isExecute, isUpdated)
            } else {
                RuleURLBlackOrWhiteListManager.executeWhite(rule, isValidate, isExecute, isUpdated)
            }

        }

        else -> {}
    }
}
