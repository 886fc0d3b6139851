/*
 * Syncs stored deploy rules with a retried push list. Stored rules whose ids are absent from the
 * list are deleted, and rules with a cancel push status are cancelled. All deploy and rule data
 * are then passed to getRulePushTime.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

suspend fun RuleAppDeployManager.setAppDeployInfoListCoroutine(
    retryRuleList: List<NewRule>,
    isRetry: Boolean,
) {
    // 删除规则
    val dbRuleList = getRuleList().map { it.ruleId }.toMutableList()
    val retryRuleIds = retryRuleList.map { it.appDeploy?.ruleId }.toSet()
    dbRuleList.removeAll(retryRuleIds)
    dbRuleList.forEach {
        deleteRule(it)
    }

    retryRuleList.filter {
        it.pushStatus in IRuleManager.cancelStatusArray
    }.apply {
        forEachIndexed { index, rule ->
            if (rule.appDeploy?.ruleId != null) {
                // The second argument is true only at the last index of the filtered cancel list,
                // such as the third of three.
                cancelRule(rule.appDeploy?.ruleId!!, index == (this.size - 1))
            }
        }
    }

    val appDeployList = retryRuleList.mapNotNull {
        it.appDeploy
    }

    val ruleList = retryRuleList.mapNotNull {
        it.rule
    }

    getRulePushTime(appDeployList, ruleList, isRetry)
}
