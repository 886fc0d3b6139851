package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

/**
 * 同步白名单规则列表
 * @param retryRuleList 待同步的白名单规则列表
 * @param isRetry 是否为重试操作
 */
fun syncWhiteListUrls(retryRuleList: List<NewRule>, isRetry: Boolean) {
    // 获取已有的白名单规则列表
    val urlWhiteList = RuleURLBlackOrWhiteListManager.getRuleList(false) ?: emptyList()
    // 提取已有规则的 ruleId 列表
    val existingRuleIds = urlWhiteList.map { it.ruleId }.toMutableList()

    // 从已有规则 ID 列表中移除待同步规则的 ID，得到需要删除的规则 ID 列表
    existingRuleIds.removeAll(retryRuleList.map { it.netWhitelist?.ruleId }.toSet())
    // 遍历需要删除的规则 ID 列表，调用管理器删除对应规则
    existingRuleIds.forEach {
        // Any stored whitelist rule whose ID is absent from retryRuleList is deleted here, so an
        // empty retryRuleList removes every stored whitelist rule.
        RuleURLBlackOrWhiteListManager.deleteRule(it)
    }

    // 过滤出需要取消推送的规则
    val failedRules = retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
    // 遍历需要取消推送的规则
    failedRules.forEachIndexed { idx, rule ->
        // 获取规则的 ID
        val ruleId = rule.netWhitelist?.ruleId
        // Entries without netWhitelist are skipped, but idx still counts them, so true is passed
        // only when the final entry of failedRules has an ID.
        if (ruleId != null) {
            // 调用管理器取消规则，并标明是否为最后一个规则
            RuleURLBlackOrWhiteListManager.cancelRule(ruleId, idx == (failedRules.size - 1))
        }
    }

    // 提取待同步规则中的白名单信息
    val ruleWhites = retryRuleList.mapNotNull { it.netWhitelist }
    // 提取待同步规则中的元信息
    val ruleMetas = retryRuleList.mapNotNull { it.rule }
    // 调用管理器获取白名单规则的推送时间
    RuleURLBlackOrWhiteListManager.getRulePushTimeWhite(ruleWhites, ruleMetas, isRetry)
}
