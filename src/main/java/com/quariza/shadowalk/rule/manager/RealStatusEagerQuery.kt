/*
 * Adds no filter of its own to a list-entry query. It only makes ObjectBox eagerly load each
 * result's ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity
import com.quariza.shadowalk.db.entity.RuleAppWhiteOrBlackListEntity_
import io.objectbox.query.QueryBuilder

object RealStatusEagerQuery : (QueryBuilder<RuleAppWhiteOrBlackListEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<RuleAppWhiteOrBlackListEntity>) {
        query.eager(RuleAppWhiteOrBlackListEntity_.ruleRealStatus)
    }
}
