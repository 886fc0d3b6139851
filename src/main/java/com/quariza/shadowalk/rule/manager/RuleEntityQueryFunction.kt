/*
 * Builds an ObjectBox filter that matches a RuleEntity whose pRuleId equals the given id exactly,
 * case-sensitive.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

internal fun ruleEntityQuery(id: String): (QueryBuilder<RuleEntity>) -> Unit = { query ->
    query.equal(RuleEntity_.pRuleId, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
}
