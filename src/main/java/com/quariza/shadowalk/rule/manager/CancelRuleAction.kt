/*
 * Runs after a delete report. It marks the rule found by the cancelled rule's pRuleId as
 * DEL_SUCCESS and re-runs feature-control execution when executeLast is set.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleEntity

class CancelRuleAction(
    private val rule: RuleEntity,
    private val executeLast: Boolean
) : Function0<Unit> {

    override fun invoke() {
        //finally delete rule
        RuleManager.getRule(rule.pRuleId)?.let { current ->
            current.pushStatus = CallBackRuleStatus.DEL_SUCCESS.toInt()
            RuleManager.update(current)
        }
        // 如果当前正在生效中，需要关闭功能点，回调，更新
        if (executeLast) RuleFeatureControlManager.executeRule()
    }

}
