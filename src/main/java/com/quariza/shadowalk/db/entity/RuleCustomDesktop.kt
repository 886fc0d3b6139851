package com.quariza.shadowalk.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A rule row paired with its custom desktop row by rule id.
 */
data class RuleCustomDesktop(
    @Embedded
    val rule: RuleEntity,
    @Relation(parentColumn = "pRuleId", entityColumn = "ruleId")
    val entity: RuleCustomDesktopEntity
)
