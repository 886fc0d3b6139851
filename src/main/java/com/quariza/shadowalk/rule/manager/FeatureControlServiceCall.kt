/*
 * Builds one command string for a package by choosing the disable or enable prefix from
 * disableOta. It hands that string to ISwsService.runCmd and logs the boolean result reported
 * back.
 */
package com.quariza.shadowalk.rule.manager

import com.teldavex.base.ext.logD
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

internal class FeatureControlServiceCall(
    private val disableOta: Int?,
    private val disableCmd: String,
    private val enableCmd: String,
    private val pkgName: String,
) : (ISwsService) -> Unit {

    override fun invoke(service: ISwsService) {
        // Only exactly 1 selects disableCmd; null, 0 or any other value selects enableCmd.
        val cmd = if (disableOta == 1) disableCmd else enableCmd
        // pkgName is appended directly to the prefix, with no separator added.
        service.runCmd(
            cmd + pkgName,
            object : IExecuteCmdCallBack.Stub() {
                override fun onResult(result: Boolean, cmd: String?, result2: String?) {
                    "禁用或启用 $pkgName $result".logD()
                }
            }
        )
    }
}
