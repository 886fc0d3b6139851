package com.quariza.shadowalk.service

import com.quariza.shadowalk.ext.LogType
import com.quariza.shadowalk.ext.logan

// 失败回调
class UpdateDeviceInfoFailureCallback(private val viewModel: ServiceViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        logan("更新设备信息->失败", LogType.BEHAVIOR)
        // Posts the same false as the error callback, so observers cannot tell them apart.
        viewModel.updateDeviceInfoResult.postValue(false)
    }
}
