/*
 * Query setup that keeps RuleEntity rows whose pushStatus is strictly less than 5, so a row with
 * pushStatus 5 is excluded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

/**
 * [RuleWifiConfigManager.getEffectRuleList]需要
 */
object WifiEffectRuleIdsQuery: (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(it: QueryBuilder<RuleEntity>) {
        it.less(RuleEntity_.pushStatus, 5L)
    }
}
