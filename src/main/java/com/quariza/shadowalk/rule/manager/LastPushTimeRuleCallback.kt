/*
 * Completion callback for one entry of a push-time rule list. Only the callback for the last index
 * calls executeRule, and the other entries' flags are ignored.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.RspRulePushTime

internal class LastPushTimeRuleCallback(private val index: Int, private val realPushTimeRuleList: List<RspRulePushTime>) : (Boolean) -> Unit {

    override fun invoke(isUpdated: Boolean) {
        if (index == realPushTimeRuleList.size - 1) RuleFilePushManager.executeRule(isUpdated = isUpdated)
    }

}
