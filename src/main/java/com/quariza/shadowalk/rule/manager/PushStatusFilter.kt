/*
 * Restricts a rule query to rows whose pushStatus is strictly below 5, so 5 and above are
 * excluded.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_
import io.objectbox.query.QueryBuilder

internal object PushStatusFilter : (QueryBuilder<RuleEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleEntity>) {
        query.less(RuleEntity_.pushStatus, 5L)
    }
}
