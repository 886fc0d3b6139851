package com.quariza.shadowalk.mq

/**
 * Hears the MQTT connection come up (true) and go down (false).
 */
interface MqConnectListener {
    fun onConnectStateChanged(isConnect: Boolean)
}
