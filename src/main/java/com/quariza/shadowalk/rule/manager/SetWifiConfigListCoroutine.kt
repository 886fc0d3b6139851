/*
 * Reconciles stored Wi-Fi rules with a retry list. It deletes stored ids missing from the list and
 * cancels entries whose push status is a cancel status. It then passes every non-null Wi-Fi config
 * and rule status on for push-time handling.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.mq.bean.response.rule.NewRule

internal fun setWifiConfigListCoroutine(retryRuleList: List<NewRule>) {
    // A null stored list counts as empty, so nothing is deleted.
    val wifiRuleList = RuleWifiConfigManager.ruleList ?: ArrayList()
    val wifiIdToRemoveList = ArrayList<String>().apply {
        wifiRuleList.forEach {
            add(it.ruleId)
        }
    }
    wifiIdToRemoveList.removeAll(retryRuleList.map { it.ruleWiFi?.ruleId }.filterNotNull().toSet())
    wifiIdToRemoveList.forEach {
        RuleWifiConfigManager.deleteRule(it)
    }
    val cancelRuleList = retryRuleList.filter {
        IRuleManager.cancelStatusArray.contains(it.pushStatus)
    }
    cancelRuleList.forEachIndexed { index, it ->
        it.ruleWiFi?.ruleId?.let {
            // The flag is true only at the last index of the cancel list; with three cancels, only
            // index 2 passes true.
            RuleWifiConfigManager.cancelRule(
                it,
                index == cancelRuleList.size - 1
            )
        }
    }
    val basicRuleList = retryRuleList.map {
        it.ruleWiFi
    }.filterNotNull()
    val otherRuleList = retryRuleList.map {
        it.rule
    }.filterNotNull()
    RuleWifiConfigManager.getRulePushTime(
        basicRuleList,
        otherRuleList
    )
}
