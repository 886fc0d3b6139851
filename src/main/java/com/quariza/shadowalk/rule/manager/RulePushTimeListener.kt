/*
 * Handles push times received for rules by saving each matched rule and then triggering rule
 * execution once. On a coroutine in RuleAppDeployManager's scope, it filters the push times
 * against the known rule ids and statuses. It sorts them by push time in milliseconds, parsed with
 * the manager's fmt. For each entry it finds the AppDeploy and the RuleStatus with the same rule
 * id and passes them to RuleAppDeployManager.saveData. Each save callback launches an IO coroutine
 * that waits 500 ms before checking whether to call executeRule.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRemoteAppDeployInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RulePushTimeListener(
    private val ruleList: List<RspRemoteAppDeployInfo.AppDeploy>,
    private val ruleStatusList: List<RuleStatus>
) : (List<RspRulePushTime>) -> Unit {
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleAppDeployManager.coroutineScope.launch {
            val matchedPushTimeRuleList = realPushTimeRuleList.withRuleAndStatus(ruleList.map { it.ruleId }, ruleStatusList)
            matchedPushTimeRuleList.sortedBy { rule ->
                rule.pushMillis(RuleAppDeployManager.fmt)
            }.forEachIndexed { index, pushTime ->
                val ruleIndex = ruleList.indexOfFirst {
                    it.ruleId == pushTime.ruleId
                }
                val statusIndex = ruleStatusList.indexOfFirst {
                    it.dataId == pushTime.ruleId
                }
                if (ruleIndex != -1 && statusIndex != -1) {
                    val rule = ruleList[ruleIndex]
                    RuleAppDeployManager.saveData(
                        rule,
                        pushTime.pushStatus,
                        ruleStatusList[statusIndex],
                        pushTime.pushTime
                    ) { _ ->
                        RuleAppDeployManager.coroutineScope.launch(Dispatchers.IO) {
                            delay(500)
                            // 最后一条规则保存后执行规则
                            if (index == matchedPushTimeRuleList.size - 1) {
                                RuleAppDeployManager.executeRule()
                            }
                        }
                    }
                }
            }
        }
    }
}
