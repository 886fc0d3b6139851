/*
 * Passes "pm enable" with one package name to ISwsService.runCmd and logs the callback's boolean
 * result; this class has no disable path.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

internal class PackageEnableCall(
    private val sysUpdatePkgName: String,
) : (ISwsService) -> Unit {

    override fun invoke(service: ISwsService) {
        service.runCmd(
            "pm enable $sysUpdatePkgName",
            object : IExecuteCmdCallBack.Stub() {
                // The outcome only reaches this log line; invoke returns nothing to its caller.
                override fun onResult(result: Boolean, cmd: String?, result2: String?) {
                    "禁用或启用 $sysUpdatePkgName $result".logD()
                }
            }
        )
    }
}
