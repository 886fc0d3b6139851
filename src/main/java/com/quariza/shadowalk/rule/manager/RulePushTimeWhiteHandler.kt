/*
 * Takes the push-time entries for a white-list batch and hands RulePushTimeWhiteAction to
 * RuleURLBlackOrWhiteListManager.launchIO. The rule and status lists from construction go with it,
 * so matching, saving and rule execution run in the launched work.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspNetWhiteListInfo.NetWhitelist
import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal class RulePushTimeWhiteHandler(
    private val ruleList: List<NetWhitelist>,
    private val ruleStatusList: List<RuleStatus>
) : (List<RspRulePushTime>) -> Unit {
    override fun invoke(realPushTimeRuleList: List<RspRulePushTime>) {
        RuleURLBlackOrWhiteListManager.launchIO(
            RulePushTimeWhiteAction(
                realPushTimeRuleList,
                ruleList,
                ruleStatusList
            )
        )
    }
}
