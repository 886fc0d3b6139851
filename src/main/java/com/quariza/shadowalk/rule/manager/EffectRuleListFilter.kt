/*
 * Narrows a feature-control entity query to rows whose ruleId is one of the given ids, and eagerly
 * loads each row's ruleRealStatus.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity_
import io.objectbox.query.QueryBuilder

internal class EffectRuleListFilter(
    private val ids: Array<String>,
) : (QueryBuilder<RuleFeatureControlEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFeatureControlEntity>) {
        // The match is case-sensitive, so "R1" and "r1" count as different ids.
        query.`in`(RuleFeatureControlEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
        query.eager(RuleFeatureControlEntity_.ruleRealStatus)
    }
}
