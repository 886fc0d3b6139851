/*
 * Sets up an ObjectBox query that matches list entries whose ruleId equals the given id. It also
 * eagerly loads each match's ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_
import io.objectbox.query.QueryBuilder

/**
 * 通过ruleId获取规则
 */
class AppListRuleByIdQuery(private val ruleId: String) : (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        // The comparison is case-sensitive, so ids that differ only in letter case do not match.
        query.equal(RuleAppWhiteOrBlackListEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .eager(RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }
}
