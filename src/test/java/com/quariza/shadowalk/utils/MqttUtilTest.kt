package com.quariza.shadowalk.utils

import com.gk.net.utils.MoshiUtils
import com.quariza.shadowalk.mq.DevManager
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.net.startServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MqttUtilTest {

    @Test
    fun deviceInfoAndHeartbeatReachTheServerTopic() {
        val broker = startServer()
        // The server's side: it listens on the topic the device publishes to.
        val server = MqttClient(broker.mqHostUrl, "server", MemoryPersistence())
        try {
            val received = LinkedBlockingQueue<String>()
            server.connect()
            server.subscribe("srv/up", 1) { _, message -> received.put(String(message.payload)) }

            MqParamsManager.host = broker.mqHostUrl
            MqParamsManager.clientId = "dev-42"
            MqParamsManager.clientName = "dev-42"
            MqParamsManager.clientPwd = "QZ2024000456"
            MqParamsManager.topic = "dev/dev-42"
            MqParamsManager.topicArray = listOf("dev/all")
            MqParamsManager.serviceTopic = "srv/up"
            MqttUtil.initMQTTClient()
            val results = LinkedBlockingQueue<Boolean>()
            MqttUtil.connect { success, _ -> results.put(success) }
            assertEquals(true, results.poll(10, TimeUnit.SECONDS))
            MqttUtil.subscribe { success, _ -> results.put(success) }
            assertEquals(true, results.poll(10, TimeUnit.SECONDS))

            DevManager.setBatterRemainChargePercentage("87")
            DevManager.batteryStatus = 2
            MqttUtil.syncDevInfo { success, _ -> results.put(success) }
            assertEquals(true, results.poll(10, TimeUnit.SECONDS))
            val devInfo = MoshiUtils.fromJson<Map<String, Any?>>(received.poll(10, TimeUnit.SECONDS)!!)!!
            assertEquals(MsgPad2MqType.DEV_INFO.toInt().toDouble(), devInfo["type"])
            assertEquals("dev-42", devInfo["clientid"])
            assertEquals("87", devInfo["battery"])
            assertEquals(2.0, devInfo["batteryStatus"])

            MqttUtil.sendHeadBeat()
            val heartBeat = MoshiUtils.fromJson<Map<String, Any?>>(received.poll(10, TimeUnit.SECONDS)!!)!!
            assertEquals(MsgPad2MqType.HEART_BEAT.toInt().toDouble(), heartBeat["type"])
            MqttUtil.disconnect()
        } finally {
            if (server.isConnected) server.disconnect()
            server.close()
            broker.close()
        }
    }
}
