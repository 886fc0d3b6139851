/*
 * Query configurer that adds no filter to a RuleAppDeployEntity query and only makes it load the
 * ruleRealStatus relation eagerly.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppDeployEntity
import com.quariza.shadowalk.db.entity.RuleAppDeployEntity_

import io.objectbox.query.QueryBuilder

/**
 * 获取规则列表
 */
internal object EagerRuleRealStatusQuery : (QueryBuilder<RuleAppDeployEntity>) -> Unit {
    override fun invoke(builder: QueryBuilder<RuleAppDeployEntity>) {
        builder.eager(RuleAppDeployEntity_.ruleRealStatus)
    }
}
