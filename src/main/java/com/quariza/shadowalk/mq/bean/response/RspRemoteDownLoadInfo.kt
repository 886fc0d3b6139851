package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the device to move a file to or from the server. A download fetches url to path (under external storage), an upload sends the file at path;
 * every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RspRemoteDownLoadInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "path") val path: String?
)
