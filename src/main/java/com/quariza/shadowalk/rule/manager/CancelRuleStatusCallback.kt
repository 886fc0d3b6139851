package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleEntity

/**
 * Runs once the server has the app list rule's delete report: the rule is stored as DEL_SUCCESS
 * and, with executeLast, the app list rules run again.
 */
internal class CancelRuleStatusCallback(
    private val rule: RuleEntity,
    private val executeLast: Boolean
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        RuleAppWhiteOrBlackListManager.launchIO {
            RuleManager.getRule(rule.pRuleId)?.let { current ->
                current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
                RuleManager.update(current)
            }
            if (executeLast) {
                RuleAppWhiteOrBlackListManager.executeRule()
            }
        }
    }
}
