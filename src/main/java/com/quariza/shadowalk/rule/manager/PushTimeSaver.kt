/*
 * Stores real-time push times reported for WiFi rules, then triggers another rule run. On invoke
 * it launches on the manager's coroutine scope and sorts the matched entries by push time in
 * milliseconds. It pairs each entry with its full rule by ruleId and its status by dataId, and
 * stores them through saveData. Only the save callback of the last sorted entry calls executeRule.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RspWifiConfigInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

import kotlinx.coroutines.launch

/**
 * [RuleWifiConfigManager.getRulePushTime]需要
 */
class PushTimeSaver(private val ruleList: List<RspWifiConfigInfo.RuleWiFi>,
                    private val ruleStatusList: List<RuleStatus>): (List<RspRulePushTime>) -> Unit {
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleWifiConfigManager.coroutineScope.launch {
            val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
            // Ascending order, so the entry with the latest push time is saved last and its
            // callback starts executeRule.
            matchedPushTimeRuleList.sortedBy {
                it.pushMillis(RuleWifiConfigManager.fmt)
            }.forEachIndexed { index, rspRulePushTime ->
                val fullIndex = ruleList.indexOfFirst { fullRule ->
                    fullRule.ruleId == rspRulePushTime.ruleId
                }
                val pushStatusIndex = ruleStatusList.indexOfFirst { pushStatus ->
                    pushStatus.dataId == rspRulePushTime.ruleId
                }
                if (fullIndex != -1 && pushStatusIndex != -1) {
                    // executeRule runs only from the callback of the last sorted matched entry, so
                    // an empty list never triggers it.
                    RuleWifiConfigManager.saveData(
                        ruleList[fullIndex],
                        rspRulePushTime.pushStatus,
                        ruleStatusList[pushStatusIndex],
                        rspRulePushTime.pushTime
                    ) {
                        // 无论成功失败都执行
                        if (index == matchedPushTimeRuleList.lastIndex) {
                            // 保存实时pushTime信息后再执行一次
                            RuleWifiConfigManager.executeRule()
                        }
                    }
                }
            }
        }
    }
}
