/*
 * Builds a batch query over list entries that loads ruleRealStatus eagerly.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_
import io.objectbox.query.QueryBuilder

/**
 * 通过ruleId获取一批规则
 */
class RuleListByIdsQuery(private val ids: Array<String>, private val isBlack: Boolean) : (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        // The conditions are combined with AND: the ruleId must be in ids (compared
        // case-sensitively) and the blackList flag must equal isBlack. A white entry with a listed
        // id is therefore excluded when isBlack is true.
        query.`in`(RuleAppWhiteOrBlackListEntity_.ruleId, ids, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .equal(RuleAppWhiteOrBlackListEntity_.blackList, isBlack)
            .eager(RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }
}
