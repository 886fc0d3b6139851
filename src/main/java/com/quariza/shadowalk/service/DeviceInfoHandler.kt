package com.quariza.shadowalk.service

import android.os.Bundle
import com.teldavex.base.ext.toast
import com.teldavex.base.utils.CacheUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariza.shadowalk.mq.MqParamsManager
import com.quariza.shadowalk.net.entity.DevBySnInfo
import com.quariza.shadowalk.utils.MqttUtil
import com.quariza.shadowalk.utils.RegularUtil

internal class DeviceInfoHandler internal constructor(
    private val viewModel: ServiceViewModel
) : (DevBySnInfo?, String?) -> Unit {
    override fun invoke(data: DevBySnInfo?, msg: String?) {
        val ret = data != null && data.devices.sn.isNotEmpty()
        // Registration is flagged as successful before the response is checked, even when data is
        // null.
        CacheUtil.save("REGISTER_SUCCESS", true)
        if (ret) {
            // A config with an empty MQ host gets a toast and changes nothing: host, gateway and
            // active flag keep their old values.
            data?.connectConfig?.takeIf { connectConfig ->
                if (connectConfig.mqHostUrl.isEmpty()) {
                    "QR code format is incorrect".toast()
                    return@takeIf false
                }
                return@takeIf true
            }?.let { connectConfig ->
                MqParamsManager.host = connectConfig.mqHostUrl
                RegularUtil.matcherIpOrDomain(connectConfig.mqHostUrl).forEach { }
                if (connectConfig.shadowalkCustomApk == true) {
                    // The gateway host reaches the service as event 1 only when the custom APK
                    // flag is exactly true.
                    ShadowalkService.instance?.callServiceMethod {
                        executeEvent(1, Bundle().apply {
                            putString("DYNAMIC_HOST_KEY", connectConfig.gatewayHost)
                        })
                    }
                }
                MqParamsManager.active = connectConfig.active
            }
            data?.devices?.let {
                val id = it.dataId
                MqParamsManager.clientId = id
                MqParamsManager.clientName = id
                MqParamsManager.clientPwd = it.sn
                // Example: topic "dev" and dataId "42" give "dev/42"; subscribe entries are
                // prefixed the same way.
                MqParamsManager.topic = "${it.topic}/${it.dataId}"
                MqParamsManager.topicPrefix = it.topic
                MqParamsManager.topicArray = it.subscribeTopicArray.map { topic -> "${it.topic}/$topic" }
                MqParamsManager.serviceTopic = it.serverTopic
                viewModel.generateToken(it.dataId, it.sn)
                viewModel.getDeviceAuthKey(it.dataId, it.sn) {
                    // Status 1 is posted only after the auth key callback runs.
                    viewModel.deviceInfoStatusLiveData.postValue(1)
                }
            }
            data?.remote
            data?.let {
                // A live MQTT session is dropped if device or connection settings differ from the
                // cached copy, which must be read before the new one is saved.
                if (MqttUtil.isConnected()) {
                    val old = CacheUtil.getParcelable("devUserInfo", DevBySnInfo::class.java)
                    if (old != null) {
                        if (old.devices != it.devices || old.connectConfig != it.connectConfig) {
                            MqttUtil.disconnect()
                        }
                    }
                }
                CacheUtil.save("devUserInfo", it)
            }
            // Posted only when the serial is non-empty.
            LiveEventBus.get<DevBySnInfo?>("DEVICE_INFO").post(data)
        }
    }
}
