package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime

class WhitePushTimeRetryCallback(private val index: Int, private val realPushTimeRuleList: List<RspRulePushTime>) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // 只在最后一条规则保存后执行规则
        if (index == realPushTimeRuleList.size - 1) {
            // The save result (a newer version of a stored rule) is passed on as isUpdated.
            RuleAppWhiteOrBlackListManager.executeRule(isUpdated = result)
        }
    }
}
