package com.quariza.shadowalk.service

// 异常回调
class UpdateDeviceInfoErrorCallback(private val viewModel: ServiceViewModel) : (Throwable) -> Unit {
    /**
     * Unlike the failure path, nothing is logged here; only false is posted.
     */
    override fun invoke(error: Throwable) {
        viewModel.updateDeviceInfoResult.postValue(false)
    }
}
