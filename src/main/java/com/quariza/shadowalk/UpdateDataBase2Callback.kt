package com.quariza.shadowalk

import com.teldavex.base.ext.logD
import com.quariza.shadowalk.db.OsUpgradeDbDao
import com.quariza.shadowalk.db.entity.OTAUpdateEntity
import kotlinx.coroutines.launch

internal class UpdateDataBase2Callback(private val entity: OTAUpdateEntity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        logD("更新升级状态2 $isSuccess")
        // The write is launched on the manager's scope, so invoke returns before the record is
        // saved. Both flags take the same result.
        OsUpgradeManager.coroutineScope.launch {
            entity.upgradeStatus = isSuccess
            entity.callBackUpgradeSuccess = isSuccess
            logD("更新升级状态 ${entity.callBackUpgradeSuccess}")
            OsUpgradeDbDao.update(entity)
        }
    }
}
