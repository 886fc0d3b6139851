/*
 * Syncs the locally stored app black or white list rules, chosen by isBlack, with an incoming rule
 * list. It deletes stale local rules, cancels incoming rules in a cancel status, then passes every
 * incoming entry and its rule to the push-time step along with isRetry.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

suspend fun applyAppListBlackOrWhiteList(
    isBlack: Boolean,
    retryRuleList: List<NewRule>,
    isRetry: Boolean
) {
    //删除
    val currentRuleList = RuleAppWhiteOrBlackListManager.getRuleList(isBlack)
    val currentRuleSet = currentRuleList.map {
        it.ruleId
    }
    val retryRuleIdSet = retryRuleList.map {
        // Entries without the matching appBlack or appWhite map to null, so this list can hold
        // nulls and keeps duplicates.
        if (isBlack) it.appBlack?.ruleId else it.appWhite?.ruleId
    }

    // 删除不在新规则列表中的本地规则
    currentRuleSet.filterNot { it in retryRuleIdSet }.forEach {
        RuleAppWhiteOrBlackListManager.deleteRule(it)
    }

    // 需要取消的规则
    val rule = ArrayList<NewRule>().apply {
        retryRuleList.forEach {
            // Cancelling depends only on pushStatus being in IRuleManager.cancelStatusArray.
            if (IRuleManager.cancelStatusArray.contains(it.pushStatus)) {
                add(it)
            }
        }
    }

    rule.withIndex().forEach { (index, value) ->
        if (isBlack) {
            val ruleId = value.appBlack?.ruleId ?: return@forEach
            // Only the final element of the cancel list passes true as the second argument.
            RuleAppWhiteOrBlackListManager.cancelRule(ruleId, index == rule.lastIndex)
        } else {
            val ruleId = value.appWhite?.ruleId ?: return@forEach
            RuleAppWhiteOrBlackListManager.cancelRule(ruleId, index == rule.lastIndex)
        }
    }

    if (isBlack) {
        RuleAppWhiteOrBlackListManager.getRulePushTimeBlack(
            retryRuleList.mapNotNull { it.appBlack },
            retryRuleList.mapNotNull { it.rule },
            isRetry
        )
    } else {
        RuleAppWhiteOrBlackListManager.getRulePushTimeWhite(
            retryRuleList.mapNotNull { it.appWhite },
            retryRuleList.mapNotNull { it.rule },
            isRetry
        )
    }
}
