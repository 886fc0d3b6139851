package com.quariza.shadowalk.service

import com.teldavex.base.ext.ResultBuilder
import com.teldavex.base.ext.logE
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo

internal class OsVersionInfoBuilder(private val success: (upLoadInfo: RspOsVersionInfo, sn: String) -> Unit,
                                    private val otaUpStateId:String,
                                    private val model: ServiceViewModel) :
    (ResultBuilder<RspOsVersionInfo>) -> Unit {
    override fun invoke(p1: ResultBuilder<RspOsVersionInfo>) {
        // Success handling is delegated to OsVersionInfoResultHandler with the same callback, state id
        // and model.
        p1.onSuccess = OsVersionInfoResultHandler(success, otaUpStateId, model)
        // Only code 603 gets a reaction; other failure codes and their messages are silently
        // ignored.
        p1.onFailed = { errorCode, errorMsg ->
            if (errorCode == 603) {
                // error 603 triggers a fresh upgrade package check
                model.checkUpgradePackage()
                errorMsg?.logE()
            }
        }
    }
}
