package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.Constant
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

/**
 * Uses the bound ISwsService to run shell commands that grant this app every permission in
 * Constant.PERMISSIONS and allow two app ops.
 */
internal object BondServiceGrantCommand : (ISwsService) -> Unit {
    override fun invoke(swsService: ISwsService) {
        // Grant results are ignored, so a failed grant leaves no log.
        Constant.PERMISSIONS.forEach { permission ->
            swsService.runCmd("pm grant com.quariza.shadowalk $permission",
                object : IExecuteCmdCallBack.Stub() {
                    override fun onResult(success: Boolean, stdout: String?, stderr: String?) {

                    }

                })
        }
        // WRITE_SETTINGS and SYSTEM_ALERT_WINDOW are app ops that pm grant does not set.
        swsService.runCmd("appops set com.quariza.shadowalk WRITE_SETTINGS allow",
            object : IExecuteCmdCallBack.Stub() {
                override fun onResult(success: Boolean, stdout: String?, stderr: String?) {
                    logD("appops WRITE_SETTINGS $success $stdout $stderr")
                }

            })
        swsService.runCmd("appops set com.quariza.shadowalk SYSTEM_ALERT_WINDOW allow",
            object : IExecuteCmdCallBack.Stub() {
                override fun onResult(success: Boolean, stdout: String?, stderr: String?) {
                    logD("appops SYSTEM_ALERT_WINDOW $success $stdout $stderr")
                }

            })
    }
}
