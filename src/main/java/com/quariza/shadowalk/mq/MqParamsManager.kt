package com.quariza.shadowalk.mq

/**
 * The MQTT connection parameters the server hands out with the device info (set in
 * service/DeviceInfoHandler): broker URL, client id/name and password, the device's topic, the
 * topics it subscribes to and the server's topic. The REST layer also reads clientId (the
 * device's dataId on the server) and clientPwd (its serial).
 */
object MqParamsManager {
    var host: String = ""
    var active: String = ""
    var clientId: String = ""
    var clientName: String = ""
    var clientPwd: String = ""
    var topic: String = ""
    var topicPrefix: String = ""
    var topicArray: List<String> = emptyList()
    var serviceTopic: String = ""
}
