/*
 * Takes the real push-time list and passes it to RuleAppWhiteOrBlackListManager.launchIO as a
 * BlackPushTimeTask. The black-list rules, statuses and retry flag captured at construction go
 * with it.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspAppBlackListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

/**
 * 收到实时推送时间后的回调
 */
class BlackPushTimeHandler(
    private val ruleList: List<RspAppBlackListInfo.AppBlack>,
    private val ruleStatusList: List<RuleStatus>,
    private val isRetry: Boolean
) : (List<RspRulePushTime>) -> Unit {

    /**
     * Only the push-time list changes from call to call; the other three values stay fixed.
     */
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleAppWhiteOrBlackListManager.launchIO(BlackPushTimeTask(realPushTimeRuleList, ruleList, ruleStatusList, isRetry))
    }

}
