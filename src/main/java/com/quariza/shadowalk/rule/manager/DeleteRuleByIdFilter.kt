/*
 * Restricts a RuleEntity query to rows whose pRuleId field, not any other id field, equals ruleId,
 * compared case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

class DeleteRuleByIdFilter(private val ruleId: String) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(delete: QueryBuilder<RuleEntity>) {
        delete.equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
