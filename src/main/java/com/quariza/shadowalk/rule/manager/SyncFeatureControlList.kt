/*
 * Brings local FeatureControl rules in line with a retry rule list: removes local ids the list
 * lacks, cancels entries whose push status is in the cancel set, then hands every listed feature
 * control and rule on for push-time handling.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

/**
 * With a null local list nothing is deleted, while an empty retry list deletes every local
 * FeatureControl.
 */
internal fun syncFeatureControlList(
    retryRuleList: List<NewRule>,
    isRetry: Boolean
) {
    // 重试列表中期望保留的 FeatureControl id 集合
    val expectedSet = retryRuleList.mapNotNullTo(HashSet()) { it.featureControl?.ruleId }

    // 本地已有 FeatureControl 列表
    val ruleFeatureControlList = RuleFeatureControlManager.ruleList

    // 本地有但在重试列表中没有的 FeatureControl
    val shouldBeDeletedIdList = ruleFeatureControlList?.map { it.ruleId }.orEmpty() - expectedSet

    // 先删除不在重试列表中的 FeatureControl
    shouldBeDeletedIdList.forEach { id ->
        RuleFeatureControlManager.deleteRule(id)
    }
    // 向重试列表中的标记为 #cancelStatusArray 推送取消推送
    retryRuleList.filter { it.pushStatus in IRuleManager.cancelStatusArray }.let { cancelList ->
        cancelList.forEachIndexed { i, rule ->
            rule.featureControl?.ruleId?.let {
                // Only the final cancel entry passes true: with three cancels, indexes 0 and 1
                // pass false and index 2 passes true; if that last entry lacks a ruleId, no call
                // passes true.
                RuleFeatureControlManager.cancelRule(it, i == cancelList.size - 1)
            }
        }
    }
    // Nulls are dropped from each list separately, so the two lists can differ in length and need
    // not line up by index.
    val featureControlList = retryRuleList.mapNotNull { it.featureControl }
    val ruleList = retryRuleList.mapNotNull { it.rule }
    RuleFeatureControlManager.getRulePushTime(
        featureControlList,
        ruleList,
        isRetry
    )
}
