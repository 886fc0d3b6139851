package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonClass

/**
 * The latest version the server holds of an app (this app or the plugin service).
 */
@JsonClass(generateAdapter = true)
data class LatestVersionInfo(
    val packageName: String = "",
    val versionCode: Long = 0L,
    val customerCode: String = ""
)
