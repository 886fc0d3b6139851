/*
 * Syncs stored file-push rules with an incoming rule list. It drops rules that are no longer
 * listed and cancels those in a cancel status. It then passes every file-push and status payload
 * on for push-time lookup.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule
import com.quariza.shadowalk.mq.bean.response.rule.RspFilePushInfo
import com.quariza.shadowalk.mq.bean.response.rule.RuleStatus

internal fun updateFilePushList(
    retryRuleList: List<NewRule>,
    isRetry: Boolean,
) {
    val allRule = (RuleFilePushManager.ruleList ?: arrayListOf()).map {
        it.ruleId
    }.toMutableList()
    val retryRuleId = retryRuleList.map {
        it.filePush?.ruleId
    }
    // 去掉交集，剩下的是已经不再推送的文件，删除即可
    allRule.removeAll(retryRuleId.toMutableList().toSet())
    allRule.forEach {
        RuleFilePushManager.deleteRule(it)
    }
    // 取消规则
    val cancelList = retryRuleList.filter {
        IRuleManager.cancelStatusArray.contains(it.pushStatus)
    }
    cancelList.forEachIndexed { index, newRule ->
        RuleFilePushManager.cancelRule(newRule.filePush?.ruleId ?: return@forEachIndexed, index == cancelList.size - 1)
    }

    val filePushList = arrayListOf<RspFilePushInfo.FilePush>()
    val ruleStatusList = arrayListOf<RuleStatus>()
    retryRuleList.forEach {
        if (it.filePush != null){
            filePushList.add(it.filePush)
        }
        if (it.rule != null){
            ruleStatusList.add(it.rule)
        }
    }
    RuleFilePushManager.getRulePushTime(filePushList, ruleStatusList, isRetry)
}
