package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pushes one file to the device: RemoteFile gives its download URL and the path to write it to.
 * path is under external storage.
 */
@JsonClass(generateAdapter = true)
data class RspRemoteFilePush(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "remoteFile") val remoteFile: RemoteFile?
) {
    @JsonClass(generateAdapter = true)
    data class RemoteFile(
        val downUrl: String,
        val path: String
    )
}
