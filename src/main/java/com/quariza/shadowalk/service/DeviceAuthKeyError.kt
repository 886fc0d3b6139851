/*
 * Reports an exception during the auth key request to the callback as false.
 */
package com.quariza.shadowalk.service

internal class DeviceAuthKeyError(private val onSuccess: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onSuccess(false)
    }
}
