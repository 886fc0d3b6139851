package com.quariza.shadowalk.mq

import com.quariza.shadowalk.db.entity.MqAllMsgEntity
import io.objectbox.query.QueryBuilder

// 查询不附加任何条件
private val sws = { builder: QueryBuilder<MqAllMsgEntity> ->
}
