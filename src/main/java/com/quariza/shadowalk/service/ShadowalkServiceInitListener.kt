package com.quariza.shadowalk.service

import com.quariza.shadowalk.app.App
import com.quariza.shadowalk.app.DeviceSdkInitializer
import com.quariza.shadowalk.app.SDKInitListener
import com.quariza.shadowalk.devmanager.IDeviceManager

internal class ShadowalkServiceInitListener(
    private val executeTask: () -> Unit,
    private val service: ShadowalkService
) :
    SDKInitListener {
    override fun onInitSuccess(iDeviceManager: IDeviceManager) {
        super.onInitSuccess(iDeviceManager)
        // Set before executeTask and the checks so they can use the manager.
        App.DEV_MANAGER = iDeviceManager
        executeTask()
        service.checkHostAvailable()
        service.checkAppLatestVersion()
        // Removed after the first success, so a later init callback does not run the task again.
        DeviceSdkInitializer.removeListener(this)
    }
}
