/*
 * Asks the remote ISwsService to run an appops command allowing SYSTEM_ALERT_WINDOW for this app,
 * with UpgradeCmdCallback receiving the result.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.swsipc.ISwsService

class RunCmdOnService(private val osFilePath: String, private val entity: OTAUpdateEntity):
        (ISwsService) -> Unit {
    override fun invoke(service: ISwsService) {
        service.runCmd("appops set com.quariza.shadowalk SYSTEM_ALERT_WINDOW allow",
                UpgradeCmdCallback(osFilePath, entity))
    }
}
