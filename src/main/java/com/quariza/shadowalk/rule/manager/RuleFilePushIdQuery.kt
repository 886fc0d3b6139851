/*
 * Query modifier that selects RuleFilePushEntity rows whose ruleId matches the given string
 * exactly, including letter case, and eagerly loads their ruleRealStatus relation.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity_

import io.objectbox.query.QueryBuilder

internal class RuleFilePushIdQuery(private val ruleId: String) : (QueryBuilder<RuleFilePushEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFilePushEntity>) {
        query.equal(RuleFilePushEntity_.ruleId, ruleId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        query.eager(RuleFilePushEntity_.ruleRealStatus)
    }

}
