/*
 * Takes the push-time entries for a black-list batch and hands RulePushTimeBlackAction to
 * RuleURLBlackOrWhiteListManager.launchIO. The rule and status lists from construction go with it,
 * so matching and saving run in the launched work rather than in this call.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspNetBlackListInfo.NetBlacklist
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeBlackHandler(
    private val ruleList: List<NetBlacklist>,
    private val ruleStatusList: List<RuleStatus>
) : (List<RspRulePushTime>) -> Unit {
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleURLBlackOrWhiteListManager.launchIO(
            RulePushTimeBlackAction(
                realPushTimeRuleList,
                ruleList,
                ruleStatusList
            )
        )
    }
}
