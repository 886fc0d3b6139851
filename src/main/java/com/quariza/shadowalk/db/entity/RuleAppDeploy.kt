package com.quariza.shadowalk.db.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A rule row paired with its app deploy row by rule id.
 */
data class RuleAppDeploy(
    @Embedded
    val rule: RuleEntity,
    @Relation(parentColumn = "pRuleId", entityColumn = "ruleId")
    val entity: RuleAppDeployEntity
)
