/*
 * Adds one condition to a caller's ObjectBox query on the URL list table so it selects the entries
 * that belong to one rule.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity
import com.quariza.shadowalk.db.entity.RuleURLBlackOrWhiteListEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id查询URL表
 */
internal class DeleteRuleUrlByIdQuery(private val ruleId: String): (QueryBuilder<RuleURLBlackOrWhiteListEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleURLBlackOrWhiteListEntity>) {
        // Exact, case-sensitive match on ruleId only.
        querybuild.equal(RuleURLBlackOrWhiteListEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
