package com.quariza.shadowalk.service

import com.quariza.shadowalk.utils.MqttUtil

private class HostAvailableUpdater(
    private val service: ShadowalkService
) : ((Boolean) -> Unit) {

    override fun invoke(isAvailable: Boolean) {
        service.mHostAndMqttAvailable = isAvailable && MqttUtil.isConnected()

        if (!service.mHostAndMqttAvailable) {

            service.mViewModel?.getDevInfo()
        }
    }
}
