/*
 * Adds no condition to a feature-control query; it only makes each result's ruleRealStatus
 * relation load eagerly with the entity.
 */
package com.quariza.shadowalk.rule.manager

import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity
import com.quariza.shadowalk.db.entity.RuleFeatureControlEntity_
import io.objectbox.query.QueryBuilder

internal object RealStatusEagerFilter : (QueryBuilder<RuleFeatureControlEntity>) -> Unit {

    override fun invoke(query: QueryBuilder<RuleFeatureControlEntity>) {
        query.eager(RuleFeatureControlEntity_.ruleRealStatus)
    }
}
