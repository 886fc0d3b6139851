/*
 * Limits a feature-control query to rows with exactly this ruleId, compared case-sensitively, and
 * eagerly loads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity_
import io.objectbox.query.QueryBuilder

internal class RuleIdFilter(private val ruleId: String) : (QueryBuilder<RuleFeatureControlEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFeatureControlEntity>) {
        query.equal(RuleFeatureControlEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        query.eager(RuleFeatureControlEntity_.ruleRealStatus)
    }
}
