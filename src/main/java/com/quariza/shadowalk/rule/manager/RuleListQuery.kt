/*
 * Query setup for WiFi config entities that eagerly fetches each one's ruleRealStatus relation
 * with the results instead of on first access.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity
import com.quariza.shadowalk.db.entity.RuleWifiConfigEntity_

import io.objectbox.query.QueryBuilder

/**
 * [RuleWifiConfigManager.getRuleList]需要
 */
object RuleListQuery: (QueryBuilder<RuleWifiConfigEntity>) -> Unit {
    override fun invoke(it: QueryBuilder<RuleWifiConfigEntity>) {
        it.eager(RuleWifiConfigEntity_.ruleRealStatus)
    }
}
