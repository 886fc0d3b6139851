/*
 * Binder callback for the appops command. For any result it starts the UpgradeOsFloatWindow
 * service, passing the package path and the upgrade id as extras.
 */
package com.quariza.shadowalk

import android.content.Intent

import com.quariza.shadowalk.app.app
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.service.UpgradeOsFloatWindow
import com.quariza.swsipc.IExecuteCmdCallBack

class UpgradeCmdCallback(private val osFilePath: String, private val entity: OTAUpdateEntity):
        IExecuteCmdCallBack.Stub() {
    /**
     * success, result and error are never read, so the service is started whatever the command
     * returned.
     */
    override fun onResult(success: Boolean, result: String?, error: String?) {
        val intent = Intent(app, UpgradeOsFloatWindow::class.java)
                .apply { putExtra("filePath", osFilePath) }
                .apply { putExtra("otaUpStateId", entity.otaUpStateId) }
        app.startService(intent)
    }
}
