package com.quariza.shadowalk.db.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 *  MQTT消息存储
 *  type：消息类型
 * */
@Entity
class MqAllMsgEntity(
    @Id var id: Long = 0,
    var msgId: String,
    var time: String,
    var type: Int
)
