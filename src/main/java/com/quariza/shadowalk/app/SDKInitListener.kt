package com.quariza.shadowalk.app

import com.quariza.shadowalk.devmanager.IDeviceManager

/**
 * Hears DeviceSdkInitializer report a vendor manager that has been initialised, once per manager
 * and per execute. The default does nothing, so an implementation only adds what it needs.
 */
interface SDKInitListener {
    fun onInitSuccess(iDeviceManager: IDeviceManager) {}
}
