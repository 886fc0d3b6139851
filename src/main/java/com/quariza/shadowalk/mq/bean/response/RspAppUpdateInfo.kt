package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells the device a new version of this app is available. url is the APK to download, name its file name; every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RspAppUpdateInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "url") val url: String?
)
