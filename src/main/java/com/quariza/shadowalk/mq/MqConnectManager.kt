package com.quariza.shadowalk.mq

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes the MQTT connection state on to the listeners registered here; the MQTT client tells it
 * on connect and on connection lost.
 */
object MqConnectManager {

    private val listeners = CopyOnWriteArrayList<MqConnectListener>()

    /** A listener already registered is not added twice. */
    fun addListener(listener: MqConnectListener) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: MqConnectListener) {
        listeners.remove(listener)
    }

    fun notifyConnectState(isConnect: Boolean) {
        listeners.forEach { it.onConnectStateChanged(isConnect) }
    }
}
