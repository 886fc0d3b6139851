/*
 * A query condition, applied to an ObjectBox QueryBuilder, that matches RuleEntity rows whose
 * pRuleId equals the given id, case-sensitively.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleEntity
import com.quariza.shadowalk.db.entity.RuleEntity_

import io.objectbox.query.QueryBuilder

class RuleEntityIdQuery(private val id: String) : (QueryBuilder<RuleEntity>) -> Unit {
    override fun invoke(receiver: QueryBuilder<RuleEntity>) {
        receiver.equal(RuleEntity_.pRuleId, id, QueryBuilder.StringOrder.CASE_SENSITIVE)
    }
}
