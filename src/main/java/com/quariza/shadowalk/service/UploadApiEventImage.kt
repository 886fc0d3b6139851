package com.quariza.shadowalk.service

import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.shadowalk.utils.UploadFileUtil

/**
 * A null path uploads an empty path and a null topic publishes to an empty topic; the result is
 * published either way, with cmdState 1 on success, else 0.
 */
internal suspend fun uploadApiEventImage(
    topic: String?,
    path: String?
) = UploadFileUtil.uploadFile(type = 0, path = path ?: "") { isSuccess, url, msg, filePath ->
    MqttUtil.publish(
        topic = topic ?: "",
        payload = MsgManager.getMsgBody(
            MsgPad2MqType.REMOTE_CAPTURE,
            mapOf(
                "cmdState" to if (isSuccess) 1 else 0,
                "imgUrl" to url,
                "reason" to msg
            )
        )
    )
}
