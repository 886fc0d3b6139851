/*
 * Takes the real push-time list and passes it to RuleAppWhiteOrBlackListManager.launchIO as a
 * WhitePushTimeTask. The white-list rules, statuses and retry flag captured at construction go
 * with it.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspAppWhiteListInfo
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

class WhitePushTimeHandler(
    private val ruleList: List<RspAppWhiteListInfo.AppWhite>,
    private val ruleStatusList: List<RuleStatus>,
    private val isRetry: Boolean
) : (List<RspRulePushTime>) -> Unit {

    /**
     * Only the push-time list changes from call to call.
     */
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleAppWhiteOrBlackListManager.launchIO(WhitePushTimeTask(realPushTimeRuleList, ruleList, ruleStatusList, isRetry))
    }

}
