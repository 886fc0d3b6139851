package com.quariza.shadowalk.db.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 *  MQTT消息记录
 * */
@Entity
class MqttMsgLogEntity(
    @Id var id: Long = 0,
    var topic: String,
    var msgId: String
)
