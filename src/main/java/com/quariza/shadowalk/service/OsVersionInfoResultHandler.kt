/*
 * Routes a version-info result: when upState is true it stops the download alarm task and passes
 * the result and stored otaUpStateId to success; otherwise it logs any error and rechecks the
 * upgrade package.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logE
import com.quariza.shadowalk.mq.bean.response.rule.RspOsVersionInfo

class OsVersionInfoResultHandler(
    private val success: (rspOsVersionInfo: RspOsVersionInfo, otaUpStateId: String) -> Unit,
    private val otaUpStateId: String,
    private val viewModel: ServiceViewModel
) : Function2<RspOsVersionInfo?, String?, Unit> {
    override fun invoke(rspOsVersionInfo: RspOsVersionInfo?, error: String?) {
        // Null results are ignored, even when an error message is given.
        rspOsVersionInfo?.let {
            if (it.upState) {
                ShadowalkService.instance?.alarmTaskImpl?.stop("downloadOtaUpgradePackage")
                success(rspOsVersionInfo, otaUpStateId)
            } else {
                error?.let { it1 -> logE(it1) }
                viewModel.checkUpgradePackage()
            }
        }
    }
}
