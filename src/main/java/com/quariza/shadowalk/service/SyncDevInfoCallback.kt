package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.utils.MqttUtil

class SyncDevInfoCallback(
    private val service: ShadowalkService,
    private val model: ServiceViewModel
) : (Boolean, String) -> Unit {

    /**
     * Used when already connected. Every step runs even if the sync failed, and the device
     * password is not shown.
     */
    override fun invoke(success: Boolean, msg: String) {
        "Mqtt 同步设备信息:$success;$msg".logD()
        MqttUtil.sendHeadBeat()
        service.getLocation()
        MqttUtil.syncLocationInfo()
        val body = MsgManager.getMsgBody(MsgPad2MqType.REMOTE_FILE_MANAGER)
        if (body.isNotBlank()) {
            MqttUtil.publish(payload = body)
        }
        model.getDevRuleList()
    }

}
