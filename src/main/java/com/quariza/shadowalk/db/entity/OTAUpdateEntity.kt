package com.quariza.shadowalk.db.entity

import com.squareup.moshi.JsonClass
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One OS update offered to this device and how far it got. Properties keep the ids and order of
 * OTAUpdateEntity_; every parameter has a default, so a no-argument constructor also exists.
 */
@Entity
@JsonClass(generateAdapter = true)
data class OTAUpdateEntity(
    @Id var id: Long = 0,
    var basicOsVersion: String = "",
    var brand: String = "",
    var createTime: String = "",
    var customType: String = "",
    var dataId: String = "",
    var model: String = "",
    var hardware: String = "",
    var md5: String = "",
    var osName: String = "",
    var osPath: String = "",
    var osVersion: String = "",
    var otaUpStateId: String = "",
    var updatePackageType: Int = 0,
    var downloadFinish: Boolean = false,
    var updateFinish: Boolean = false,
    var executionTime: Long = 0,
    var fileSize: Double = 0.0,
    var deviceType: String = "",
    var hardwareConfiguration: String = "",
    var upgradeStatus: Boolean = false,
    var callBackUpgradeSuccess: Boolean = false
)
