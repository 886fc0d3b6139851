/*
 * Query configurer that limits RuleEntity queries to rows whose pushStatus is strictly below 5, so
 * 5 itself is excluded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

/**
 * 查询 pushStatus 小于 5 的规则
 */
internal object PushStatusLessThanFiveQuery : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleEntity>) {
        query.less(RuleEntity_.pushStatus, 5L)
    }
}
