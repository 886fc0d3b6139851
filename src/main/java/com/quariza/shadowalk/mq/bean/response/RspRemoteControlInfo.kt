/*
 * Describes a remote-control message decoded from JSON, with an optional nested Remote block that
 * the adapters below read and write one field at a time.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspRemoteControlInfo(
    @Json(name = "type") val type: Int?,
    @Json(name = "time") val time: String?,
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "webTopic") val webTopic: String?,
    @Json(name = "remote")
    val remote: Remote?
) {

    /**
     * The last four parameters have defaults, so a payload that omits them still builds an
     * instance; apiHost is bound to the JSON key streamHost.
     */
    @JsonClass(generateAdapter = true)
    data class Remote(
        @Json(name = "clientDebug") val clientDebug: Boolean?,
        @Json(name = "clientAppId") val clientAppId: String?,
        @Json(name = "clientAppKey") val clientAppKey: String?,
        val remoteServerType: String = "ORAR",
        @Json(name = "streamHost") val apiHost: String = "",
        val app: String = "",
        val stream: String = ""
    )
}
