package com.quariza.shadowalk.service

import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan

// 成功回调
class UpdateDeviceInfoSuccessCallback(private val viewModel: ServiceViewModel) : (Any?, String?) -> Unit {
    override fun invoke(code: Any?, message: String?) {
        logan("更新设备信息->成功", LogType.BEHAVIOR)
        // postValue lets this run off the main thread; observers get true.
        viewModel.updateDeviceInfoResult.postValue(true)
    }
}
