/*
 * Query setup that restricts WiFi config entities to those whose ruleId appears in ids and eagerly
 * loads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity_

import io.objectbox.query.QueryBuilder

/**
 * [RuleWifiConfigManager.getEffectRuleList]需要
 */
class WifiEffectRuleListQuery(private val ids: Array<String>): (QueryBuilder<RuleWifiConfigEntity>) -> Unit {
    override fun invoke(it: QueryBuilder<RuleWifiConfigEntity>) {
        // For ids ["a1"], a row with ruleId "A1" is not returned.
        it.`in`(RuleWifiConfigEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        it.eager(RuleWifiConfigEntity_.ruleRealStatus)
    }
}
