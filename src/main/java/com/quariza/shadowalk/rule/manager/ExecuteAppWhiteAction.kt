/*
 * Looks up the rule that owns the given white-list row and, if it exists, sets its pushStatus to
 * SET_SUCCESS and saves it.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity

class ExecuteAppWhiteAction(private val appWhite: RuleAppWhiteOrBlackListEntity) : () -> Unit {
    override fun invoke() {
        val ruleEntity = RuleManager.getRule(appWhite.ruleId)
        if (ruleEntity != null) {
            ruleEntity.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
            RuleManager.update(ruleEntity)
        }
    }
}
