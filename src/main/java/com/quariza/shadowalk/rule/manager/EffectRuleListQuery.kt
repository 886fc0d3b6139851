/*
 * Query configurer that keeps RuleAppDeployEntity rows whose ruleId is one of the given ids and
 * eagerly loads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity_

import io.objectbox.query.QueryBuilder

/**
 * 根据规则ID获取规则列表
 */
internal class EffectRuleListQuery(val ids: Array<String>) :
    (QueryBuilder<RuleAppDeployEntity>) -> Unit {

    override fun invoke(builder: QueryBuilder<RuleAppDeployEntity>) {
        // Matching is case-sensitive, so an id differing only in letter case is excluded.
        builder.`in`(
            RuleAppDeployEntity_.ruleId,
            ids,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
        builder.eager(RuleAppDeployEntity_.ruleRealStatus)
    }

}
