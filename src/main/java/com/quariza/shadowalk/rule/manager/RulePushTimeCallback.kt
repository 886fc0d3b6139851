/*
 * Receives push times fetched for a batch of file-push rules and saves each rule on an IO
 * coroutine, in order of push time. Each push time is joined to its file-push payload by ruleId
 * and to its status by dataId. Entries lacking either match are skipped. Every save gets a
 * callback holding its index and the whole ordered list.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeCallback(
    private val ruleList: List<RspFilePushInfo.FilePush>,
    private val ruleStatusList: List<RuleStatus>,
    private val isRetry: Boolean,
) : (List<RspRulePushTime>) -> Unit {
    override fun invoke(pushTimeRuleList: List<RspRulePushTime>) {
        val ruleList = ruleList
        val ruleStatusList = ruleStatusList
        val isRetry = isRetry
        val realPushTimeRuleList = pushTimeRuleList
        RuleFilePushManager.launchIO {
            // Sorted ascending by pushMillis, so index 0 is the earliest push.
            val orderedList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList).sortedBy { it.pushMillis(RuleFilePushManager.fmt) }
            orderedList.forEachIndexed { index, pushTime ->
                val filePushIndex = ruleList.indexOfFirst { it.ruleId == pushTime.ruleId }
                val ruleStatusIndex = ruleStatusList.indexOfFirst { it.dataId == pushTime.ruleId }
                // The index still advances for skipped entries, so callback indices always match
                // positions in orderedList.
                if (filePushIndex != -1 && ruleStatusIndex != -1) {
                    val filePush = ruleList[filePushIndex]
                    val ruleStatus = ruleStatusList[ruleStatusIndex]
                    RuleFilePushManager.saveData(
                        filePush,
                        pushTime.pushStatus,
                        ruleStatus,
                        pushTime.pushTime,
                        isRetry,
                        LastPushTimeRuleCallback(index, orderedList)
                    )
                }
            }
        }
    }
}
