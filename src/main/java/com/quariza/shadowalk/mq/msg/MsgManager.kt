package com.quariza.shadowalk.mq.msg

import com.gk.net.utils.toJson
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.utils.ServerTimeUtil
import java.util.UUID

/**
 * Builds the JSON body of a message from the device to the server. It has the envelope of the
 * server's messages, {clientid, msgId, time, type}, followed by the type's own keys.
 */
object MsgManager {

    /**
     * params are added after the envelope keys. A REMOTE_FILE_MANAGER message with no params has
     * nothing to report and gives "", which callers do not publish.
     */
    fun getMsgBody(type: MsgPad2MqType, params: Map<String, Any?> = emptyMap()): String {
        if (type == MsgPad2MqType.REMOTE_FILE_MANAGER && params.isEmpty()) {
            return ""
        }
        val body = linkedMapOf<String, Any?>(
            "clientid" to MqParamsManager.clientId,
            "msgId" to UUID.randomUUID().toString(),
            // Server time in the server's time zone, "yyyy-MM-dd HH:mm:ss" like the server's own.
            "time" to ServerTimeUtil.getServerDatetime(),
            "type" to type.toInt()
        )
        body.putAll(params)
        return body.toJson()
    }
}
