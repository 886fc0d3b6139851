package com.quariza.shadowalk.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A rule row paired with its feature control row by rule id.
 */
data class RuleFeatureControl(
    @Embedded
    val rule: RuleEntity,
    @Relation(parentColumn = "pRuleId", entityColumn = "ruleId")
    val entity: RuleFeatureControlEntity
)
