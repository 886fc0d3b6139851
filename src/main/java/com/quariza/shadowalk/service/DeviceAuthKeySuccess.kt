/*
 * Reports any successful auth key response as true, whatever its data.
 */
package com.quariza.shadowalk.service

internal class DeviceAuthKeySuccess(private val onSuccess: (Boolean) -> Unit) : (Any?, String?) -> Unit {
    override fun invoke(data: Any?, message: String?) {
        onSuccess(true)
    }
}
