/*
 * Returns an ObjectBox query-builder lambda that matches RuleEntity rows whose pRuleId equals the
 * given id, compared case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

/**
 * Applying the lambda only adds a condition to a builder; building and running the query happens
 * elsewhere.
 */
@Suppress("FunctionName")
private fun RuleIdQuery(ruleId: String): QueryBuilder<RuleEntity>.() -> Unit =
    {
        equal(
            RuleEntity_.pRuleId,
            ruleId,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }
