/*
 * Query filter that limits RuleFeatureControlEntity results to rows whose ruleId equals the given
 * id, compared case-sensitively, so ids differing only in letter case do not match.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity_
import io.objectbox.query.QueryBuilder

class DeleteRuleFeatureControlFilter(private val ruleId: String) :
    (QueryBuilder<RuleFeatureControlEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<RuleFeatureControlEntity>) {
        p1.equal(
            RuleFeatureControlEntity_.ruleId,
            ruleId,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }
}
