/*
 * Query configurer that matches RuleAppDeployEntity rows whose ruleId equals the given id,
 * comparing case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则ID查询规则列表
 */
internal class RuleByIdQuery(val ruleId: String) :
    (QueryBuilder<RuleAppDeployEntity>) -> Unit {

    override fun invoke(builder: QueryBuilder<RuleAppDeployEntity>) {
        builder.equal(
            RuleAppDeployEntity_.ruleId,
            ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE
        )
        // Eager loading fetches ruleRealStatus together with the query results instead of on first
        // access.
        builder.eager(RuleAppDeployEntity_.ruleRealStatus)
    }
}
