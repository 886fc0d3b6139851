package com.quariza.shadowalk.utils

import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.mq.MqConnectManager
import com.quariza.shadowalk.mq.MqParamsManager
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The device's MQTT session, on the parameters the server handed out (MqParamsManager): the
 * broker URL, the client id, and the user name and password. Connect and connection-lost are
 * passed on to MqConnectManager.
 */
object MqttUtil {

    private var mqttClient: MqttAsyncClient? = null

    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            "mqtt connected to $serverURI, reconnect:$reconnect".logD()
            MqConnectManager.notifyConnectState(true)
        }

        override fun connectionLost(cause: Throwable?) {
            "mqtt connection lost: ${cause?.message}".logE()
            MqConnectManager.notifyConnectState(false)
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            "mqtt message on $topic".logD()
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }
    }

    /**
     * A new client for the current parameters; the one before is closed.
     */
    fun initMQTTClient() {
        mqttClient?.run {
            setCallback(null)
            close(true)
        }
        mqttClient = MqttAsyncClient(MqParamsManager.host, MqParamsManager.clientId, MemoryPersistence()).apply {
            setCallback(mqttCallback)
        }
    }

    /**
     * cb hears once whether the connect succeeded, with the broker's reason when it did not.
     */
    fun connect(cb: (Boolean, String) -> Unit) {
        val client = mqttClient ?: return cb(false, "no client")
        val options = MqttConnectOptions().apply {
            userName = MqParamsManager.clientName
            password = MqParamsManager.clientPwd.toCharArray()
            isAutomaticReconnect = true
            isCleanSession = true
        }
        try {
            client.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    cb(true, "")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    cb(false, exception?.message ?: "")
                }
            })
        } catch (e: Exception) {
            cb(false, e.message ?: "")
        }
    }

    fun disconnect() {
        val client = mqttClient ?: return
        if (client.isConnected) {
            client.disconnect()
            MqConnectManager.notifyConnectState(false)
        }
    }

    fun isConnected(): Boolean = mqttClient?.isConnected == true
}
