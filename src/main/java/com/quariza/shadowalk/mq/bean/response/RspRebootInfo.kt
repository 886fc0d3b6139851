package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so messages missing any key still parse.
 */
@JsonClass(generateAdapter = true)
data class RspRebootInfo (

	@Json(name = "clientid") val clientid : String?,
	@Json(name = "msgId") val msgId : String?,
	@Json(name = "time") val time : String?,
	@Json(name = "type") val type : Int?
)
