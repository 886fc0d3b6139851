package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.mq.msg.MsgManager
import com.quariza.shadowalk.mq.msg.MsgPad2MqType
import com.quariza.shadowalk.utils.MqttUtil

class SyncDevInfoWithPasswordCallback(
    private val service: ShadowalkService,
    private val model: ServiceViewModel
) : (Boolean, String) -> Unit {

    /**
     * Runs whether or not the sync succeeded. It matches SyncDevInfoCallback plus showDevicePwd
     * and is used after a fresh connect.
     */
    override fun invoke(success: Boolean, msg: String) {
        "Mqtt 同步设备信息:$success;$msg".logD()
        MqttUtil.sendHeadBeat()
        service.getLocation()
        MqttUtil.syncLocationInfo()
        service.showDevicePwd()
        val body = MsgManager.getMsgBody(MsgPad2MqType.REMOTE_FILE_MANAGER)
        // A blank body means nothing is published.
        if (body.isNotBlank()) {
            MqttUtil.publish(payload = body)
        }
        model.getDevRuleList()
    }

}
