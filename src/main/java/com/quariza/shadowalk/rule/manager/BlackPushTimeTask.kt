package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

class BlackPushTimeTask(
    private val realPushTimeRuleList: List<RspRulePushTime>,
    private val ruleList: List<RspAppBlackListInfo.AppBlack>,
    private val ruleStatusList: List<RuleStatus>,
    private val isRetry: Boolean
) : () -> Unit {
    override fun invoke() {
        // The index passed on is the position in the list of entries that have a matching rule
        // and status, so only its last entry triggers executeRule.
        val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
        matchedPushTimeRuleList.forEachIndexed { index, rspRulePushTime ->
            val indexOfCurr = ruleList.indexOfFirst { item -> item.ruleId == rspRulePushTime.ruleId }
            if (indexOfCurr != -1) {
                val indexOfStatus = ruleStatusList.indexOfFirst { item -> item.dataId == rspRulePushTime.ruleId }
                // Entries lacking a matching rule or status are skipped.
                if (indexOfStatus != -1) {
                    RuleAppWhiteOrBlackListManager.saveAppBlackData(
                        ruleList[indexOfCurr],
                        rspRulePushTime.pushStatus,
                        ruleStatusList[indexOfStatus],
                        rspRulePushTime.pushTime,
                        isRetry,
                        BlackPushTimeRetryCallback(index, matchedPushTimeRuleList)
                    )
                }

            }
        }
    }
}
