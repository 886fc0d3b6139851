/*
 * Selects URL list entries whose ruleId is in the given array and whose black flag equals isBlack,
 * and preloads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id及黑白名单类型查询URL表
 */
internal class EffectRuleUrlIdsAndBlackQuery(private val ids: Array<String>, private val isBlack: Boolean): (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        querybuild.`in`(RuleURLBlackOrWhiteListEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        querybuild.equal(RuleURLBlackOrWhiteListEntity_.black, isBlack)
        // Eager loading fetches the relation together with the query results instead of on first
        // access.
        querybuild.eager(RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }
}
