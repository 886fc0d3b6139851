package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

/**
 * Query filter on pRuleId. Case-sensitive, so "abc" does not match "ABC".
 */
class DeleteRuleEntityFilter(private val ruleId: String) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<RuleEntity>) {
        p1.equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
