/*
 * Reports 1 for any successful device info response, even when its data is null.
 */
package com.quariza.shadowalk.service

import com.quariza.shadowalk.net.entity.DevBySnInfo

internal class DeviceInfoSuccess(private val onResult: (Int) -> Unit) : (DevBySnInfo?, String?) -> Unit {
    override fun invoke(data: DevBySnInfo?, message: String?) {
        onResult(1)
    }
}
