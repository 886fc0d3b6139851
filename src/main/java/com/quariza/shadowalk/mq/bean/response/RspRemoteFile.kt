package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Remote file browsing. Only the message envelope and the shape of one file entry are known.
 */
@JsonClass(generateAdapter = true)
data class RspRemoteFile(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?
) {
    @JsonClass(generateAdapter = true)
    data class RemoteFile(
        val name: String? = null,
        val path: String? = null,
        val state: Int? = null
    )
}
