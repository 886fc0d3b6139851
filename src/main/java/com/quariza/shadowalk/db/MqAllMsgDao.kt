package com.quariza.shadowalk.db

import com.quariza.shadowalk.db.dao.BaseObjectBoxDao
import com.quariza.shadowalk.db.entity.MqAllMsgEntity

/** The MQTT messages the device has taken (msgId, time, type), by which a repeat is known. */
object MqAllMsgDao : BaseObjectBoxDao<MqAllMsgEntity>()
