package com.quariza.shadowalk.mq

import com.quariza.swsipc.ISwsService

/**
 * @description 向服务发送事件5
 */
private val SWS_14_1 =
    { s: ISwsService ->
        s.executeEvent(
            5.toByte(),
            null
        )
    }
