package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.swsipc.IExecuteCmdCallBack
import com.quariza.swsipc.ISwsService

internal object BondServiceIdleCommand : (ISwsService) -> Unit {
    override fun invoke(swsService: ISwsService) {
        // A persist. property, so the duraspeed setting survives a reboot.
        swsService.runCmd("setprop persist.vendor.duraspeed.app.on 0",
            object : IExecuteCmdCallBack.Stub() {
                override fun onResult(success: Boolean, stdout: String?, stderr: String?) {
                    logD("duraspeed $success $stdout $stderr")
                }

            })
        // Adds this app to the device idle whitelist so Doze does not defer its work; both results
        // are only logged.
        swsService.runCmd("dumpsys deviceidle whitelist +com.quariza.shadowalk",
            object : IExecuteCmdCallBack.Stub() {
                override fun onResult(success: Boolean, stdout: String?, stderr: String?) {
                    logD("deviceidle whitelist $success $stdout $stderr")
                }

            })
    }
}
