/*
 * Limits a RuleEntity query to rules whose pushStatus is below 5.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

/**
 * 查询推送状态小于5的规则
 */
internal object EffectRuleEntityPushStatusQuery: (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(querybuild: QueryBuilder<RuleEntity>) {
        // Strict bound: status 4 matches, 5 does not.
        querybuild.less(RuleEntity_.pushStatus, 5L)
    }
}
