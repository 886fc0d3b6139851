package com.quariza.shadowalk.mq.bean.response

import com.squareup.moshi.JsonClass

/**
 * Defaults fill absent keys, but an explicit null for these non-null fields fails decoding.
 */
@JsonClass(generateAdapter = true)
data class RspRemoteControlCmdInfo(
    val clientid: String = "",
    val cmd: Cmd = Cmd(),
    val msgId: String = "",
    val time: String = "",
    val type: Int = 0,
    val webTopic: String = ""
) {
    /**
     * Absent x and y default to 0.
     */
    @JsonClass(generateAdapter = true)
    data class Cmd(
        val definitionType: String = "",
        val type: String = "",
        val x: Int = 0,
        val y: Int = 0
    )
}
