package com.quariza.shadowalk.utils

import com.quariza.shadowalk.bean.ChatRecordBean

/**
 * Messages made on the device, kept in memory for this process and shown in the message list
 * together with the server's chat records.
 */
object SysMsgManager {
    val msgList: MutableList<ChatRecordBean.Record> = mutableListOf()
}
