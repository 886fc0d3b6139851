/*
 * Selects URL list entries whose ruleId appears in the given array, of either list type, and
 * preloads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id查询URL表
 */
internal class EffectRuleUrlIdsQuery(private val ids: Array<String>): (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        // Case-sensitive membership: an entry matches if its ruleId exactly equals any element of
        // the array.
        querybuild.`in`(RuleURLBlackOrWhiteListEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        querybuild.eager(RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }
}
