/*
 * Reports an exception during the device info request as result -1.
 */
package com.quariza.shadowalk.service

internal class DeviceInfoError(private val onResult: (Int) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onResult(-1)
    }
}
