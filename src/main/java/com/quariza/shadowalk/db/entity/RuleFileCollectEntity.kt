package com.quariza.shadowalk.db.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * A file-collect rule: the client path to collect and whether to delete the file after upload.
 */
@Entity
data class RuleFileCollectEntity(
    @Id
    var id: Long = 0,
    var ruleId: String = "",
    var at: String = "",
    var createTime: String = "",
    var dataId: String = "",
    var deleteAfterUpload: Int = 0,
    var pathClient: String = "",
    var updateTime: String = ""
) {
    lateinit var ruleRealStatus: ToOne<RuleEntity>

    @Transient
    @field:JvmField
    var __boxStore: BoxStore? = null

    init {
        ruleRealStatus = ToOne(this, RuleFileCollectEntity_.ruleRealStatus)
    }
}
