package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Remote file browsing: path is the folder to list (under external storage). The reply lists its
 * entries as RemoteFile (state 1 for a folder, 0 for a file).
 */
@JsonClass(generateAdapter = true)
data class RspRemoteFile(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "path") val path: String?
) {
    @JsonClass(generateAdapter = true)
    data class RemoteFile(
        val name: String? = null,
        val path: String? = null,
        val state: Int? = null
    )
}
