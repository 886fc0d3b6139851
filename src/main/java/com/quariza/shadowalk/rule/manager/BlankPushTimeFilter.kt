/*
 * Predicate that returns true when a rule's pushTime is empty or only whitespace.
 */
package com.quariza.shadowalk.rule.manager

/**
 * [RuleWifiConfigManager.getRulePushTime]需要
 * 过滤有pushTime为空的rule
 */
object BlankPushTimeFilter: (String) -> Boolean {
    override fun invoke(pushTime: String): Boolean {
        return pushTime == "" || pushTime.isBlank()
    }
}
