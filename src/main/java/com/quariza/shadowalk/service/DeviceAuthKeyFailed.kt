/*
 * Maps any failed auth key response to false, whatever its code and message.
 */
package com.quariza.shadowalk.service

internal class DeviceAuthKeyFailed(private val onSuccess: (Boolean) -> Unit) : (Int, String?) -> Unit {
    override fun invoke(errCode: Int, errMsg: String?) {
        onSuccess(false)
    }
}
