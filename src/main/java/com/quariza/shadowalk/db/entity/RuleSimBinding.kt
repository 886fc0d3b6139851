/*
 * Pairs a RuleEntity with its SIM binding entity as one Room result row.
 */
package com.quariza.shadowalk.db.entity

import androidx.room.Embedded

data class RuleSimBinding(
        @Embedded
        val rule : RuleEntity,
        @Embedded
        val entity : RuleSimBindingEntity
)
