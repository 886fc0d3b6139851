/*
 * Query setup that selects the WiFi config entity whose ruleId equals the given id exactly,
 * including letter case, with its ruleRealStatus relation loaded eagerly.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity_

import io.objectbox.query.QueryBuilder

/**
 * [RuleWifiConfigManager.getRule]需要
 */
class WifiRuleByIdQuery(private val ruleId: String): (QueryBuilder<RuleWifiConfigEntity>) -> Unit {
    override fun invoke(it: QueryBuilder<RuleWifiConfigEntity>) {
        it.equal(RuleWifiConfigEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        it.eager(RuleWifiConfigEntity_.ruleRealStatus)
    }
}
