/*
 * Pairs a RuleEntity with its Wi-Fi config entity as one Room result row.
 */
package com.quariza.shadowalk.db.entity

import androidx.room.Embedded

data class RuleWifiConfig(
        @Embedded
        val rule : RuleEntity,
        @Embedded
        val entity : RuleWifiConfigEntity
)
