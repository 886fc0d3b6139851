/*
 * Query condition that matches app white/black list rows whose ruleId equals the given id,
 * compared case-sensitively, for use with any builder-configuring call.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_

import io.objectbox.query.QueryBuilder

class DeleteAppListByRuleIdFilter(private val ruleId: String) :
    (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(delete: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        delete.equal(
            RuleAppWhiteOrBlackListEntity_.ruleId,
            ruleId,
            QueryBuilder.StringOrder.CASE_SENSITIVE
        )
    }
}
