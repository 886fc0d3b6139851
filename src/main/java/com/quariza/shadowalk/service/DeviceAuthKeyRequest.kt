/*
 * Wires the success, failure and error handlers onto a result builder, so one boolean callback
 * gets true on success and false otherwise.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder

internal class DeviceAuthKeyRequest(private val onSuccess: (Boolean) -> Unit) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(request: ResultBuilder<Any>) {
        request.onSuccess = DeviceAuthKeySuccess(onSuccess)
        request.onFailed = DeviceAuthKeyFailed(onSuccess)
        request.onError = DeviceAuthKeyError(onSuccess)
    }
}
