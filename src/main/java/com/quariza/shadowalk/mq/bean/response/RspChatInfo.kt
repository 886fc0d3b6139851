package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat message or notice from the console. Only the message envelope is known; every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RspChatInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?
)
