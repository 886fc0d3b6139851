/*
 * Pairs a RuleEntity with its URL black or white list entity for Room.
 */
package com.quariza.shadowalk.db.entity

import androidx.room.Embedded

data class RuleURLBlackOrWhiteList(
        @Embedded
        val rule : RuleEntity,
        @Embedded
        val entity : RuleURLBlackOrWhiteListEntity
)
