/*
 * Narrows a RuleEntity query to rows whose pushStatus is strictly below 5, so status 5 is
 * excluded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

/**
 * 查询推送状态小于5的规则
 */
object EffectRulePushStatusQuery : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        query.less(RuleEntity_.pushStatus, 5L)
    }
}
