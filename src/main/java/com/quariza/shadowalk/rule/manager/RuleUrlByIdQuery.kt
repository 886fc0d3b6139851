/*
 * Selects the URL list entries of one rule id, compared case-sensitively, and preloads each
 * entry's ruleRealStatus relation so it is there without a separate fetch.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id查询URL表
 */
internal class RuleUrlByIdQuery(private val ruleId: String): (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        querybuild.equal(RuleURLBlackOrWhiteListEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        querybuild.eager(RuleURLBlackOrWhiteListEntity_.ruleRealStatus)
    }
}
