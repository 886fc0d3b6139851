package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.MqttUtil

class ConnectOrSyncAction(
    private val model: ServiceViewModel,
    private val service: ShadowalkService
) : () -> Unit {


    override fun invoke() {
        model.updateDeviceAppList()
        // A new client is built only when not connected. Otherwise only device info is re-synced.
        if (!MqttUtil.isConnected()) {
            MqttUtil.initMQTTClient()
            MqttUtil.connect(ConnectCallback(service,model))
        } else {
            MqttUtil.syncDevInfo(SyncDevInfoCallback(service,model))
        }
    }

}
