/*
 * Chains the OS upgrade check: a latest-version result updates stored device data, and its
 * otaUpStateId fetches version info through ServiceViewModel. That info is stored next, and only
 * then does the upgrade check run.
 */
package com.quariza.shadowalk.service

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.OsUpgradeManager
import com.quariza.shadowalk.mq.bean.response.RspOtaLatestVersion

class OsLatestVersionResultHandler(private val serviceViewModel: ServiceViewModel) :
    Function2<RspOtaLatestVersion?, String?, Unit> {
    override fun invoke(rspOtaLatestVersion: RspOtaLatestVersion?, err: String?) {
        // A null result ends the chain, and err is never read.
        rspOtaLatestVersion?.let {
            OsUpgradeManager.updateDataBase(it) { deviceInfo ->
                serviceViewModel.getOsVersionInfo(deviceInfo.otaUpStateId) { rspOsVersionInfo, otaUpStateId ->
                    OsUpgradeManager.updateDataBase(rspOsVersionInfo, otaUpStateId) {
                        logD("ota 更新数据库")
                        OsUpgradeManager.checkOsUpgrade(otaUpStateId)
                    }
                }
            }
        }
    }
}
