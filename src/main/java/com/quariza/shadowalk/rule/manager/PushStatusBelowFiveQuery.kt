/*
 * Query modifier that keeps only RuleEntity rows whose pushStatus is strictly less than 5, so a
 * status of exactly 5 is excluded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

internal object PushStatusBelowFiveQuery : (QueryBuilder<RuleEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleEntity>) {
        query.less(RuleEntity_.pushStatus, 5L)
    }

}
