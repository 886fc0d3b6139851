package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

/**
 * 同步黑名单规则的 URL 列表
 *
 * @param retryRuleList 待同步的黑名单规则列表
 * @param isRetry 是否为重试操作
 */
fun syncBlackListUrls(retryRuleList: List<NewRule>, isRetry: Boolean) {
    // 获取已有的黑名单规则列表
    val urlBlackList = RuleURLBlackOrWhiteListManager.getRuleList(true) ?: emptyList()
    // 提取已有规则的 ID 列表
    val existingRuleIds = urlBlackList.map { it.ruleId }.toMutableList()

    // 从已有规则 ID 列表中移除待同步规则的 ID，得到需要删除的规则 ID 列表
    existingRuleIds.removeAll(retryRuleList.map { it.netBlacklist?.ruleId }.toSet())
    // 遍历需要删除的规则 ID 列表，调用管理器删除对应的规则
    existingRuleIds.forEach {
        // Any stored blacklist rule whose ID is absent from retryRuleList is deleted here, so an
        // empty retryRuleList removes every stored blacklist rule.
        RuleURLBlackOrWhiteListManager.deleteRule(it)
    }

    // 过滤出推送状态属于取消状态的规则
    val failedRules = retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }
    // 遍历需要取消的规则
    failedRules.forEachIndexed { idx, rule ->
        // 获取规则的 ID
        val ruleId = rule.netBlacklist?.ruleId
        // Entries without netBlacklist are skipped, but idx still counts them, so true is passed
        // only when the final entry of failedRules has an ID.
        if (ruleId != null) {
            // 调用管理器取消该规则，并标明是否为最后一个规则
            RuleURLBlackOrWhiteListManager.cancelRule(ruleId, idx == (failedRules.size - 1))
        }
    }

    // 提取待同步规则中的黑名单规则信息列表
    val ruleBlacks = retryRuleList.mapNotNull { it.netBlacklist }
    // 提取待同步规则的元信息列表
    val ruleMetas = retryRuleList.mapNotNull { it.rule }
    // 调用管理器获取并处理黑名单规则的推送时间
    RuleURLBlackOrWhiteListManager.getRulePushTimeBlack(ruleBlacks, ruleMetas, isRetry)
}
