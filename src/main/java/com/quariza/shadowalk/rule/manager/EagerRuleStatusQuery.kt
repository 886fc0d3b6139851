/*
 * Stateless query modifier that eagerly loads each RuleFilePushEntity's ruleRealStatus relation,
 * so its target arrives with the query results.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFilePushEntity
import com.quariza.shadowalk.db.entity.RuleFilePushEntity_

import io.objectbox.query.QueryBuilder

internal object EagerRuleStatusQuery : (QueryBuilder<RuleFilePushEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFilePushEntity>) {
        query.eager(RuleFilePushEntity_.ruleRealStatus)
    }

}
