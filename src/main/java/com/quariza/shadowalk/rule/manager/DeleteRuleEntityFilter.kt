/*
 * Function-style ObjectBox filter that limits a RuleEntity query to a given id.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

internal class DeleteRuleEntityFilter(private val ruleId: String): (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        // It compares against pRuleId, case-sensitively, rather than any other id field.
        query.equal(RuleEntity_.pRuleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
