package com.quariza.shadowalk.mq.msg

/**
 * Message types sent by the device to the server. The numbers are this project's own, kept apart
 * from those of MsgMq2PadType.
 */
enum class MsgPad2MqType(private val value: Int) {
    REMOTE_CONTROL(101),               // remote control session state
    REMOTE_CAPTURE(102),               // remote screenshot result
    REMOTE_FILE_MANAGER(103);          // remote file manager

    fun toInt(): Int {
        return value
    }
}
