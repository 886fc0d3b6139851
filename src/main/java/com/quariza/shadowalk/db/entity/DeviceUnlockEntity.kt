/*
 * An unlock record stored by ObjectBox and serialized by Moshi; every field has a default, so
 * partial JSON still builds one.
 */
package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonClass(generateAdapter = true)
data class DeviceUnlockEntity(
    @Id var id: Long = 0,
    var cardKeyCode: String = "",
    /**
     * 开锁方式
     * */
    var unlockType: Int = -1,
    var unlockTime: String = "",
    var isUpload: Boolean = false
)
