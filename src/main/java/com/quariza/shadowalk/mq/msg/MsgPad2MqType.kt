package com.quariza.shadowalk.mq.msg

/**
 * Message types sent by the device to the server. The numbers are this project's own, kept apart
 * from those of MsgMq2PadType.
 */
enum class MsgPad2MqType(private val value: Int) {
    REMOTE_CONTROL(101),               // remote control session state
    REMOTE_CAPTURE(102),               // remote screenshot result
    REMOTE_FILE_MANAGER(103),          // remote file manager
    DEV_INFO(104),                     // device info: battery, network, versions
    HEART_BEAT(105),                   // heartbeat
    LOCATION_INFO(106);                // collected locations not yet uploaded

    fun toInt(): Int {
        return value
    }
}
