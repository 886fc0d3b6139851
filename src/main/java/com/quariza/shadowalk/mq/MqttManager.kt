package com.quariza.shadowalk.mq

import com.teldavex.base.ext.logE
import org.eclipse.paho.client.mqttv3.MqttAsyncClient

/**
 * Adds and drops topics on the device's MQTT session, one QoS per topic. A failure is only logged.
 */
object MqttManager {

    fun subscriber(client: MqttAsyncClient, topics: Array<String>, qos: IntArray) {
        try {
            client.subscribe(topics, qos)
        } catch (e: Exception) {
            "mqtt subscribe ${topics.toList()} failed: ${e.message}".logE()
        }
    }

    fun unsubscribe(client: MqttAsyncClient, topics: Array<String>) {
        try {
            client.unsubscribe(topics)
        } catch (e: Exception) {
            "mqtt unsubscribe ${topics.toList()} failed: ${e.message}".logE()
        }
    }
}
