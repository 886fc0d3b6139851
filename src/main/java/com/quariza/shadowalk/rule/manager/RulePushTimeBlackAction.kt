/*
 * Saves each pushed black-list entry that has both a rule and a status. withRuleAndStatus filters
 * the push-time entries first. Each remaining entry is then sent to
 * RuleURLBlackOrWhiteListManager.saveDataBlack with its push status and push time, one call per
 * entry.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo.NetBlacklist
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeBlackAction(
    private val realPushTimeRuleList: List<RspRulePushTime>,
    private val ruleList: List<NetBlacklist>,
    private val ruleStatusList: List<RuleStatus>
) : () -> Unit {
    override fun invoke() {
        val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
        // Each entry is looked up by ruleId in both lists. Its index among the matched entries and
        // their list go to the callback for that save.
        matchedPushTimeRuleList.forEachIndexed { index, rspRulePushTime ->
            val ruleIndex = ruleList.indexOfFirst { it.ruleId == rspRulePushTime.ruleId }
            // Statuses are found by their dataId, which is compared with the push entry's ruleId.
            val statusIndex = ruleStatusList.indexOfFirst { it.dataId == rspRulePushTime.ruleId }
            when {
                // If either lookup returns -1, the entry is skipped, so no save and no callback
                // happen for that index.
                ruleIndex == -1 || statusIndex == -1 -> {}
                else -> RuleURLBlackOrWhiteListManager.saveDataBlack(
                    ruleList[ruleIndex],
                    rspRulePushTime.pushStatus,
                    ruleStatusList[statusIndex],
                    rspRulePushTime.pushTime,
                    RulePushTimeBlackCallback(index, matchedPushTimeRuleList)
                )
            }
        }
    }
}
