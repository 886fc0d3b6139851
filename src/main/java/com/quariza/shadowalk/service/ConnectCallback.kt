package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.utils.MqttUtil

/**
 * mqtt连接
 */
class ConnectCallback(
    private val service: ShadowalkService,
    private val model: ServiceViewModel
) : (Boolean, String) -> Unit {


    override fun invoke(success: Boolean, msg: String) {
        // Recorded first, so a failed connect also marks the host and MQTT as unavailable.
        service.mHostAndMqttAvailable = success
        "Mqtt connect:$success;$msg".logD()
        if (success) {
            MqttUtil.subscribe(callback = MqttSubscribeLogger)
            MqttUtil.syncDevInfo(SyncDevInfoWithPasswordCallback(service, model))
        } else {
            // Failed connections are torn down.
            MqttUtil.disconnect()
        }
    }

}
