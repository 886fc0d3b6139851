/*
 * Applies the same conditions as EffectRuleUrlIdsAndBlackQuery: ruleId within the given array,
 * black flag equal to isBlack, and ruleRealStatus preloaded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id查询URL表
 */
internal class RuleUrlIdsAndBlackQuery(private val ids: Array<String>, private val isBlack: Boolean): (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        querybuild.`in`(RuleURLBlackOrWhiteListEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        // Passing false keeps only the entries stored with black set to false.
        querybuild.equal(RuleURLBlackOrWhiteListEntity_.black, isBlack)
        querybuild.eager(RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }
}
