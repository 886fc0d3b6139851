/*
 * Records the outcome of a SET_SUCCESS report by marking the matching effective rule's push status
 * as SET_SUCCESS, then saving the success flag on the config.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.bean.enum_.CallBackRuleStatus
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity

class CallBackStatusWork(
    private val config: RuleFeatureControlEntity,
    private val success: Boolean
) {

    suspend fun run() {
        // The rule's push status is set whether or not the report succeeded; only the config flag
        // carries the actual result.
        RuleManager.getEffectRule(config.ruleId)?.also {
            it.pushStatus = CallBackRuleStatus.SET_SUCCESS.toInt()
            RuleManager.update(it)
        }
        config.callBackRuleStatus = success
        RuleFeatureControlManager.update(config)
    }

}
