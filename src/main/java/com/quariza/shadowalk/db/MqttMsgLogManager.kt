/*
 * Forwards MQTT message log records straight to MqttMsgDao. None of its methods are @Synchronized,
 * so concurrent callers are not serialized here.
 */
package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.MqttMsgDao
import com.quariza.shadowalk.db.entity.MqttMsgLogEntity

object MqttMsgLogManager {

    val dao: MqttMsgDao? by lazy {
        AppDataBase.instance.mqttMsgLogDao()
    }


    fun insert(msgRecord: MqttMsgLogEntity) {
        dao?.insert(msgRecord)
    }


    fun delete(msgRecord: MqttMsgLogEntity) {
        dao?.delete(msgRecord)
    }


    fun update(msgRecord: MqttMsgLogEntity) {
        dao?.update(msgRecord)
    }


    fun getList(): List<MqttMsgLogEntity>? {
        return dao?.findAll()
    }

    /**
     * Passes the name "topic" and the value to findByParams, in the same way the other managers
     * query their fields.
     */
    fun getByTopic(topic: String): List<MqttMsgLogEntity>? {
        return dao?.findByParams("topic", topic)
    }
}
