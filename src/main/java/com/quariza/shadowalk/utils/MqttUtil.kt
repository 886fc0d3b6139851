package com.quariza.shadowalk.utils

import com.teldavex.base.ext.logD
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.LocationCollectDao
import com.quariza.shadowalk.db.entity.LocationCollectEntity_
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.mq.MqConnectManager
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.mq.RspMsgHandler
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.net.SslContextFactory
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The device's MQTT session, on the parameters the server handed out (MqParamsManager): the
 * broker URL, the client id, and the user name and password. Connect and connection-lost are
 * passed on to MqConnectManager.
 */
object MqttUtil {

    var mqttClient: MqttAsyncClient? = null
        private set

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
            RspMsgHandler.handle(topic ?: "", String(message?.payload ?: return))
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }
    }

    /**
     * A new client for the current parameters; the one before is closed (it calls back no more).
     * One still connecting (the start-up chain run again meanwhile) can't close: it stays, with its
     * callback. Without a valid broker URL (none handed yet) there is no client, and connect reports so.
     */
    fun initMQTTClient() {
        try {
            mqttClient?.close(true)
        } catch (e: MqttException) {
            return
        }
        mqttClient = try {
            MqttAsyncClient(MqParamsManager.host, MqParamsManager.clientId, MemoryPersistence()).apply {
                setCallback(mqttCallback)
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * cb hears once whether the connect succeeded, with the broker's reason when it did not.
     */
    fun connect(cb: (Boolean, String) -> Unit) {
        val client = mqttClient ?: return cb(false, "no client")
        try {
            val options = MqttConnectOptions().apply {
                userName = MqParamsManager.clientName
                password = MqParamsManager.clientPwd.toCharArray()
                isAutomaticReconnect = true
                isCleanSession = true
                // an ssl:// broker is trusted through the JKS in res/raw (SslContextFactory)
                if (MqParamsManager.host.startsWith("ssl://")) socketFactory = SslContextFactory.getSslSocket(app)?.socketFactory ?: return cb(false, "trust store not loaded")
            }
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

    /**
     * Subscribes the device's own topic and its group topics (MqParamsManager.topic, topicArray)
     * at QoS 2. callback hears once whether the broker granted them.
     */
    fun subscribe(callback: (Boolean, String) -> Unit) {
        val client = mqttClient ?: return callback(false, "no client")
        val topics = (listOf(MqParamsManager.topic) + MqParamsManager.topicArray).toTypedArray()
        try {
            client.subscribe(topics, IntArray(topics.size) { 2 }, null, actionListener(callback))
        } catch (e: Exception) {
            callback(false, e.message ?: "")
        }
    }

    /**
     * Sends payload at QoS 1, by default to the server's topic. A failure is only logged.
     */
    fun publish(topic: String = MqParamsManager.serviceTopic, payload: String) {
        publish(topic, payload) { success, msg ->
            if (!success) "mqtt publish to $topic failed: $msg".logE()
        }
    }

    /**
     * Publishes the device info (battery, network, versions; see DevManager.getDevInfo) to the
     * server. cb hears whether it was delivered.
     */
    fun syncDevInfo(cb: ((Boolean, String) -> Unit)? = null) {
        publish(
            MqParamsManager.serviceTopic,
            MsgManager.getMsgBody(MsgPad2MqType.DEV_INFO, DevManager.getDevInfo())
        ) { success, msg ->
            cb?.invoke(success, msg)
        }
    }

    fun sendHeadBeat() {
        publish(payload = MsgManager.getMsgBody(MsgPad2MqType.HEART_BEAT))
    }

    /**
     * Publishes the collected locations not yet uploaded, oldest first, in one message; once it is
     * delivered they are marked uploaded. Rows collected meanwhile wait for the next call.
     */
    fun syncLocationInfo() {
        val locationList = LocationCollectDao.query {
            equal(LocationCollectEntity_.isUpload, 0)
            order(LocationCollectEntity_.id)
        }
        if (locationList.isEmpty()) {
            return
        }
        val body = MsgManager.getMsgBody(
            MsgPad2MqType.LOCATION_INFO,
            mapOf("locationList" to locationList.map {
                mapOf(
                    "latitude" to it.latitude,
                    "longitude" to it.longitude,
                    "updateTime" to it.updateTime,
                    "isGoogle" to it.isGoogle
                )
            })
        )
        publish(MqParamsManager.serviceTopic, body) { success, msg ->
            if (success) {
                locationList.forEach {
                    it.isUpload = 1
                    LocationCollectDao.update(it)
                }
            } else {
                "mqtt location upload failed: $msg".logE()
            }
        }
    }

    private fun publish(topic: String, payload: String, cb: (Boolean, String) -> Unit) {
        val client = mqttClient ?: return cb(false, "no client")
        try {
            client.publish(topic, MqttMessage(payload.toByteArray()).apply { qos = 1 }, null, actionListener(cb))
        } catch (e: Exception) {
            cb(false, e.message ?: "")
        }
    }

    private fun actionListener(cb: (Boolean, String) -> Unit) = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            cb(true, "")
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            cb(false, exception?.message ?: "")
        }
    }
}
