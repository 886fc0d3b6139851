/*
 * Adds no filter, so the query returns every URL list entry, with each entry's ruleRealStatus
 * relation loaded together with the results.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 查询URL表并预加载规则状态
 */
internal object RuleUrlEagerQuery: (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        querybuild.eager(RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }
}
