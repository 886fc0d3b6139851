package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime

class BlackPushTimeRetryCallback(private val index: Int, private val realPushTimeRuleList: List<RspRulePushTime>) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Only the last list index runs executeRule, passing the save result as isUpdated.
        if (index == realPushTimeRuleList.size - 1) {
            RuleAppWhiteOrBlackListManager.executeRule(isUpdated = result)
        }
    }
}
