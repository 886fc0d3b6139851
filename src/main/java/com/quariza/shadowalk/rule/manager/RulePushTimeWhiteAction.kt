/*
 * Saves each pushed white-list entry that has both a rule and a status, then runs the rules.
 * withRuleAndStatus filters the push-time entries first. Each remaining entry is passed to
 * saveDataWhite with its push status and push time. The save callback of the last matched entry
 * calls executeRule with that save's refresh flag.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo.NetWhitelist
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeWhiteAction(
    private val realPushTimeRuleList: List<RspRulePushTime>,
    private val ruleList: List<NetWhitelist>,
    private val ruleStatusList: List<RuleStatus>
) : () -> Unit {
    override fun invoke() {
        val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
        matchedPushTimeRuleList.forEachIndexed { index, rspRulePushTime ->
            val ruleIndex = ruleList.indexOfFirst { it.ruleId == rspRulePushTime.ruleId }
            // Statuses are found by their dataId, which is compared with the push entry's ruleId.
            val statusIndex = ruleStatusList.indexOfFirst { it.dataId == rspRulePushTime.ruleId }

            when {
                // An entry with no matching rule or status is skipped without saving.
                ruleIndex == -1 || statusIndex == -1 -> {}

                else -> {
                    RuleURLBlackOrWhiteListManager.saveDataWhite(
                        ruleList[ruleIndex], rspRulePushTime.pushStatus,
                        ruleStatusList[statusIndex], rspRulePushTime.pushTime
                    ) {
                        // Rules are executed once the last push time entry has been saved
                        if (index == matchedPushTimeRuleList.size - 1) {
                            // Only the refresh flag from the last entry's save reaches
                            // executeRule. With three matched entries, only the callback for index
                            // 2 triggers it. An empty matched list never calls it.
                            RuleURLBlackOrWhiteListManager.executeRule(
                                isUpdated = it
                            )
                        }
                    }
                }
            }
        }
    }
}
