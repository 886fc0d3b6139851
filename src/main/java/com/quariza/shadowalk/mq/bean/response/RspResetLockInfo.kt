/*
 * Holds five nullable message fields, each bound by @Json to the JSON key of the same name, with
 * an adapter requested through @JsonClass.
 */
package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RspResetLockInfo(
    @Json(name="clientid")
    val clientid: String?,
    @Json(name="msg")
    val msg: String?,
    @Json(name="msgId")
    val msgId: String?,
    @Json(name="time")
    val time: String?,
    @Json(name="type")
    val type: Int?
)
