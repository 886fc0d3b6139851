/*
 * Hands RunCmdOnService to the shadowalk service; if no service instance exists, invoking this
 * task does nothing.
 */
package com.quariza.shadowalk

import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import com.quariza.shadowalk.service.ShadowalkService

class ExecuteUpdateTask(private val osFilePath: String, private val entity: OTAUpdateEntity):
        () -> Unit {
    override fun invoke() {
        ShadowalkService.getInstance()?.callServiceMethod(RunCmdOnService(osFilePath, entity))
    }
}
