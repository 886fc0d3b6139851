/*
 * Adds a condition to an ObjectBox RuleEntity query that keeps only rows whose pRuleId equals the
 * given id, compared case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

internal class RuleIdQuery(private val id: String) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        query.equal(RuleEntity_.pRuleId, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
