package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable; a message lacking webTopic or any other key still decodes.
 */
@JsonClass(generateAdapter = true)
data class RspRemoteCaptureInfo(

    @Json(name = "clientid") val clientid: String?,
    @Json(name = "webTopic") val webTopic: String?,
    @Json(name = "msgId") val msgId: String?,
    @Json(name = "time") val time: String?,
    @Json(name = "type") val type: Int?
)
