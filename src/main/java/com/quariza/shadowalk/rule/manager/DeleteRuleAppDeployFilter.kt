/*
 * Query filter, callable as a function, that limits a RuleAppDeployEntity query to rows with the
 * given ruleId.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity_
import io.objectbox.query.QueryBuilder

internal class DeleteRuleAppDeployFilter(private val ruleId: String) : (QueryBuilder<RuleAppDeployEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppDeployEntity>) {
        // The match is case-sensitive, so "R1" does not select rows stored as "r1".
        query.equal(RuleAppDeployEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
