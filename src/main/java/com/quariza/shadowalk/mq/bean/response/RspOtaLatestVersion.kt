package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonClass

/**
 * The latest OS package the server holds for this device. updatePackageType 2 is an incremental
 * package that applies only on top of basicOsVersion. Absent keys take the defaults.
 */
@JsonClass(generateAdapter = true)
data class RspOtaLatestVersion(
    val basicOsVersion: String = "",
    val brand: String = "",
    val createTime: String = "",
    val customType: String = "",
    val dataId: String = "",
    val deviceType: String = "",
    val executionTime: Long = 0L,
    val fileSize: Double = 0.0,
    val hardware: String = "",
    val hardwareConfiguration: String = "",
    val md5: String = "",
    val model: String = "",
    val osName: String = "",
    val osPath: String = "",
    val osVersion: String = "",
    val otaUpStateId: String = "",
    val updatePackageType: Int = 0
)
