/*
 * Adds one condition to a caller's ObjectBox RuleEntity query so it selects rows by rule id.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则id查询规则表
 */
internal class DeleteRuleEntityByIdQuery(private val ruleId: String): (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleEntity>) {
        // Case-sensitive: "R1" does not match "r1".
        querybuild.equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
