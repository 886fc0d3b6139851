/*
 * Wires the three device info handlers onto a result builder, so one callback gets 1 on success, 0
 * for a 500 failure and -1 for other failures or exceptions.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.quariza.shadowalk.net.entity.DevBySnInfo

internal class DeviceInfoRequest(private val onResult: (Int) -> Unit) : (ResultBuilder<DevBySnInfo>) -> Unit  {
    override fun invoke(request: ResultBuilder<DevBySnInfo>) {
        request.onSuccess = DeviceInfoSuccess(onResult)
        request.onFailed = DeviceInfoFailed(onResult)
        request.onError = DeviceInfoError(onResult)
    }
}
