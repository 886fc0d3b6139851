/*
 * Takes push-time records inside RuleFeatureControlManager.launchIO and keeps those tied to the
 * given rules and statuses. It saves them in ascending push-time order, and rule execution is
 * requested once, after the last save.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspFeatureControlInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeSync(
    private val ruleList: List<RspFeatureControlInfo.FeatureControl>,
    private val ruleStatusList: List<RuleStatus>,
) : (List<RspRulePushTime>) -> Unit {

    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleFeatureControlManager.launchIO {
            // This filtered list's size is what the last-index check further down compares
            // against.
            val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
            // Sorting keeps the element count, so three matches get indexes 0, 1 and 2, and only
            // index 2 equals size minus 1.
            matchedPushTimeRuleList.sortedBy {
                it.pushMillis(RuleFeatureControlManager.fmt)
            }
                .forEachIndexed { index, item ->
                    val rule = ruleList.indexOfFirst { it.ruleId == item.ruleId }
                    // Statuses are found by their dataId, which is compared with the push record's
                    // ruleId.
                    val ruleStatus = ruleStatusList.indexOfFirst { it.dataId == item.ruleId }
                    // Items lacking either a matching rule or a matching status are skipped.
                    if (rule != -1 && ruleStatus != -1) {
                        RuleFeatureControlManager.saveData(
                            ruleList[rule],
                            item.pushStatus,
                            ruleStatusList[ruleStatus],
                            item.pushTime
                        ) { b ->
                            // Rules are executed once, after the last one in push order is saved
                            if (index == matchedPushTimeRuleList.size - 1) {
                                // Only the last item's b becomes isUpdated. If the last-sorted
                                // item is skipped for lacking a rule or status, executeRule is not
                                // reached.
                                RuleFeatureControlManager.executeRule(isUpdated = b)
                            }
                        }
                    }
                }
        }
    }
}
