/*
 * Boolean callback tied to one position in a push-time list; only the callback for the final
 * position passes its flag on to RuleURLBlackOrWhiteListManager.executeRule.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime

internal class RulePushTimeBlackCallback(
    private val index: Int,
    private val realPushTimeRuleList: List<RspRulePushTime>
): (Boolean) -> Unit {
    override fun invoke(isUpdated: Boolean) {
        // With three entries only index 2 acts, and the flags from earlier positions are dropped.
        if (index == realPushTimeRuleList.size - 1) {
            RuleURLBlackOrWhiteListManager.executeRule(isUpdated = isUpdated)
        }
    }
}
