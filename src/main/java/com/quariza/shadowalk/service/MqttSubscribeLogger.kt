package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD

/**
 * Only logs the subscribe outcome. A failure causes no retry or disconnect.
 */
object MqttSubscribeLogger : (Boolean, String) -> Unit {


    override fun invoke(success: Boolean, msg: String) {
        "Mqtt subscribe:$success;$msg".logD()
    }


}
