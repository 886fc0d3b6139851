package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat message or notice from the console. Besides the envelope it carries the record's dataId and text, as the message centre lists them
 * (ChatRecordBean.Record); every field is nullable.
 */
@JsonClass(generateAdapter = true)
data class RspChatInfo(
    @Json(name = "clientid") val clientid: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "dataId") val dataId: String?,
    @Json(name = "msg") val msg: String?
)
