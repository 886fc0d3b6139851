package com.quariza.shadowalk.mq

import android.os.Bundle
import com.quariza.swsipc.ISwsService

/**
 * @description 向服务发送事件4并附带bundle
 */
private fun sws13_1_2(bundle: Bundle) =
    { s: ISwsService ->
        s.executeEvent(
            4.toByte(),
            bundle
        )
    }
